/*
 * Records reading progress for one story segment by upserting the local row with the current time,
 * then putting a matching StoryProgress record in the story-progress namespace.
 */
package app.collection

import app.model.ChapterNumber
import app.proto.StoryProgress
import app.sync.SyncNamespace
import app.sync.namespace

internal suspend fun SyncManager.saveStoryProgress(chapterNumber: ChapterNumber, progress: Double) {
        val now = System.currentTimeMillis()
        // The key joins the parent id and the number, so story "s1" with segment 3 gives "s1/3".
        // It names both the row and the record.
        val objectKey = "${chapterNumber.parentId}/${chapterNumber.number}"
        database.storyProgressQueries.upsertViewedSegment(
            progress,
            now,
            objectKey,
            chapterNumber.parentId,
            chapterNumber.number
        ).await()
        syncClient.namespace(SyncNamespace.STORY_PROGRESS).putRecord(
            objectKey,
            StoryProgress.newBuilder()
                .setStoryId(chapterNumber.parentId)
                .setSegmentId(chapterNumber.number)
                .setLastViewedAt(now)
                .setProgress(progress)
                .build()
        )
    }
