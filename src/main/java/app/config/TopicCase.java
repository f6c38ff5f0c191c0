/*
 * Names which oneof member a StoryTopic holds; its getTopicCase maps stored case 1 to STORY_ID and
 * 0 to TOPIC_NOT_SET.
 */
package app.config;

import com.google.protobuf.AbstractMessageLite;

public enum TopicCase implements com.google.protobuf.Internal.EnumLite {
    STORY_ID(1),
    TOPIC_NOT_SET(0);
    
    /**
     * Matches the topicCase_ value that StoryTopic stores.
     */
    public final int number;

    TopicCase(int value) {
        this.number = value;
    }

    @Override // com.google.protobuf.AbstractMessageLite.InternalOneOfEnum
    public final int getNumber() {
        return this.number;
    }
}
