/*
 * Reacts to account changes from AccountManager: start collects currentUser on the IO dispatcher
 * and hands each value to onSession, which either tears down a signed-out session or stores the
 * signed-in user and schedules its work. The stored user is read from SubscriptionRepository's
 * stream and written through its readRepository, and WorkManager is looked up from the context on
 * each use.
 */
package session

import android.content.Context
import app.model.User
import app.net.ApiService
import app.sync.SyncEngine
import auth.AccountManager
import auth.AuthService
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.installations.FirebaseInstallations
import com.jph.pandora.sync.work.workers.FcmTokenWorker
import com.jph.pandora.sync.work.workers.SyncWorker
import io.github.oshai.kotlinlogging.KotlinLogging
import io.ktor.client.plugins.auth.authProvider
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.collection.SubscriptionRepository
import kotlinx.coroutines.flow.map
import work.SyncConstraints
import work.SyncWorkRequests

private val logger = KotlinLogging.logger {}

/**
 * Follows the signed-in account. A sign-in stores the user (after clearing the previous user's
 * data when the account changed) and schedules the sync and FCM token work; a sign-out cancels
 * that work and clears the tokens, the cache and the stored user, keeping the installation id.
 */
class SessionObserver(
    private val scope: CoroutineScope,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val accountManager: AccountManager,
    private val syncEngine: SyncEngine,
    private val accountRepository: SubscriptionRepository,
    private val authService: AuthService,
    private val remoteDataSource: ApiService,
) {
    /**
     * The one observation job; start replaces it.
     */
    private var job: Job? = null

    private val workManager: WorkManager
        get() = WorkManager.getInstance(context)

    /** Cancels any running observation and starts a new one. */
    fun start() {
        job?.cancel()
        job = scope.launch(ioDispatcher) {
            // collectLatest stops an onSession still running for an older user at its next
            // suspension, so only the newest value's handling runs to the end.
            accountManager.currentUser.collectLatest { user -> onSession(user) }
        }
    }

    /** One session change: null is a sign-out. */
    suspend fun onSession(user: User?) {
        logger.info { "Session changed: $user" }
        // Work is cancelled first, so no sync or token job starts while the account's data is
        // being cleared.
        if (user == null) {
            // These names and tags are the ones the work is scheduled under below.
            workManager.cancelAllWorkByTag(SyncWorker.TAG)
            workManager.cancelUniqueWork(SyncWorker.WORK_NAME)
            workManager.cancelUniqueWork(SyncWorker.PERIODIC_WORK_NAME)
            workManager.cancelAllWorkByTag(FcmTokenWorker.TAG)
            workManager.cancelUniqueWork(FcmTokenWorker.WORK_NAME)
            workManager.cancelUniqueWork(FcmTokenWorker.PERIODIC_WORK_NAME)
            // await throws if the task fails, which ends onSession before the later steps run.
            val installationId = FirebaseInstallations.getInstance().id.await()
            accountManager.saveInstallationId(installationId)
            // Null when the client has no bearer provider; clearing the token makes the provider
            // load tokens again for the next request.
            remoteDataSource.client.authProvider<BearerAuthProvider>()?.clearToken()
            syncEngine.flush()
            accountRepository.readRepository.setUser(null)
            return
        }
        // first() reads the current stored value once instead of following the stream.
        val storedUser = accountRepository.stream.map { it.user }.first()
        val storedId = storedUser?.id
        // With stored id 7, an equal user writes nothing and a changed user with id 7 is
        // rewritten; a stored 7 with an incoming 8, or nothing stored, takes the else branch.
        if (storedId != null && storedId == user.id) {
            // Same account: its data stays; the user is written only when it changed.
            if (storedUser != user) {
                accountRepository.readRepository.setUser(user)
            }
        } else {
            // Another account, or none stored: the previous data goes before the user is written.
            syncEngine.flush()
            accountRepository.readRepository.setUser(null)
            accountRepository.readRepository.setUser(user)
        }
        // Runs on every sign-in, a same-account refresh included; the unique-work policies below
        // decide what a repeated request does.
        scheduleWork()
    }

    private fun scheduleWork() {
        // Reads the getter once, since each read calls WorkManager.getInstance.
        val workManager = workManager
        // KEEP drops this request while work under WORK_NAME is still pending or running.
        workManager.enqueueUniqueWork(SyncWorker.WORK_NAME, ExistingWorkPolicy.KEEP, SyncWorkRequests.oneTimeSync())
        // Hourly, the first run an hour from now.
        val sync = PeriodicWorkRequestBuilder<SyncWorker>(1, TimeUnit.HOURS)
            .addTag(SyncWorker.TAG)
            .setInitialDelay(1, TimeUnit.HOURS)
            .setConstraints(SyncConstraints)
            .build()
        // KEEP leaves an existing schedule and its timing as they are, so a repeat sign-in does
        // not push the next run back by an hour.
        workManager.enqueueUniquePeriodicWork(SyncWorker.PERIODIC_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, sync)
        // 730 hours (about a month), no initial delay; a new schedule replaces the old one.
        val fcmToken = PeriodicWorkRequestBuilder<FcmTokenWorker>(730, TimeUnit.HOURS)
            .addTag(FcmTokenWorker.TAG)
            .setConstraints(SyncConstraints)
            .build()
        workManager.enqueueUniquePeriodicWork(FcmTokenWorker.PERIODIC_WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, fcmToken)
    }
}
