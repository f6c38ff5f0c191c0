/*
 * fetch reads changes after a high-water mark, push sends local ops, sendDrop reports dropped ids
 * with a mark, and releaseResources runs without suspending.
 */
package app.continuation

import datasync.core.Op
import datasync.serial.FetchResult
import datasync.serial.UInt64

/** The server side of a sync, as the engine uses it. */
interface SyncOrigin {
    suspend fun fetch(highWaterMark: Long): FetchResult

    suspend fun sendDrop(ids: Set<String>, hwm: UInt64)

    suspend fun push(changes: List<Op>)

    /** Lets go of what the origin holds for the signed-in user (its cached tokens). */
    fun releaseResources()
}
