/*
 * Converts a PutOp to and from a four-element structure: id, an optional seq, timestamp, and the
 * byte payload. Decoding accepts elements in any order and sets one bit per element read, then
 * hands the nullable values and the mask to PutOp's bitmask constructor. That constructor enforces
 * the required fields and falls back to OpSeq(0) for seq. Encoding may omit seq, which keeps a
 * written PutOp decodable through the same fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, kotlin.time.ExperimentalTime::class)

package datasync.core

import kotlinx.serialization.InternalSerializationApi

import datasync.serial.ByteArrayBase64Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlin.time.Instant
import kotlinx.serialization.builtins.serializer

object PutOpSerializer : GeneratedSerializer<PutOp> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("w", PutOpSerializer, 4).apply {
            addElement("id", false)
            addElement("seq", true)
            addElement("timestamp", false)
            addElement("value", false)
        }

    override fun deserialize(decoder: Decoder): PutOp {
        val descriptor: SerialDescriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var localid: ObjectId? = null
        var localseq: OpSeq? = null
        var hasMore: Boolean = true
        var localtimestamp: Instant? = null
        var localvalue: ByteArray? = null
        while (hasMore) {
            // -1 ends the loop. Any index outside 0..3 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                (-1) -> {
                    hasMore = false
                }
                (0) -> {
                    // Bit 1 records id. The earlier value is passed in, so a repeated element is
                    // decoded against it.
                    localid = input.decodeSerializableElement(
                        descriptor,
                        0,
                        ObjectIdSerializer,
                        localid
                    ) as ObjectId?
                    bitMask0 = bitMask0 or 1
                }
                (1) -> {
                    // Bit 2 records seq. It is not checked later, because an absent seq is
                    // replaced with OpSeq(0).
                    localseq = input.decodeSerializableElement(descriptor, 1, SeqSerializer, localseq) as OpSeq?
                    bitMask0 = bitMask0 or 2
                }
                (2) -> {
                    // Bit 4 records the timestamp.
                    localtimestamp = input.decodeSerializableElement(
                        descriptor,
                        2,
                        Instant.serializer(),
                        localtimestamp
                    ) as Instant?
                    bitMask0 = bitMask0 or 4
                }
                (3) -> {
                    // Bit 8 records the payload, which is read through ByteArrayBase64Serializer,
                    // matching what serialize writes.
                    localvalue = input.decodeSerializableElement(
                        descriptor,
                        3,
                        ByteArrayBase64Serializer,
                        localvalue
                    ) as ByteArray?
                    bitMask0 = bitMask0 or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For input with id, timestamp and value but no seq, the mask is 1+4+8 = 13 and seq is
        // null, so the result carries OpSeq(0).
        return PutOp(bitMask0, localid, localseq, localtimestamp, localvalue)
    }

    override fun serialize(encoder: Encoder, value: PutOp) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // id, timestamp and value are always written. Only seq is conditional.
        output.encodeSerializableElement(descriptor, 0, ObjectIdSerializer, value.id)
        // seq is written only when it differs from OpSeq(0), and the constructor falls back to
        // OpSeq(0) when it is absent.
        if (output.shouldEncodeElementDefault(descriptor, 1) ||
            value.seq != OpSeq(
                0
            )
        ) {
            // When the format asks for defaults, seq is written even if it is OpSeq(0).
            output.encodeSerializableElement(descriptor, 1, SeqSerializer, value.seq)
        }
        output.encodeSerializableElement(descriptor, 2, Instant.serializer(), value.timestamp)
        // The payload goes through the same ByteArrayBase64Serializer that deserialize uses.
        output.encodeSerializableElement(descriptor, 3, ByteArrayBase64Serializer, value.value)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Array order must match element indices 0 to 3 in the descriptor.
        return arrayOf(
            ObjectIdSerializer,
            SeqSerializer,
            Instant.serializer(),
            ByteArrayBase64Serializer
        )
    }
}
