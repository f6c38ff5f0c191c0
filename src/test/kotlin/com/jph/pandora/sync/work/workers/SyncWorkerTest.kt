package com.jph.pandora.sync.work.workers

import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.jph.pandora.PandoraApplication
import com.jph.pandora.initTestWorkManager
import com.jph.pandora.runWorker
import com.jph.pandora.signInLocalUser
import com.jph.pandora.startStubServer
import app.collection.UserDataRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {

    private val server = startStubServer()

    @After
    fun stop() = server.stop()

    @Test
    fun refreshesTheConfigAndSyncsOnlyWhenTheConfigEnablesSync() {
        initTestWorkManager()
        signInLocalUser()

        assertEquals(ListenableWorker.Result.success(), runWorker<SyncWorker>())

        // The config came from the server (it keeps the FCM token sent with it) and is cached; its
        // sync settings leave sync off, so no sync ran and no SyncInfo was stored.
        assertTrue(server.store.fcmTokens.isNotEmpty())
        val app = ApplicationProvider.getApplicationContext<PandoraApplication>()
        val repository = app.componentManager().userDataRepositoryProvider.get() as UserDataRepository
        assertNull(runBlocking { repository.stream.first().syncInfo })
    }
}
