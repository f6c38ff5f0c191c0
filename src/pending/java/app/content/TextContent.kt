/*
 * Text content encoded once at construction, with its length taken from the encoded bytes.
 */
package app.content

import io.ktor.http.ContentType
import io.ktor.http.charset

public class TextContent(public val text: String, public override val contentType: ContentType) : ByteArrayContent() {

    /**
     * Falls back to UTF-8 when the content type names no charset.
     */
    override val bytes: ByteArray = text.toByteArray(contentType.charset() ?: Charsets.UTF_8)
    public override val contentLength: Long = bytes.size.toLong()

    override fun toString(): String {
        // Only the first 30 characters of the text are shown.
        return "TextContent[$contentType] \"${text.take(30)}\""
    }
}
