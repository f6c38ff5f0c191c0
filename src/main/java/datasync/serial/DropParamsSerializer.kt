/*
 * Reads and writes DropParams as a two-element structure, ids then hwm, through
 * kotlinx.serialization internal types that the file-level suppressions and opt-in make reachable.
 * Absent elements decode to the defaults DropParams declares. Elements equal to those defaults are
 * left out on encode unless the encoder asks for defaults. childSerializers must list element
 * serializers in descriptor order, because both methods index into it by element number.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package datasync.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DropParamsSerializer : GeneratedSerializer<DropParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("datasync.core.client.DropParams", this, 2).apply {
            addElement("ids", true)
            addElement("hwm", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DropParams {
        val compositeDec = decoder.beginStructure(descriptor)
        val cachedSerializers = this.childSerializers()
        var field0: Set<String>? = null
        var field1: SyncResult? = null
        var exit = false

        while (!exit) {
            when (val nextIdx = compositeDec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> exit = true
                // The value read so far is passed back to the decoder; the cast is unchecked
                // because the cached array holds KSerializer<*>.
                0 -> field0 = compositeDec.decodeSerializableElement(this.descriptor, 0, cachedSerializers[0] as KSerializer<Set<String>>, field0)
                1 -> field1 = compositeDec.decodeSerializableElement(this.descriptor, 1, SyncResultSerializer, field1)
                else -> throw UnknownFieldException(nextIdx)
            }
        }

        compositeDec.endStructure(descriptor)

        // Example: input {"ids":["a"]} gives ids {"a"} and hwm SyncResult(0L).
        return DropParams(
            field0 ?: emptySet(),
            field1 ?: SyncResult(0L),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DropParams) {
        val compositeEnc = encoder.beginStructure(descriptor)
        val cachedSerializers = this.childSerializers()

        // An empty ids set is skipped unless shouldEncodeElementDefault returns true, as Json does
        // with encodeDefaults.
        if (
            compositeEnc.shouldEncodeElementDefault(descriptor, 0) ||
            value.ids != emptySet<String>()
        ) {
            compositeEnc.encodeSerializableElement(descriptor, 0, cachedSerializers[0] as KSerializer<Set<String>>, value.ids)
        }

        // hwm is compared by equals with a new SyncResult(0L), and it is written only when they
        // differ or the encoder asks for defaults.
        if (
            compositeEnc.shouldEncodeElementDefault(descriptor, 1) ||
            value.hwm != SyncResult(0L)
        ) {
            compositeEnc.encodeSerializableElement(
                descriptor,
                1,
                SyncResultSerializer,
                value.hwm,
            )
        }

        compositeEnc.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SetSerializer(String.serializer()),
            SyncResultSerializer
        )
    }
}
