/*
 * Follows or unfollows a story by subscribing or unsubscribing on the network, then adding or
 * deleting both the local subscription row and the story-topics sync record, each keyed by the
 * story id.
 */
package app.collection

import app.proto.Topic
import app.sync.SyncNamespace
import app.sync.namespace

internal suspend fun SyncManager.updateStoryTopic(storyId: String, isFollowing: Boolean) {
        // The topic prefixes the id, so "42" gives "stories_42". Only the follow branch stores it.
        val topic = "stories_$storyId"
        if (isFollowing) {
            network.subscribe(storyId)
            database.topicQueries.insertSubscription(storyId, topic).await()
            syncClient.namespace(SyncNamespace.STORY_TOPICS).putRecord(
                storyId,
                Topic.newBuilder().setTopic(topic).build()
            )
            return
        }
        network.unsubscribe(storyId)
        database.topicQueries.deleteByObjectKey(storyId).await()
        syncClient.namespace(SyncNamespace.STORY_TOPICS).deleteRecord(storyId)
    }
