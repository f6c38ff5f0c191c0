/*
 * Wraps a namespace's SyncHandler so that a database constraint failure while applying one object
 * drops that object rather than ending the sync.
 */
package app.sync

import android.database.sqlite.SQLiteConstraintException
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import datasync.core.ObjectId
import io.github.oshai.kotlinlogging.KotlinLogging

private val logger = KotlinLogging.logger {}

/**
 * Puts a namespace's handler in front of the merge. A put that breaks a database constraint is
 * reported (the "sqlite_constraint_exception" event with the namespace and key) and its object
 * dropped, instead of failing the whole sync.
 */
class HandlerDispatch(
    val primary: SyncHandler,
    private val analytics: FirebaseAnalytics?,
) {
    /**
     * On success, the primary handler's own answer is returned unchanged.
     */
    suspend fun handleConstraintViolation(key: ObjectId, value: Any?): OpSource =
        try {
            // Only SQLiteConstraintException is caught; any other exception from the handler
            // passes through.
            primary.handleConstraintViolation(key, value)
        } catch (th: SQLiteConstraintException) {
            logger.error(th) { "Constraint violated applying $key" }
            val bundle = Bundle()
            // For example, a 150-character key is sent as its first 100 characters.
            for ((name, text) in listOf("ns" to key.ns, "key" to key.key)) {
                // Parameter names are cut to 40 characters and values to 100.
                bundle.putString(name.take(40), text.take(100))
            }
            // Without analytics nothing is reported, but the object is still dropped.
            analytics?.logEvent("sqlite_constraint_exception", bundle)
            // Asks the merge to drop this one object only.
            DropIdsOp(listOf(key))
        }

    /**
     * Conflicts go straight to the primary handler, with no catching.
     */
    fun resolveConflict(id: ObjectId, incoming: Any?, existing: Any?): ConflictChoice =
        primary.resolveConflict(id, incoming, existing)
}
