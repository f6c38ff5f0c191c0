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
value class OpStatus(val value: Long) : Comparable<OpStatus> {
    override fun compareTo(other: OpStatus): Int = value.compareTo(other.value)
}

/** The name NamespaceSyncer gives the same sequence number. */
typealias OpSeq = OpStatus

/** A seq travels as a bare JSON number. */
object SeqSerializer : KSerializer<OpStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("datasync.core.OpStatus", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): OpStatus = OpStatus(decoder.decodeLong())

    override fun serialize(encoder: Encoder, value: OpStatus) {
        encoder.encodeLong(value.value)
    }
}
