/*
 * Runs the sync worker against a stub server under Robolectric, reading results through the app's
 * own dependency graph: the user-data repository and the local database. One test adds a local
 * title after sign-in and checks that the worker pushes it under the signed-in user's id and
 * records a last-sync time. The other has a second device push a collection to the server first.
 * It then shows that the worker pulls that collection only once the stored last attempt is at
 * least 12 hours old. Waits poll the main looper, because Play services and session callbacks
 * finish there while the test thread drives it.
 */
package com.jph.pandora.sync.work.workers

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.jph.pandora.PandoraApplication
import com.jph.pandora.initTestWorkManager
import com.jph.pandora.runWorker
import com.jph.pandora.signInLocalUser
import com.jph.pandora.startStubServer
import app.collection.SuspendWorkLambda
import app.collection.SyncManager
import app.collection.UserDataRepository
import app.config.ClientConfig
import app.db.AppDatabase
import app.model.SyncInfo
import app.settings.SettingsRepository
import app.settings.UserPreferences
import app.sync.SyncDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {

    private val server = startStubServer()
    private val graph = ApplicationProvider.getApplicationContext<PandoraApplication>().componentManager()
    private val repository = graph.userDataRepositoryProvider.get() as UserDataRepository
    private val database = graph.appDatabaseProvider.get() as AppDatabase

    @After
    fun stop() = server.stop()

    /** Runs the main looper (Play services tasks complete on it) until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        // There is no timeout here: a condition that never becomes true hangs the test instead of
        // failing it. The 20 ms sleep gives coroutines on other threads time to progress between
        // idles.
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Signs the local user in and waits until the session has stored them (after its flush). */
    private fun signIn() {
        initTestWorkManager()
        signInLocalUser()
        // The condition is polled rather than awaited, because the write lands only after
        // main-looper callbacks that idleUntil itself has to run.
        idleUntil { runBlocking { repository.stream.first().user } != null }
    }

    @Test
    fun pushesTheSignedInUsersChangesAndStoresSyncInfo() {
        // The app's start reads the config while signed out: it has no sync token yet.
        val signedOutConfig = CoroutineScope(Dispatchers.IO).async { repository.sync(false) }
        // sync(false) runs on IO, but its Play services steps finish on the main looper. Idling
        // until it completes avoids blocking the one thread that must run them.
        idleUntil { signedOutConfig.isCompleted }
        signIn()
        // Adds collection c1 locally with 1000 as its timestamp value; c1 is the key the server
        // check below expects.
        runBlocking { SuspendWorkLambda.addTitle(graph.contentRepositoryProvider.get() as SyncManager, "c1", "Later", 1000L) }

        // The worker must succeed before the server's ops or the stored SyncInfo are inspected.
        assertEquals(ListenableWorker.Result.success(), runWorker<SyncWorker>())

        // The server's sync user is the signed-in user; the attempt is stored.
        assertEquals(listOf("c1"), server.sync.ops("local-user").map { it.id.key })
        // Only checks that lastSync is set, since its value comes from the clock.
        assertNotNull(runBlocking { repository.stream.first().syncInfo }?.lastSync)
    }

    @Test
    fun fetchesFromTheStoredOffsetUntilTheLastAttemptIs12HoursOld() {
        signIn()
        // Another device of the user puts a collection on the server (seq 1).
        val settings = SettingsRepository(
            graph.primaryStoreProvider.get() as DataStore<UserPreferences>,
            graph.secondaryStoreProvider.get() as DataStore<ClientConfig>,
        )
        // A second client for the same user id pushes to the server on its own. The assertFalse
        // below shows that its collection does not reach this device's database.
        val tablet = SyncDevice(server.baseUrl, "local-user", settings)
        runBlocking {
            SuspendWorkLambda.addTitle(tablet.manager, "c9", "From the tablet", 1000L)
            tablet.engine.syncBatch(0L)
        }
        // Kept as a lambda so each call re-queries the local database after the latest worker run.
        val exists = { database.collectionQueries.selectById("c9").executeAsOneOrNull() != null }

        // Offset 1 with an attempt 11 hours old is under the 12-hour mark, so this run is expected
        // not to fetch, and c9 stays absent.
        runBlocking { repository.save(SyncInfo(1L, Clock.System.now() - 11.hours)) }
        assertEquals(ListenableWorker.Result.success(), runWorker<SyncWorker>())
        assertFalse(exists())

        // Same offset, but by the time the worker reads it the attempt is at least 12 hours old.
        // The fetch from offset 1 then returns the seq-1 op, and c9 arrives.
        runBlocking { repository.save(SyncInfo(1L, Clock.System.now() - 12.hours)) }
        assertEquals(ListenableWorker.Result.success(), runWorker<SyncWorker>())
        assertTrue(exists())
    }
}
