/*
 * Converts between protobuf messages and HTTP bodies for Ktor content negotiation. serialize
 * writes the message straight into the output stream and declares its exact size as the content
 * length. deserialize finds the target class's default instance by reflection and parses the body
 * stream with that instance's parser.
 */
package app.net

import com.google.protobuf.MessageLite
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.OutputStreamContent
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.nio.charset.Charset

/**
 * Content converter for protobuf bodies.
 *
 * Writes any [MessageLite] value and reads a response back through the parser of the
 * target type's `getDefaultInstance()`.
 */
object ProtobufConverter : ContentConverter {

    override suspend fun serialize(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?,
    ): OutgoingContent? {
        // Returning null for other content types or for values that are not messages leaves them
        // to other registered converters.
        if (contentType.match(ContentType.Application.ProtoBuf) && value is com.google.protobuf.MessageLite) {
            val length = value.serializedSize.toLong()
            return OutputStreamContent(
                body = { value.writeTo(this) },
                contentType = ContentType.Application.ProtoBuf,
                contentLength = length,
            )
        } else {
            return null
        }
    }

    override suspend fun deserialize(
        charset: Charset,
        typeInfo: TypeInfo,
        content: ByteReadChannel,
    ): Any? {
        // getDeclaredMethod searches only the class itself, not its superclasses, and the static
        // call ignores its receiver; a result that is not a message makes deserialize return null.
        val obj = typeInfo.type.java
            .getDeclaredMethod("getDefaultInstance")
            .invoke(Unit)
            .let { it as? com.google.protobuf.MessageLite ?: return null }
        return content.toInputStream().use { input -> obj.parserForType.parseFrom(input) }
    }
}
