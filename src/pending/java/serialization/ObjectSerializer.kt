/*
 * Serializes Unit as an empty structure with a lazily built descriptor, and on decoding accepts
 * only a structure with no elements.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import shared.ProviderLambda

public class ObjectSerializer : KSerializer<Unit> {

    /**
     * In PUBLICATION mode, concurrent first reads may each run the initializer, but every reader
     * gets the first value stored.
     */
    @Suppress("UNCHECKED_CAST")
    public val descriptorLazy: Lazy<SerialDescriptor> =
        lazy(LazyThreadSafetyMode.PUBLICATION, ProviderLambda(this, 21) as () -> SerialDescriptor)

    override val descriptor: SerialDescriptor
        get() = descriptorLazy.value

    override fun deserialize(decoder: Decoder) {
        val structure = descriptor
        val composite = decoder.beginStructure(structure)
        val index = composite.decodeElementIndex(descriptor)
        // Any element present, whatever its index, is an error; only an immediate DECODE_DONE is
        // accepted.
        if (index != CompositeDecoder.DECODE_DONE) {
            throw SerializationException("Unexpected index $index")
        }
        composite.endStructure(structure)
    }

    override fun serialize(encoder: Encoder, value: Unit) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
