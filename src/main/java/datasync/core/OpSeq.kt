/*
 * Wraps a log position as an inline Long that sorts numerically and is read and written as a plain
 * long.
 */
package datasync.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The place of an op in a log (an unsigned 64-bit sequence number); 0 means not yet placed. */
@Serializable(with = SeqSerializer::class)
@JvmInline
value class OpSeq(val value: Long) : Comparable<OpSeq> {
    /**
     * Orders by the raw Long, so OpSeq(3) sorts before OpSeq(10).
     */
    override fun compareTo(other: OpSeq): Int = value.compareTo(other.value)
}

/** A seq travels as a bare JSON number. */
object SeqSerializer : KSerializer<OpSeq> {
    /**
     * A primitive LONG descriptor, so formats see a bare number: OpSeq(42) is written as 42 and 42
     * reads back as OpSeq(42).
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("datasync.core.OpSeq", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): OpSeq = OpSeq(decoder.decodeLong())

    override fun serialize(encoder: Encoder, value: OpSeq) {
        encoder.encodeLong(value.value)
    }
}
