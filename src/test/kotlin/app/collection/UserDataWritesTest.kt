/*
 * Wires SyncManager and SubscriptionRepository over a real AppDatabase, an OplogStore on its own
 * SyncDatabase and a SyncEngine. It then checks that user writes change the local tables and leave
 * the matching ops in the oplog. The engine gets handlers for the collections and story-progress
 * namespaces, and the tests read the oplog directly rather than pushing anything.
 */
package app.collection

import analytics.AnalyticsTracker
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.continuation.HttpOrigin
import app.db.AppDatabase
import app.db.SchemaCallback
import app.model.ChapterId
import app.model.ChapterNumber
import app.net.ApiService
import app.prefs.clientConfigStore
import app.prefs.userPreferencesStore
import app.settings.SettingsRepository
import app.store.ContentSyncStore
import app.sync.ResultHelper
import app.sync.SyncEngine
import app.sync.SyncEngineBuilder
import app.sync.SyncNamespace
import com.google.firebase.analytics.FirebaseAnalytics
import datasync.core.PutOp
import datasync.oplog.OplogStore
import datasync.oplog.SyncDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The writes the screens make through the write repository, and the ops they record for sync. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserDataWritesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val db = AppDatabase(AndroidSqliteDriver(AppDatabase.Schema, context, null, SchemaCallback(AppDatabase.Schema)))
    private val oplog = OplogStore(1, SyncDatabase(AndroidSqliteDriver(SyncDatabase.Schema, context, null)), Dispatchers.IO)
    private val engine = SyncEngineBuilder().run {
        // Inside run, the builder's own oplog property shadows this field, so the qualified this
        // is needed to assign the test's store instead of the property to itself.
        oplog = this@UserDataWritesTest.oplog
        origin = HttpOrigin(HttpClient(OkHttp)) { null }
        ResultHelper.register(this, SyncNamespace.COLLECTIONS, ContentSyncStore(db, 0), null)
        ResultHelper.register(this, SyncNamespace.STORY_PROGRESS, ContentSyncStore(db, 3), null)
        // The last expression of run is the engine, which becomes the field's value; handlers
        // holds whatever ResultHelper.register added.
        SyncEngine(oplog, origin, handlers)
    }
    private val settings = SettingsRepository(userPreferencesStore(context, scope), clientConfigStore(context, scope))
    private val api = ApiService(HttpClient(OkHttp), { null }, context, Dispatchers.IO)
    private val writes = SyncManager(
        AnalyticsTracker(FirebaseAnalytics.getInstance(context)), settings, db, Dispatchers.IO, engine, api
    )
    private val userData = SubscriptionRepository(PushRepository(settings, db, Dispatchers.IO, api), writes)

    @After
    fun tearDown() = scope.cancel()

    /**
     * Returns the collection ids in the order the sorted-by-updated query gives them, which the
     * pin test uses to see pinned collections come first.
     */
    private fun order() = db.collectionQueries.selectAllSortedByUpdated().executeAsList().map { it.id }

    @Test
    fun pinningPutsCollectionsFirstAndUnpinningPutsThemBack() = runBlocking {
        db.collectionQueries.upsertCollection("A", 0, 1, 20, "a")
        db.collectionQueries.upsertCollection("B", 0, 1, 10, "b")

        writes.runStorySync(setOf(ChapterId("b")))
        assertEquals(listOf("b", "a"), order())
        // Pinning records exactly one PutOp, keyed by the collection id, whose value decodes as a
        // Collection proto with pinnedAt above zero.
        val put = oplog.list().single() as PutOp
        assertEquals("b", put.id.key)
        assertTrue(app.proto.Collection.parseFrom(put.value).pinnedAt > 0)

        writes.runStorySyncUntimed(setOf(ChapterId("b")))
        // Unpinning returns b to second place behind a.
        assertEquals(listOf("a", "b"), order())
    }

    @Test
    fun progressSetForAChapterIsReadBackAndRecordedForSync() = runBlocking {
        userData.setProgress(ChapterNumber("s1", "2"), 0.4)

        // The progress is written as a Double and read back as a Float, so 0.4 is compared against
        // 0.4f.
        assertEquals(0.4f, userData.getProgress(ChapterNumber("s1", "2"))!!.progress.value)
        // The recorded op's key is the story id and chapter number joined by a slash.
        assertEquals(listOf("s1/2"), oplog.list().map { it.id.key })
    }
}
