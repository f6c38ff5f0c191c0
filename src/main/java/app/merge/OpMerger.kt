/*
 * Reconciles incoming and outgoing sync ops by object id and gathers their side effects. mergeOps
 * picks a ConflictChoice for each clash and edits copies of both lists. computeEffect then asks
 * each namespace's handlers which ids to drop, and those ids are stripped from the ops to send.
 */
package app.merge

import app.sync.ConflictChoice
import app.sync.DropIdsOp
import app.sync.NoOpSource
import app.sync.ResolvedConflict
import datasync.core.ObjectId
import datasync.core.Op
import datasync.core.PutOp
import datasync.core.RemoveOp
import datasync.serial.UInt64

object OpMerger {
    /**
     * Visits synchronizers in list order and, for each, only the ops in its namespace, so ops of
     * an unknown namespace add nothing.
     */
    suspend fun computeEffect(synchronizers: List<NamespaceSyncer>, ops: List<Op>): MergeEffect {
        val droppedIds = mutableSetOf<ObjectId>()
        // Starts at zero and keeps the largest op.seq value; for seqs 3, 7, 5 it ends at 7.
        var highWaterMark = UInt64(0L)
        for (synchronizer in synchronizers) {
            val namespaceOps = ops.filter { op -> op.id.ns == synchronizer.namespace }
            for (op in namespaceOps) {
                if (highWaterMark.value < op.seq.value) {
                    highWaterMark = UInt64(op.seq.value)
                }
                // Puts are decoded and checked by the constraint handler, while removes go to the
                // primary handler. Each yields NoOpSource or a DropIdsOp.
                val effect =
                    when (op) {
                        is PutOp -> {
                            val decoded = synchronizer.serializer.decode(op.value)
                            synchronizer.dispatch.handleConstraintViolation(
                                op.id,
                                decoded,
                            )
                        }
                        is RemoveOp -> synchronizer.dispatch.primary.applyRemove(op.id)
                    }
                when (effect) {
                    NoOpSource -> {}
                    is DropIdsOp -> droppedIds.addAll(effect.ids)
                }
            }
        }
        return MergeEffect(droppedIds, highWaterMark)
    }

    suspend fun mergeOps(
        synchronizers: List<NamespaceSyncer>,
        incomingOps: List<Op>,
        outgoingOps: List<Op>,
    ): MergeResult {
        var opsToBeSent = outgoingOps.toMutableList()
        var opsToBeApplied = incomingOps.toMutableList()

        for (incomingOp in incomingOps) {
            val synchronizer = synchronizers.firstOrNull { it.namespace == incomingOp.id.ns }
            // An incoming op whose namespace has no synchronizer is removed from the apply list,
            // along with every op sharing its id.
            if (synchronizer == null) {
                opsToBeApplied.removeIf(IdMatchPredicate(incomingOp, kind = 0))
                continue
            }
            // Only the last outgoing op for this id is weighed, and an incoming op without one is
            // applied unchanged.
            val outgoingOp = outgoingOps.lastOrNull { outgoing -> outgoing.id == incomingOp.id }
            if (outgoingOp == null) {
                continue
            }
            if (incomingOp.id != outgoingOp.id) {
                throw IllegalStateException("Conflicting operations must have the same object key and namespace")
            }
            val objectId = incomingOp.id
            // Example: an incoming put against an outgoing remove keeps the local remove and
            // discards the put. An incoming remove beats any outgoing op.
            val choice =
                when {
                    incomingOp is PutOp && outgoingOp is RemoveOp -> ConflictChoice.DropIncoming
                    incomingOp is RemoveOp && (outgoingOp is PutOp || outgoingOp is RemoveOp) ->
                        ConflictChoice.DropExisting
                    // For two puts, the dispatch decides. A merged value is re-encoded as a new
                    // PutOp with a fresh timestamp.
                    incomingOp is PutOp && outgoingOp is PutOp -> {
                        val incoming = synchronizer.serializer.decode(incomingOp.value)
                        val existing = synchronizer.serializer.decode(outgoingOp.value)
                        val decision =
                            synchronizer.dispatch.resolveConflict(objectId, incoming, existing)
                        when (decision) {
                            ConflictChoice.DropIncoming -> ConflictChoice.DropIncoming
                            ConflictChoice.DropExisting -> ConflictChoice.DropExisting
                            is ResolvedConflict ->
                                ResolvedConflict(
                                    synchronizer.encodeRecord(
                                        decision.value,
                                        objectId.key,
                                    ),
                                )
                        }
                    }
                    else -> throw IllegalStateException("Unhandled conflict resolution")
                }
            when (choice) {
                ConflictChoice.DropExisting -> {
                    // Matching is by id only, so every op with this id is removed, not just the
                    // one compared.
                    opsToBeSent.removeIf(IdMatchPredicate(outgoingOp, kind = 1))
                }
                ConflictChoice.DropIncoming -> {
                    opsToBeApplied.removeIf(IdMatchPredicate(incomingOp, kind = 2))
                }
                is ResolvedConflict -> {
                    opsToBeApplied.removeIf(IdMatchPredicate(incomingOp, kind = 3))
                    opsToBeSent.removeIf(IdMatchPredicate(outgoingOp, kind = 4))
                    val resolvedOp = choice.op
                    opsToBeApplied.add(resolvedOp)
                    opsToBeSent.add(resolvedOp)
                }
            }
        }

        val staged =
            MergeStaged(
                opsToBeSent.toList(),
                opsToBeApplied.toList(),
            )
        // Effects come only from the ops to be applied and are then used to filter the ops to
        // send.
        val effect = computeEffect(synchronizers, staged.opsToBeApplied)
        // Removes outgoing ops whose id a handler reported. filterTo yields the ArrayList that
        // MergeResult requires.
        val filteredOps = staged.opsToBeSent.filterTo(ArrayList()) { it.id !in effect.opsToBeDropped }
        return MergeResult(
            ops = filteredOps,
            effect = effect,
        )
    }
}
