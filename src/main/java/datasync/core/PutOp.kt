/*
 * Represents a put of a byte payload under an ObjectId, with a sequence number and a timestamp, as
 * an Op. Its bitmask constructor is what PutOpSerializer calls after decoding.
 */
@file:OptIn(InternalSerializationApi::class, kotlin.time.ExperimentalTime::class)

package datasync.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlin.time.Instant

@Serializable(with = PutOpSerializer::class)
class PutOp(
    override val id: ObjectId,
    override val seq: OpSeq,
    override val timestamp: Instant,
    val value: ByteArray
) : Op {

    constructor(
        bitMask0: Int,
        id: ObjectId?,
        seq: OpSeq?,
        timestamp: Instant?,
        value: ByteArray?
    ) : this(
        // missing fields are reported before the values are unwrapped
        kotlin.run {
            // 13 is bits 1, 4 and 8 (id, timestamp, value). Seq's bit 2 is not required, so mask
            // 11, which lacks timestamp, throws, while mask 13 passes.
            if (13 != (bitMask0 and 13)) {
                throwMissingFieldException(bitMask0, 13, PutOpSerializer.descriptor)
            }
            id!!
        },
        seq ?: OpSeq(0),
        timestamp!!,
        value!!
    )

    companion object {
        fun serializer(): KSerializer<PutOp> = PutOpSerializer
    }
}
