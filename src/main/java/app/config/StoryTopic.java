package app.config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StoryTopic extends GeneratedMessageLite<StoryTopic, StoryTopic.StoryTopicBuilder> implements MessageLiteOrBuilder {
    private static final StoryTopic DEFAULT_INSTANCE = new StoryTopic();
    private static volatile Parser<StoryTopic> PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    private Object topic_;
    private int topicCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(StoryTopic.class, DEFAULT_INSTANCE);
    }

    private StoryTopic() {
    }

    public static void clearStoryIdOf(StoryTopic storyTopic) {
        storyTopic.clearStoryId();
    }

    public static void clearTopicOf(StoryTopic storyTopic) {
        storyTopic.clearTopic();
    }

    public static void setStoryIdOf(StoryTopic storyTopic, String str) {
        storyTopic.setStoryId(str);
    }

    private void clearStoryId() {
        if (this.topicCase_ == 1) {
            this.topicCase_ = 0;
            this.topic_ = null;
        }
    }

    private void clearTopic() {
        this.topicCase_ = 0;
        this.topic_ = null;
    }

    public static void setStoryIdBytesOf(StoryTopic storyTopic, ByteString byteString) {
        storyTopic.setStoryIdBytes(byteString);
    }

    public static StoryTopic getDefaultForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static StoryTopic getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoryTopicBuilder newBuilder() {
        return (StoryTopicBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StoryTopic parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (StoryTopic) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StoryTopic parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (StoryTopic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<StoryTopic> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStoryId(String str) {
        str.getClass();
        this.topicCase_ = 1;
        this.topic_ = str;
    }

    private void setStoryIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.topic_ = byteString.toStringUtf8();
        this.topicCase_ = 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StoryTopic();
            case NEW_BUILDER:
                return new StoryTopicBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"topic_", "topicCase_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001\u023b\0", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StoryTopic.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public String getStoryId() {
        return this.topicCase_ == 1 ? (String) this.topic_ : "";
    }

    public ByteString getStoryIdBytes() {
        return ByteString.copyFromUtf8(this.topicCase_ == 1 ? (String) this.topic_ : "");
    }

    public TopicCase getTopicCase() {
        int i3 = this.topicCase_;
        if (i3 == 0) {
            return TopicCase.TOPIC_NOT_SET;
        }
        if (i3 != 1) {
            return null;
        }
        return TopicCase.STORY_ID;
    }

    public boolean hasStoryId() {
        return this.topicCase_ == 1;
    }

    public static StoryTopicBuilder newBuilder(StoryTopic prototype) {
        return (StoryTopicBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StoryTopic parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StoryTopic) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StoryTopic parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StoryTopic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StoryTopic parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (StoryTopic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StoryTopic parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StoryTopic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StoryTopic parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (StoryTopic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static StoryTopic parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StoryTopic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static StoryTopic parseFrom(InputStream inputStream) throws IOException {
        return (StoryTopic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StoryTopic parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StoryTopic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StoryTopic parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (StoryTopic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StoryTopic parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StoryTopic) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class StoryTopicBuilder extends GeneratedMessageLite.Builder<StoryTopic, StoryTopicBuilder> implements MessageLiteOrBuilder {
        public StoryTopicBuilder(int i) {
            this();
        }

        private StoryTopicBuilder() {
            super(StoryTopic.getDefaultForBuilder());
        }

        public StoryTopicBuilder clearStoryId() {
            copyOnWrite();
            StoryTopic.clearStoryIdOf((StoryTopic) this.instance);
            return this;
        }

        public StoryTopicBuilder clearTopic() {
            copyOnWrite();
            StoryTopic.clearTopicOf((StoryTopic) this.instance);
            return this;
        }

        public String getStoryId() {
            return ((StoryTopic) this.instance).getStoryId();
        }

        public ByteString getStoryIdBytes() {
            return ((StoryTopic) this.instance).getStoryIdBytes();
        }

        public TopicCase getTopicCase() {
            return ((StoryTopic) this.instance).getTopicCase();
        }

        public boolean hasStoryId() {
            return ((StoryTopic) this.instance).hasStoryId();
        }

        public StoryTopicBuilder setStoryId(String value) {
            copyOnWrite();
            StoryTopic.setStoryIdOf((StoryTopic) this.instance, value);
            return this;
        }

        public StoryTopicBuilder setStoryIdBytes(ByteString value) {
            copyOnWrite();
            StoryTopic.setStoryIdBytesOf((StoryTopic) this.instance, value);
            return this;
        }
    }
}
