/*
 * Adds two entry points to SyncEngine. syncCollections is a full sync from sequence 0, and
 * lifecycleManager writes story view records into the engine's story-views namespace.
 */
package app.sync

import app.proto.StoryView
import datasync.serial.SyncResult

/** A sync of all the server holds (from seq 0), as a refresh of the collections asks for. */
suspend fun SyncEngine.syncCollections(): SyncResult = syncBatch(0L)

/** Where a story's reading is recorded for sync. */
val SyncEngine.lifecycleManager: ReadingLifecycle
    get() = ReadingLifecycle(this)

/**
 * A new instance is made on every lifecycleManager read; it holds only the engine.
 */
class ReadingLifecycle(private val engine: SyncEngine) {
    /**
     * Records that a story (series) was read now, as its view record. The record holds the story
     * and the time; the unit's (chapter's) name has no field in it.
     */
    suspend fun updateLastReadUnit(seriesId: String, unitShortName: String) {
        // The record is keyed by seriesId, and each call stamps it with the device clock's current
        // milliseconds.
        engine.namespace(SyncNamespace.STORY_VIEWS).putRecord(
            seriesId,
            StoryView.newBuilder()
                .setStoryId(seriesId)
                .setLastViewedAt(System.currentTimeMillis())
                .build(),
        )
    }
}
