package com.jph.pandora.sync.work.workers

import analytics.AnalyticsHelper
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import network.NetworkDataSource
import work.createForegroundInfo

@HiltWorker
class FcmTokenWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val network: NetworkDataSource,
    private val messaging: FirebaseMessaging,
    private val analyticsHelper: AnalyticsHelper,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        const val TAG = "FcmTokenWorker"

        const val WORK_NAME = "FcmTokenWorkName"

        const val PERIODIC_WORK_NAME = "PeriodicFcmTokenWorkName"
    }

    /**
     * The token fetch and registration run on the injected dispatcher. An exception from either
     * leaves doWork, and WorkManager then counts the run as failed.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        // Suspends until the Firebase task completes; a failed task throws here.
        val token = messaging.token.await()
        network.registerFcmToken(token)
        Result.success()
    }

    /**
     * Supplies the notification WorkManager needs when this runs as expedited or foreground work.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo(appContext)
}
