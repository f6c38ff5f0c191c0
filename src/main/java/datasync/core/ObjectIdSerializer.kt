/*
 * Converts an ObjectId to and from a two-element structure, with ns sent through
 * ObjectNsSerializer and key through ObjectKeySerializer by wrapping each string. Decoding reads
 * elements in whatever order the format reports them and sets one presence bit per element. It
 * then passes the nullable values and the mask to ObjectId's bitmask constructor, which throws if
 * either field never arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package datasync.core

import kotlinx.serialization.InternalSerializationApi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ObjectIdSerializer : GeneratedSerializer<ObjectId> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("datasync.core.ObjectId", ObjectIdSerializer, 2).apply {
            addElement("ns", false)
            addElement("key", false)
        }

    override fun deserialize(decoder: Decoder): ObjectId {
        val descriptor: SerialDescriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var localns: ObjectNs<*>? = null
        var hasMore: Boolean = true
        var localkey: ObjectKey? = null
        while (hasMore) {
            // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException rather
            // than being skipped.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                (-1) -> {
                    hasMore = false
                }
                (0) -> {
                    // The value read so far is passed back in, so a repeated ns element is decoded
                    // against the earlier one. Bit 1 records that ns was seen.
                    localns = input.decodeSerializableElement(
                        descriptor,
                        0,
                        ObjectNsSerializer,
                        localns
                    ) as ObjectNs<*>?
                    bitMask0 = bitMask0 or 1
                }
                (1) -> {
                    // Bit 2 records that key was seen.
                    localkey = input.decodeSerializableElement(
                        descriptor,
                        1,
                        ObjectKeySerializer,
                        localkey
                    ) as ObjectKey?
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // An element that never arrived stays null with its bit clear. For example, input holding
        // only key yields mask 2, and the constructor reports ns as missing.
        return ObjectId(bitMask0, localns?.value, localkey?.value)
    }

    override fun serialize(encoder: Encoder, value: ObjectId) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Both fields are always written, each wrapped so the same per-field serializers are used
        // as when decoding.
        output.encodeSerializableElement(
            descriptor,
            0,
            ObjectNsSerializer,
            ObjectNs<Any?>(value.ns)
        )
        output.encodeSerializableElement(
            descriptor,
            1,
            ObjectKeySerializer,
            ObjectKey(value.key)
        )
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Array order must match element indices 0 and 1 in the descriptor.
        return arrayOf(ObjectNsSerializer, ObjectKeySerializer)
    }
}
