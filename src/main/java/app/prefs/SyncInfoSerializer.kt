/*
 * Converts a SyncInfo to and from a structure with an optional lastSync instant and a Long offset,
 * and UserPreferencesFieldsSerializer uses it for the syncInfo element of stored preferences. The
 * descriptor fixes lastSync at index 0 and offset at index 1, and both methods address elements by
 * those numbers. Decoding accepts the elements in any order the decoder reports them.
 */
package app.prefs

import app.model.SyncInfo
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalSerializationApi::class, ExperimentalTime::class)
object SyncInfoSerializer : KSerializer<SyncInfo> {
    override val descriptor =
        buildClassSerialDescriptor("SyncInfo") {
            element("lastSync", Instant.serializer().descriptor, isOptional = true)
            element<Long>("offset", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): SyncInfo = decoder.beginStructure(descriptor)
        .run {
            var lastSync: Instant? = null
            // Stays 0 when the offset element never appears in the input.
            var offset = 0L
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> lastSync = decodeNullableSerializableElement(descriptor, i, Instant.serializer(), null)
                    1 -> offset = decodeLongElement(descriptor, i)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index: $i")
                }
            }
            // Arguments are positional, offset before lastSync, which is the reverse of the index
            // order; endStructure runs only after the value is built.
            SyncInfo(offset, lastSync)
                .also { endStructure(descriptor) }
        }

    override fun serialize(encoder: Encoder, value: SyncInfo) = encoder.beginStructure(descriptor)
        .run {
            encodeLongElement(descriptor, 1, value.offset)
            // A null lastSync is left out entirely, so decoding it back keeps the null default.
            value.lastSync?.run { encodeNullableSerializableElement(descriptor, 0, Instant.serializer(), this) }
            endStructure(descriptor)
        }
}
