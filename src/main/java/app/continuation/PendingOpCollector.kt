/*
 * Appends outgoing ops to a list the caller supplies, using one mutex so that enqueue calls
 * through this collector never add at once.
 */
package app.continuation

import datasync.core.OutgoingOp
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PendingOpCollector(
    private val pendingOps: MutableList<OutgoingOp>
) {
    private val mutex = Mutex()
    suspend fun enqueue(op: OutgoingOp) {
        mutex.withLock {
            pendingOps.add(op)
        }
    }
}
