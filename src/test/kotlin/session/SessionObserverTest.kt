/*
 * Signs a local user in and waits for two unique periodic works to be enqueued; the sync one must
 * be tagged and repeat every hour. It also checks that a one-off sync is present. Signing out
 * through AuthUI must then cancel all three. Each wait polls, because the scheduling happens on
 * the IO dispatcher after a main-thread callback.
 */
package session

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.firebase.ui.auth.AuthUI
import com.jph.pandora.PandoraApplication
import com.jph.pandora.initTestWorkManager
import com.jph.pandora.signInLocalUser
import com.jph.pandora.sync.work.workers.FcmTokenWorker
import com.jph.pandora.sync.work.workers.SyncWorker
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionObserverTest {

    private val app = ApplicationProvider.getApplicationContext<PandoraApplication>()

    /**
     * Each test gets its own test WorkManager, set up before sign-in so the observer has something
     * to enqueue into.
     */
    @Before
    fun workManager() = initTestWorkManager()

    @Test
    fun signInSchedulesBothWorkersAndSignOutCancelsThem() {
        signInLocalUser()

        awaitState(SyncWorker.PERIODIC_WORK_NAME, WorkInfo.State.ENQUEUED)
        awaitState(FcmTokenWorker.PERIODIC_WORK_NAME, WorkInfo.State.ENQUEUED)
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncWorker.PERIODIC_WORK_NAME).get().single()
        assertEquals(true, SyncWorker.TAG in sync.tags)
        // 3_600_000 ms is one hour.
        assertEquals(3_600_000L, sync.periodicityInfo?.repeatIntervalMillis)
        // Only the count of one-off works under WORK_NAME is checked here, not their state.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncWorker.WORK_NAME).get().size)

        // In this stub, signOut signs out of FirebaseAuth at once; the session observer reacts to
        // that change by cancelling the work.
        AuthUI.getInstance().signOut(app)

        awaitState(SyncWorker.PERIODIC_WORK_NAME, WorkInfo.State.CANCELLED)
        awaitState(SyncWorker.WORK_NAME, WorkInfo.State.CANCELLED)
        awaitState(FcmTokenWorker.PERIODIC_WORK_NAME, WorkInfo.State.CANCELLED)
    }

    // The session observer runs on the IO dispatcher after the auth listener's main-thread callback.
    private fun awaitState(name: String, state: WorkInfo.State) {
        // Up to 100 tries 50 ms apart, about five seconds, before failing with the work infos last
        // seen.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()
            // isNotEmpty is needed because all() is true on an empty list, which would pass before
            // anything had been enqueued.
            if (infos.isNotEmpty() && infos.all { it.state == state }) return
            Thread.sleep(50)
        }
        error("$name never reached $state: ${WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()}")
    }
}
