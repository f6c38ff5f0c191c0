package datasync.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import qb.f_2

@Serializable
class PutOp(
    override val id: ObjectId,
    override val seq: OpStatus,
    override val timestamp: f_2,
    val value: ByteArray
) : Op {

    constructor(
        bitMask0: Int,
        id: ObjectId?,
        seq: OpStatus?,
        timestamp: f_2?,
        value: ByteArray?
    ) : this(
        // missing fields are reported before the values are unwrapped
        run {
            // Mask 13 is id (1), timestamp (4) and value (8). For example, bitMask0 = 7 gives 7
            // and 13 = 5, so value is reported missing.
            if (13 != (bitMask0 and 13)) {
                throwMissingFieldException(bitMask0, 13, PutOpSerializer.descriptor)
            }
            id!!
        },
        seq ?: OpStatus(0),
        timestamp!!,
        value!!
    )

    companion object
}
