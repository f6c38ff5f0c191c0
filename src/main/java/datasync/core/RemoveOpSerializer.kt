/*
 * Converts a RemoveOp to and from a three-element structure: id, an optional seq, and timestamp.
 * Decoding accepts elements in any order and sets one bit per element read. It then passes the
 * nullable values and the mask to RemoveOp's bitmask constructor, which throws without id or
 * timestamp and substitutes OpSeq(0) for a missing seq. The layout matches PutOpSerializer's first
 * three elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, kotlin.time.ExperimentalTime::class)

package datasync.core

import kotlinx.serialization.InternalSerializationApi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlin.time.Instant
import kotlinx.serialization.builtins.serializer

object RemoveOpSerializer : GeneratedSerializer<RemoveOp> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("d", RemoveOpSerializer, 3).apply {
            addElement("id", false)
            addElement("seq", true)
            addElement("timestamp", false)
        }

    override fun deserialize(decoder: Decoder): RemoveOp {
        val descriptor: SerialDescriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var localid: ObjectId? = null
        var localseq: OpSeq? = null
        var hasMore: Boolean = true
        var localtimestamp: Instant? = null
        while (hasMore) {
            // -1 ends the loop. Any index outside 0..2 throws UnknownFieldException.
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
                    // Bit 2 records seq. It is never checked, since a null seq becomes OpSeq(0).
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
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For input with only id and timestamp, the mask is 1+4 = 5, which passes, and seq is
        // null, which becomes OpSeq(0).
        return RemoveOp(bitMask0, localid, localseq, localtimestamp)
    }

    override fun serialize(encoder: Encoder, value: RemoveOp) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // id and timestamp are always written, so the required mask 5 is met on decoding.
        output.encodeSerializableElement(descriptor, 0, ObjectIdSerializer, value.id)
        // seq is left out when it equals OpSeq(0), unless the format asks for defaults to be
        // written. Decoding restores OpSeq(0).
        if (output.shouldEncodeElementDefault(descriptor, 1) ||
            value.seq != OpSeq(
                0
            )
        ) {
            // Writing seq whenever the format requests defaults means OpSeq(0) can appear on the
            // wire too.
            output.encodeSerializableElement(descriptor, 1, SeqSerializer, value.seq)
        }
        // timestamp uses the same Instant serializer that deserialize reads with.
        output.encodeSerializableElement(descriptor, 2, Instant.serializer(), value.timestamp)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Array order must match element indices 0 to 2 in the descriptor.
        return arrayOf(ObjectIdSerializer, SeqSerializer, Instant.serializer())
    }
}
