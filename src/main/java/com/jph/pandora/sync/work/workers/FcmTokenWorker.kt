/*
 * Background worker, built by Hilt with assisted context and parameters, that uploads the Firebase
 * messaging token via uploadFcmToken on the injected dispatcher. The companion holds its log tag
 * and separate unique-work names for one-off and periodic scheduling. When WorkManager needs it to
 * run in the foreground, it uses the shared notification info.
 */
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
import app.fcm.work.uploadFcmToken
import kotlinx.coroutines.withContext
import app.net.NetworkApi as NetworkDataSource
import work.createForegroundInfo

@HiltWorker
class FcmTokenWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    val network: NetworkDataSource,
    val messaging: FirebaseMessaging,
    val analyticsHelper: AnalyticsHelper,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        const val TAG = "FcmTokenWorker"

        const val WORK_NAME = "FcmTokenWorkName"

        const val PERIODIC_WORK_NAME = "PeriodicFcmTokenWorkName"
    }

    /**
     * The token fetch and registration run on the injected dispatcher (uploadFcmToken: the
     * installation id and the token, with analytics); any failure ends the run as failed.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        uploadFcmToken()
    }

    /**
     * WorkManager asks for this when the work must run in the foreground, such as expedited work
     * on older Android versions.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo(appContext)
}
