package datasync.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import qb.f_2

@Serializable
class RemoveOp(
    override val id: ObjectId,
    override val seq: OpStatus,
    override val timestamp: f_2
) : Op {

    constructor(
        bitMask0: Int,
        id: ObjectId?,
        seq: OpStatus?,
        timestamp: f_2?
    ) : this(
        // missing fields are reported before the values are unwrapped
        run {
            // Mask 5 is id (1) plus timestamp (4), and seq (2) may be missing. For example,
            // bitMask0 = 3 gives 1, so timestamp is reported missing.
            if (5 != (bitMask0 and 5)) {
                throwMissingFieldException(bitMask0, 5, RemoveOpSerializer.descriptor)
            }
            id!!
        },
        seq ?: OpStatus(0),
        timestamp!!
    )

    companion object
}
