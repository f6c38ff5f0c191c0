/*
 * Maps a ByteArray to and from one Base64 text value, so formats such as JSON carry the bytes as a
 * single string rather than as an array of numbers.
 */
package datasync.serial

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalEncodingApi::class)
object ByteArrayBase64Serializer : KSerializer<ByteArray> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("datasync.core.internal.ByteArrayAsBase64String", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ByteArray {
        // Base64.decode throws IllegalArgumentException when the text is not valid Base64.
        return Base64.decode(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ByteArray) {
        // Three bytes 1, 2, 3 become "AQID".
        encoder.encodeString(Base64.encode(value))
    }
}
