/*
 * Runs a two-way sync between the local oplog and a remote origin. syncBatch fetches remote ops
 * since a sequence number and merges them with the pending local ops through OpMerger and the
 * producers. It sends drops and pushes the merged ops to the origin, tags the oplog, and returns
 * the next sequence. flush and syncBatch share one mutex, so they never run at the same time.
 * pullRemote appends collected ops to the oplog outside that lock.
 */
package app.sync

import app.continuation.PendingOpCollector
import app.continuation.SyncOrigin
import app.merge.OpMerger
import datasync.core.ObjectNs
import datasync.core.OutgoingOp
import datasync.oplog.OpLog
import datasync.serial.SyncResult
import io.github.oshai.kotlinlogging.KotlinLogging
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private val logger = KotlinLogging.logger {}

class SyncEngine (
    private val oplog: OpLog,
    private val origin: SyncOrigin,
    private val producers: List<OpProducer<*>>,
) {
    /**
     * kotlinx Mutex is not reentrant, so calling flush from inside syncBatch would suspend
     * forever.
     */
    private val mutex = Mutex()

    /**
     * With no producer for ns, firstOrNull gives null and the cast throws. T itself is not checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> model(ns: ObjectNs<*>): OpProducer<T> =
        producers.firstOrNull { it.namespace == ns.value } as OpProducer<T>

    suspend fun flush() {
        // Shares the lock with syncBatch, so a flush never overlaps a sync.
        mutex.withLock {
            origin.releaseResources()
            oplog.flush()
        }
    }

    suspend fun syncBatch(sinceSeq: Long): SyncResult {
        mutex.withLock {
            // The remote fetch comes before the local listing. Ops added to the log after the
            // listing are left for a later batch.
            val pendingFetch = origin.fetch(sinceSeq)
            val oplogOps = oplog.list()
            // With nothing on either side, the same sequence comes back; for example,
            // syncBatch(42) returns seqFrom 42.
            if (pendingFetch.ops.isEmpty() && oplogOps.isEmpty()) {
                logger.debug { "Nothing to sync" }
                return SyncResult(
                    seqFrom = sinceSeq
                )
            }
            logger.debug { "Applying ${pendingFetch.ops.size} remote ops and ${oplogOps.size} local ops" }

            val mergeResult = OpMerger.mergeOps(
                synchronizers = producers,
                incomingOps = pendingFetch.ops,
                outgoingOps = oplogOps
            )

            // Send the merge outcome to the origin, then acknowledge the newest local op
            if (mergeResult.effect.opsToBeDropped.isNotEmpty()) {
                // Each dropped object becomes a "ns/key" string, and the set removes duplicates.
                // For example, ns "views" with key "a1" gives "views/a1".
                origin.sendDrop(mergeResult.effect.opsToBeDropped.mapTo(HashSet()) { "${it.ns}/${it.key}" }, mergeResult.effect.hwm)
            }
            if (mergeResult.ops.isNotEmpty()) {
                origin.push(mergeResult.ops)
            }
            // Tags only the ops listed at the start of this batch. An empty list writes no tag.
            oplogOps.maxByOrNull { it.seq }?.let {
                // For local ops with seq 3, 7 and 5, the oplog is tagged with 7.
                oplog.tag(it.seq)
            }

            // When the fetch returns no next sequence, the caller stays at sinceSeq.
            return SyncResult(
                seqFrom = pendingFetch.nextSeq?.value ?: sinceSeq
            )
        }
    }

    /**
     * Runs without the sync lock. An empty batch writes nothing to the log.
     */
    suspend fun pullRemote(producer: suspend (PendingOpCollector) -> Unit) {
        // Collect everything the producer emits, then store it in one batch
        val pendingOps = buildList<OutgoingOp> {
            // The collector appends to the list being built, so the ops are kept in the order the
            // producer emits them.
            producer(PendingOpCollector(this))
        }

        pendingOps.let {
            if (it.isNotEmpty()) {
                // All collected ops are written in one put call.
                oplog.put(it)
            }
        }
    }
}
