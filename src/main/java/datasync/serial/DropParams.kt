package datasync.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Parameters for dropping ops. */
@Serializable(with = DropParamsSerializer::class)
data class DropParams(

    /** The IDs of the ops to drop. */
    val ids: Set<String> = setOf(),

    /** The high-water mark. */
    val hwm: SyncResult = SyncResult(0L),
) {
    companion object {
        fun serializer(): KSerializer<DropParams> = DropParamsSerializer
    }
}
