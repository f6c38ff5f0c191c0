/*
 * Writes an ObjectKey as its bare string through the inline path: encodeInline and decodeInline
 * let the format handle the single inner value without an enclosing structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package datasync.core

import kotlinx.serialization.InternalSerializationApi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

object ObjectKeySerializer : GeneratedSerializer<ObjectKey> {
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("datasync.core.ObjectKey", ObjectKeySerializer).apply {
            // The one element is non-optional, since the string is the whole encoding.
            addElement("value", false)
        }

    override fun deserialize(decoder: Decoder): ObjectKey {
        val descriptor: SerialDescriptor = descriptor
        // The key is read straight from the inline decoder, with no presence bitmask, because an
        // inline value has no fields that can be missing.
        val input = decoder.decodeInline(descriptor)
        val value = input.decodeString()
        return ObjectKey(value)
    }

    override fun serialize(encoder: Encoder, value: ObjectKey) {
        val descriptor: SerialDescriptor = descriptor
        val output = encoder.encodeInline(descriptor)
        output.encodeString(value.value)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }
}
