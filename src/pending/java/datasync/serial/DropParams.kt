package datasync.serial

import kotlinx.serialization.Serializable

/** Parameters for dropping ops. */
@Serializable
data class DropParams(

    /** The IDs of the ops to drop. */
    val ids: Set<String> = setOf(),

    /** The high-water mark. */
    val hwm: SyncResult = SyncResult(0L),
)
