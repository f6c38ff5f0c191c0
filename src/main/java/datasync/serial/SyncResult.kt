/*
 * Defines the sync high-water mark as an inline Long that serializes as a bare number, and gives
 * OpSeq the alias UInt64 for code that uses that name.
 */
package datasync.serial

import datasync.core.OpSeq
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A high-water mark: the server seq a sync has reached and the next one starts from. */
@Serializable(with = SyncResultSerializer::class)
@JvmInline
value class SyncResult(val seqFrom: Long)

/** A high-water mark travels as a bare JSON number. */
object SyncResultSerializer : KSerializer<SyncResult> {
    /**
     * Kind LONG, so SyncResult(120) is written as 120 and read back the same way.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("datasync.core.client.SyncResult", PrimitiveKind.LONG)

    /**
     * Any long is accepted as it stands, zero and negatives included.
     */
    override fun deserialize(decoder: Decoder): SyncResult = SyncResult(decoder.decodeLong())

    override fun serialize(encoder: Encoder, value: SyncResult) {
        encoder.encodeLong(value.seqFrom)
    }
}

/** The merge's name for a seq (MergeEffect.hwm). */
typealias UInt64 = OpSeq
