/*
 * Builds one-time sync requests for SyncWorker that need a network connection and carry
 * SyncWorker's tag.
 */
package work

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import com.jph.pandora.sync.work.workers.SyncWorker

/** The workers' constraints: a network connection. */
val SyncConstraints: Constraints
    get() = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

/**
 * If the app's expedited quota is used up, the request runs as ordinary work instead of being
 * dropped. SyncWorker.TAG lets callers find or cancel it together with other sync work under that
 * tag.
 */
object SyncWorkRequests {

    /** One sync as soon as possible: expedited when the quota allows, tagged like the periodic one. */
    fun oneTimeSync(): OneTimeWorkRequest = OneTimeWorkRequestBuilder<SyncWorker>()
        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        .setConstraints(SyncConstraints)
        .addTag(SyncWorker.TAG)
        .build()
}
