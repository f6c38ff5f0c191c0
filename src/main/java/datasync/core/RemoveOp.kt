/*
 * Represents the removal of an object as an Op, carrying its ObjectId, a sequence number and a
 * timestamp. Its bitmask constructor is what RemoveOpSerializer calls after decoding.
 */
@file:OptIn(InternalSerializationApi::class, kotlin.time.ExperimentalTime::class)

package datasync.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlin.time.Instant

@Serializable(with = RemoveOpSerializer::class)
class RemoveOp(
    override val id: ObjectId,
    override val seq: OpSeq,
    override val timestamp: Instant
) : Op {

    constructor(
        bitMask0: Int,
        id: ObjectId?,
        seq: OpSeq?,
        timestamp: Instant?
    ) : this(
        // missing fields are reported before the values are unwrapped
        kotlin.run {
            // 5 is bits 1 and 4 (id and timestamp). Seq's bit 2 is not required, so mask 3 (id and
            // seq, no timestamp) throws, while mask 5 passes with seq becoming OpSeq(0).
            if (5 != (bitMask0 and 5)) {
                throwMissingFieldException(bitMask0, 5, RemoveOpSerializer.descriptor)
            }
            id!!
        },
        seq ?: OpSeq(0),
        timestamp!!
    )

    companion object {
        fun serializer(): KSerializer<RemoveOp> = RemoveOpSerializer
    }
}
