package datasync.serial

import datasync.core.Op
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Parameters for pushing ops. */
@Serializable(with = PushParamsSerializer::class)
data class PushParams(

    /** The ops to push. */
    val ops: List<Op> = listOf(),
) {
    companion object {
        fun serializer(): KSerializer<PushParams> = PushParamsSerializer
    }
}
