/*
 * Signs a local user in and runs the FCM token worker against a local stub server, then checks
 * that the server's token store maps this device's Firebase Installations ID to its messaging
 * token.
 */
package com.jph.pandora.sync.work.workers

import androidx.work.ListenableWorker
import com.jph.pandora.awaitTask
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.jph.pandora.initTestWorkManager
import com.jph.pandora.runWorker
import com.jph.pandora.signInLocalUser
import com.jph.pandora.startStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FcmTokenWorkerTest {

    private val server = startStubServer()

    @After
    fun stop() = server.stop()

    @Test
    fun registersTheInstallationsTokenWithTheServer() {
        // The test WorkManager is set up before sign-in because signing in enqueues the session's
        // workers into it.
        initTestWorkManager()
        signInLocalUser()

        assertEquals(ListenableWorker.Result.success(), runWorker<FcmTokenWorker>())

        // The server keys its tokens by installation ID, so that ID is fetched first and the
        // stored entry is compared with the current messaging token.
        val id = awaitTask(FirebaseInstallations.getInstance().id)
        assertEquals(awaitTask(FirebaseMessaging.getInstance().token), server.store.fcmTokens[id])
    }
}
