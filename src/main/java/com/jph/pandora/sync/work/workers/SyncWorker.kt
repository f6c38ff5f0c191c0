/*
 * Background worker that syncs with the server. doWork wraps doSync with logging and analytics and
 * turns any exception into a failed result. doSync reads the sync config from the repository and
 * stops early when sync is disabled. Otherwise it picks a starting version through syncOffset,
 * runs SyncEngine from that version, then saves the returned version together with the time of the
 * attempt. syncOffset reads that saved SyncInfo back on the next run, so each run depends on what
 * the previous one stored.
 */
package com.jph.pandora.sync.work.workers

import analytics.AnalyticsEvent
import analytics.AnalyticsHelper
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.sync.SyncEngine
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlin.time.Instant
import kotlinx.datetime.until
import app.model.Failure
import app.model.Success
import app.model.SyncInfo
import app.collection.UserDataRepository
import sync.SyncVersion
import sync.sync
import work.createForegroundInfo

private val logger = KotlinLogging.logger {}

@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsHelper: AnalyticsHelper,
    private val userDataRepository: UserDataRepository,
    private val syncClient: SyncEngine,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Any exception from doSync becomes failure, never retry. Each run is reported to analytics:
     * started, then successful or failed.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        try {
            analyticsHelper.logEvent(AnalyticsEvent("network_sync_started"))
            logger.info { "Sync worker started" }
            doSync()
            logger.info { "Sync worker finished" }
            analyticsHelper.logEvent(AnalyticsEvent("network_sync_successful"))
            Result.success()
        } catch (e: Exception) {
            logger.error(e) { "Sync worker failed" }
            analyticsHelper.logEvent(AnalyticsEvent("network_sync_failed"))
            Result.failure()
        }
    }

    /**
     * Loads the sync config and, when sync is enabled, syncs from the current offset
     * and stores the resulting version together with the time of this attempt.
     */
    suspend fun doSync() {
        // A Failure is thrown as IllegalStateException, which doWork catches and reports as a
        // failed sync.
        val syncConfig = when (val result = userDataRepository.sync(false)) {
            is Failure -> error("Could not get sync config: ${result.value}")
            is Success -> result.value
        }
        val syncEnabled = syncConfig.syncConfig.enabled
        if (!syncEnabled) {
            logger.info { "No-Op: Sync disabled" }
            return
        }
        // Taken before the sync runs, so the saved time marks the start of this attempt, not its
        // end.
        val syncAttempt = Clock.System.now()
        logger.info { "Sync will begin..." }
        val syncOffset = syncOffset(syncAttempt)
        logger.info { "Sync starting at $syncOffset" }
        val newSyncOffset = syncClient.sync(syncOffset)
        logger.info { "Sync completed at $newSyncOffset" }
        val newSyncInfo = SyncInfo(
            newSyncOffset.value,
            syncAttempt,
        )
        // Saved only after syncClient returns; an exception during the sync leaves the previous
        // SyncInfo untouched.
        userDataRepository.save(newSyncInfo)
    }

    /**
     * Returns the stored sync version when the last attempted sync lies less than 12 hours
     * before [syncAttempt], otherwise version 0.
     */
    private suspend fun syncOffset(syncAttempt: Instant): SyncVersion {
        // first() reads the repository's current data once rather than following later changes.
        val syncInfo = userDataRepository.stream.first().syncInfo
        if (syncInfo != null) {
            val lastAttemptedSync = syncInfo.lastSync
            // until counts whole hours and drops the remainder. For a last sync at 08:00, an
            // attempt at 19:59 gives 11 and reuses the stored offset, while 20:00 gives 12 and
            // falls back to 0. A lastSync after syncAttempt gives a negative count, which also
            // reuses the offset.
            if (lastAttemptedSync != null &&
                lastAttemptedSync.until(syncAttempt, DateTimeUnit.HOUR) < 12L
            ) {
                return SyncVersion(syncInfo.offset)
            }
        }
        // Reached when there is no stored info, no last sync time, or the last attempt was 12 or
        // more hours ago.
        return SyncVersion(0L)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo =
        createForegroundInfo(appContext)

    companion object {
        const val TAG = "SyncWorker"

        const val WORK_NAME = "SyncWorkName"

        const val PERIODIC_WORK_NAME = "PeriodicSyncWorkName"
    }
}
