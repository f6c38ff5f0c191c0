/*
 * Reads and writes FetchResult as a two-element structure, ops then nextSeq, using the same scheme
 * as DropParamsSerializer. Decoding loops over element indices and fills absent elements with
 * defaults. Encoding omits values equal to their defaults unless the encoder asks for them.
 * nextSeq is nullable, so null both marks it absent and serves as its default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package datasync.serial

import datasync.core.Op
import datasync.core.OpSeq
import datasync.core.SeqSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object FetchResultSerializer : GeneratedSerializer<FetchResult> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("datasync.core.client.FetchResult", this, 2).apply {
            addElement("ops", true)
            addElement("nextSeq", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FetchResult {
        val compositeDec = decoder.beginStructure(descriptor)
        val cachedSerializers = this.childSerializers()
        var field0: List<Op>? = null
        var field1: OpSeq? = null
        var exit = false

        while (!exit) {
            when (val nextIdx = compositeDec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> exit = true
                0 -> field0 = compositeDec.decodeSerializableElement(this.descriptor, 0, cachedSerializers[0] as KSerializer<List<Op>>, field0)
                // decodeNullableSerializableElement accepts an explicit null from input, so plain
                // SeqSerializer is enough here, unlike the SeqSerializer.nullable listed in
                // childSerializers.
                1 -> field1 = compositeDec.decodeNullableSerializableElement(this.descriptor, 1, SeqSerializer, field1)
                else -> throw UnknownFieldException(nextIdx)
            }
        }

        compositeDec.endStructure(descriptor)

        // A missing ops element becomes an empty list and a missing nextSeq stays null, so {}
        // decodes to FetchResult(emptyList(), null).
        return FetchResult(
            field0 ?: emptyList(),
            field1,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: FetchResult) {
        val compositeEnc = encoder.beginStructure(descriptor)
        val cachedSerializers = this.childSerializers()

        if (
            compositeEnc.shouldEncodeElementDefault(descriptor, 0) ||
            value.ops != emptyList<Op>()
        ) {
            compositeEnc.encodeSerializableElement(descriptor, 0, cachedSerializers[0] as KSerializer<List<Op>>, value.ops)
        }

        // Example: FetchResult(ops, null) with default settings writes no nextSeq key, and a
        // reader still gets null back because null is also the decode default.
        if (
            compositeEnc.shouldEncodeElementDefault(descriptor, 1) ||
            value.nextSeq != null
        ) {
            compositeEnc.encodeNullableSerializableElement(descriptor, 1, SeqSerializer, value.nextSeq)
        }

        compositeEnc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ListSerializer(Op.serializer()),
            SeqSerializer.nullable
        )
    }
}
