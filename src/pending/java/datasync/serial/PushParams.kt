package datasync.serial

import kotlinx.serialization.Serializable

/** Parameters for pushing ops. */
@Serializable
data class PushParams(

    /** The ops to push. */
    val ops: List<OpSource> = listOf(),
)
