/*
 * Stamps the current time as a story's last view, upserting the local row and putting a StoryView
 * record keyed by the story id in the story-views namespace.
 */
package app.collection

import app.proto.StoryView
import app.sync.SyncNamespace
import app.sync.namespace

internal suspend fun SyncManager.saveStoryView(storyId: String) {
        val now = System.currentTimeMillis()
        database.storyViewQueries.upsertViewedSegmentTime(now, storyId, storyId).await()
        syncClient.namespace(SyncNamespace.STORY_VIEWS).putRecord(
            storyId,
            StoryView.newBuilder()
                .setStoryId(storyId)
                .setLastViewedAt(now)
                .build()
        )
    }
