/*
 * Writes an ObjectNs as a plain string and reads one back as ObjectNs<Any?>, since the type
 * argument is not part of the encoding.
 */
package datasync.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ObjectNsSerializer : KSerializer<ObjectNs<*>> {
    override fun deserialize(decoder: Decoder) =
        ObjectNs<Any?>(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ObjectNs<*>) {
        encoder.encodeString(value.value)
    }

    override val descriptor: SerialDescriptor
        get() = ObjectNs.descriptor
}
