/*
 * Tests how OpMerger.mergeOps settles incoming ops against outgoing local ops for the
 * story_progress namespace. A remove beats a put on either side, and between two puts the newer
 * lastViewedAt wins. An op whose namespace no syncer handles is dropped. Records are built through
 * the NamespaceSyncer's encoder, and incoming winners are written by ContentSyncStore to the story
 * progress table. The result's ops are what is left to send.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.merge

import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase
import app.db.SchemaCallback
import app.proto.StoryProgress
import app.store.ContentSyncStore
import app.sync.HandlerDispatch
import datasync.core.ObjectId
import datasync.core.Op
import datasync.core.OpSeq
import datasync.core.PutOp
import datasync.core.RemoveOp
import datasync.oplog.OplogStore
import datasync.oplog.SyncDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Clock

/** OpMerger's rules, with the reading-progress namespace applied by its ContentSyncStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OpMergerTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val db = AppDatabase(AndroidSqliteDriver(AppDatabase.Schema, context, null, SchemaCallback(AppDatabase.Schema)))
    private val handler = ContentSyncStore(db, 3)
    private val progress = NamespaceSyncer(
        "story_progress",
        OplogStore(1, SyncDatabase(AndroidSqliteDriver(SyncDatabase.Schema, context, null)), Dispatchers.IO),
        HandlerDispatch(handler, null),
        handler,
    )

    /**
     * Encodes a progress record for story s1, segment 1 under object key s1/1; only the view time
     * and the progress vary between calls.
     */
    private fun put(lastViewedAt: Long, value: Double) = progress.encodeRecord(
        StoryProgress.newBuilder().setStoryId("s1").setSegmentId("1").setLastViewedAt(lastViewedAt).setProgress(value).build(),
        "s1/1",
    )

    private val remove = RemoveOp(ObjectId("story_progress", "s1/1"), OpSeq(0), Clock.System.now())

    /**
     * Only the progress syncer is registered, so any other namespace has no handler.
     */
    private fun merge(incoming: List<Op>, outgoing: List<Op>) =
        runBlocking { OpMerger.mergeOps(listOf(progress), incoming, outgoing) }

    private fun stored() = db.storyProgressQueries.selectByStoryAndSegmentId("s1", "1").executeAsOneOrNull()

    @Test
    fun aRemoveBeatsAPutOnEitherSide() {
        val local = put(10, 0.5)
        // Stores a local row first, so the incoming remove's deletion can be seen.
        db.storyProgressQueries.upsertViewedSegment(0.5, 10, "s1/1", "s1", "1")

        // an incoming remove beats the local put: the put is not sent, the row goes
        assertEquals(emptyList<Op>(), merge(listOf(remove), listOf(local)).ops)
        assertNull(stored())

        // a local remove beats an incoming put: the remove is still sent, the put not applied
        assertEquals(listOf<Op>(remove), merge(listOf(put(20, 0.9)), listOf(remove)).ops)
        assertNull(stored())
    }

    @Test
    fun putAgainstPutGoesToTheNewerRecord() {
        val local = put(10, 0.5)

        // the incoming record is older: the local put is sent, nothing is applied
        assertEquals(listOf<Op>(local), merge(listOf(put(5, 0.2)), listOf(local)).ops)
        // Nothing was stored before this, so null here shows that the older incoming put (5
        // against the local 10) was not applied.
        assertNull(stored())

        // the incoming record is newer: it is applied and the local put withheld
        val result = merge(listOf(put(20, 0.9)), listOf(local))
        assertEquals(emptyList<Op>(), result.ops)
        // 20 is newer than 10, so the incoming progress of 0.9 is stored exactly.
        assertEquals(0.9, stored()!!.progress, 0.0)
    }

    @Test
    fun anOpOfAnUnknownNamespaceIsDropped() {
        val unknown = PutOp(ObjectId("wishlist", "s1"), OpSeq(4), Clock.System.now(), byteArrayOf())

        val result = merge(listOf(unknown), emptyList())

        assertTrue(result.ops.isEmpty())
        assertTrue(result.effect.opsToBeDropped.isEmpty())
        // The dropped op carried OpSeq(4), yet the high-water mark stays at OpSeq(0) and nothing
        // is listed for dropping.
        assertEquals(OpSeq(0), result.effect.hwm)
    }
}
