/*
 * Reads and writes a value of any subclass as a two-element structure: element 0 holds the
 * concrete serializer's serial name and element 1 holds the value encoded by that serializer.
 * serialize finds the serializer from the value through serializerForValue, and deserialize finds
 * it from the decoded name through serializerForClassName; both helpers receive this instance.
 * Subclasses provide baseClass and the descriptor for the two elements, and may override the two
 * find methods, which return null here.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import polymorphic.serializerForClassName
import polymorphic.serializerForValue
import kotlin.reflect.KClass

public abstract class AbstractPolymorphicSerializer : KSerializer<Any> {

    /**
     * Root type of the handled values; findPolymorphicSerializerForValue returns null at once for
     * a value that is not an instance of it.
     */
    public abstract val baseClass: KClass<*>

    final override fun deserialize(decoder: Decoder): Any {
        val structure = descriptor
        val composite = decoder.beginStructure(structure)
        var value: Any? = null
        var klassName: String? = null
        // Loops until the format reports DECODE_DONE, taking elements in the order the format
        // yields them; element 1 is accepted only after element 0 has set klassName.
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) {
                break
            }
            // Any index other than 0, 1 or DECODE_DONE is rejected, and the message names the
            // class read so far.
            if (index != 0) {
                if (index != 1) {
                    throw SerializationException(
                        "Invalid index in polymorphic deserialization of " +
                            (klassName ?: "unknown class") +
                            "\n Expected 0, 1 or DECODE_DONE(-1), but found " + index,
                    )
                }
                if (klassName == null) {
                    throw IllegalArgumentException("Cannot read polymorphic value before its type token")
                }
                // The serializer is chosen by the name read earlier; e.g. elements 0 = "Foo" then
                // 1 = {...} decode the object with the serializer found for "Foo".
                val serializer = serializerForClassName(this, composite, klassName)
                value = composite.decodeSerializableElement(descriptor, index, serializer, null)
                continue
            }
            klassName = composite.decodeStringElement(descriptor, index)
        }
        // A structure that ends without element 1 fails here, before endStructure is called.
        if (value == null) {
            throw IllegalArgumentException("Polymorphic value has not been read for class $klassName")
        }
        composite.endStructure(structure)
        return value
    }

    final override fun serialize(encoder: Encoder, value: Any) {
        val actualSerializer = serializerForValue(this, encoder, value)
        val structure = descriptor
        val composite = encoder.beginStructure(structure)
        // The name is written before the value, so a decoder reading in order meets the type token
        // first, as deserialize requires.
        composite.encodeStringElement(descriptor, 0, actualSerializer.descriptor.serialName)
        composite.encodeSerializableElement(descriptor, 1, actualSerializer, value)
        composite.endStructure(structure)
    }

    public open fun findPolymorphicSerializer(decoder: CompositeDecoder, klassName: String?): KSerializer<Any>? {
        decoder.serializersModule
        baseClass
        // The serializers module provides no default deserializer for the base class.
        return null
    }

    public open fun findPolymorphicSerializerForValue(encoder: Encoder, value: Any): KSerializer<Any>? {
        encoder.serializersModule
        if (!baseClass.isInstance(value)) {
            return null
        }
        // The serializers module provides no default serializer for the base class.
        return null
    }
}
