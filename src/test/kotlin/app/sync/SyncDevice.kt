/*
 * Builds one simulated device for the sync tests out of a fresh database, oplog and HTTP client
 * aimed at the test server. Tests change data through manager, which records ops in oplog. They
 * then call engine.syncBatch, which exchanges those ops with the server through origin, and read
 * the outcome back from db. Two instances share nothing but the server they point at.
 */
package app.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.collection.SyncManager
import app.continuation.HttpOrigin
import app.db.AppDatabase
import app.db.SchemaCallback
import app.net.ApiService
import app.settings.SettingsRepository
import app.store.ContentSyncStore
import com.google.firebase.analytics.FirebaseAnalytics
import datasync.oplog.OplogStore
import datasync.oplog.SyncDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers

/**
 * One device: its own app database and oplog (both in memory), its sync engine built as the
 * graph builds it (bindings #6 and #7), and its SyncManager, signed in as [user] on [baseUrl].
 */
class SyncDevice(baseUrl: String, user: String?, settings: SettingsRepository) {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A null database name makes SQLDelight's Android driver open an in-memory database, so every
     * SyncDevice starts empty and no state leaks between devices or tests.
     */
    val db = AppDatabase(AndroidSqliteDriver(AppDatabase.Schema, context, null, SchemaCallback(AppDatabase.Schema)))
    val oplog = OplogStore(1, SyncDatabase(AndroidSqliteDriver(SyncDatabase.Schema, context, null)), Dispatchers.IO)
    private val client = HttpClient(OkHttp) {
        install(ContentNegotiation) { json() }
        // Requests made with relative paths resolve against baseUrl, so origin needs no host of
        // its own.
        defaultRequest { url(baseUrl) }
    }
    /**
     * The user is read through a lambda on each use rather than once; with a null user the server
     * refuses the sync, as the bearer-token test expects.
     */
    val origin = HttpOrigin(client) { user }
    /**
     * Every namespace is registered on the builder before SyncEngine is constructed from the
     * builder's oplog, origin and handlers, so the engine is made with all five handlers already
     * in place.
     */
    val engine: SyncEngine = SyncEngineBuilder().let { builder ->
        builder.oplog = oplog
        builder.origin = origin
        val analytics = FirebaseAnalytics.getInstance(context)
        // Each namespace gets its own ContentSyncStore over the same db, so a change pulled for
        // any namespace lands in the database the tests query.
        ResultHelper.register(builder, SyncNamespace.COLLECTIONS, ContentSyncStore(db, 0), analytics)
        ResultHelper.register(builder, SyncNamespace.COLLECTION_ITEMS, ContentSyncStore(db, 1), analytics)
        ResultHelper.register(builder, SyncNamespace.STORY_PROGRESS, ContentSyncStore(db, 3), analytics)
        ResultHelper.register(builder, SyncNamespace.STORY_VIEWS, ContentSyncStore(db, 4), analytics)
        ResultHelper.register(builder, SyncNamespace.STORY_TOPICS, ContentSyncStore(db, 2), analytics)
        SyncEngine(builder.oplog, builder.origin, builder.handlers)
    }
    /**
     * The manager shares db and engine with the fields above, so its local writes become ops in
     * the same oplog that engine.syncBatch sends.
     */
    val manager = SyncManager(
        AnalyticsTracker(FirebaseAnalytics.getInstance(context)),
        settings,
        db,
        Dispatchers.IO,
        engine,
        ApiService(HttpClient(OkHttp), { user }, app.net.installedApp(), Dispatchers.IO),
    )
}
