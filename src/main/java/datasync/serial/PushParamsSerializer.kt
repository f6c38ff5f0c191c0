/*
 * Reads and writes PushParams as a one-element structure that holds the ops list. Decoding loops
 * over element indices. Encoding skips the list when it is empty and the encoder does not ask for
 * defaults. A missing list decodes as empty, so an omitted key and an empty list read back the
 * same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package datasync.serial

import datasync.core.Op
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PushParamsSerializer : GeneratedSerializer<PushParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("datasync.core.client.PushParams", this, 1).apply {
            addElement("ops", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PushParams {
        val compositeDec = decoder.beginStructure(descriptor)
        val cachedSerializers = this.childSerializers()
        var field0: List<Op>? = null
        var exit = false

        while (!exit) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
            when (val nextIdx = compositeDec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> exit = true
                0 -> field0 = compositeDec.decodeSerializableElement(this.descriptor, 0, cachedSerializers[0] as KSerializer<List<Op>>, field0)
                else -> throw UnknownFieldException(nextIdx)
            }
        }

        // endStructure closes the structure opened by beginStructure, and the two calls must stay
        // paired for the decoder.
        compositeDec.endStructure(descriptor)

        return PushParams(
            field0 ?: emptyList(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PushParams) {
        val compositeEnc = encoder.beginStructure(descriptor)
        val cachedSerializers = this.childSerializers()

        if (
            compositeEnc.shouldEncodeElementDefault(descriptor, 0) ||
            value.ops != emptyList<Op>()
        ) {
            // The list is written through the serializer cached at index 0, the same one
            // deserialize uses, so both directions share one element format.
            compositeEnc.encodeSerializableElement(descriptor, 0, cachedSerializers[0] as KSerializer<List<Op>>, value.ops)
        }

        compositeEnc.endStructure(descriptor)
    }

    /**
     * The array is built anew on each call; its single entry sits at position 0 to match the ops
     * element, which both casts rely on.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ListSerializer(Op.serializer())
        )
    }
}
