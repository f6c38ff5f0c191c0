/*
 * Uploads this install's Firebase installation ID and messaging token through the worker's network
 * client, and reports the outcome as a WorkManager Result.
 */
package app.fcm.work

import analytics.AnalyticsEvent
import androidx.work.ListenableWorker.Result
import com.google.firebase.installations.FirebaseInstallations
import com.jph.pandora.sync.work.workers.FcmTokenWorker
import kotlinx.coroutines.tasks.await
import logging.Logger

suspend fun FcmTokenWorker.uploadFcmToken() = try {
    analyticsHelper.logEvent(AnalyticsEvent("fcm_worker_started"))
    Logger.debug { "FCM token upload started" }
    val fcmInstance = FirebaseInstallations.getInstance()
    val fcmId = fcmInstance.id.await()
    val fcmToken = messaging.token.await()
    network.updateFcmToken(fcmId, fcmToken)
    Logger.debug { "FCM token uploaded" }
    analyticsHelper.logEvent(AnalyticsEvent("fcm_worker_successful"))
    Result.success()
} catch (e: Exception) {
    Logger.error(e) { "FCM token upload failed" }
    analyticsHelper.logEvent(AnalyticsEvent("fcm_worker_failed"))
    Result.failure()
}
