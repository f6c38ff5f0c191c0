/*
 * Wraps a caller-supplied CoroutineTask as write-channel content with a declared content type and
 * an optional length. writeTo hands the writing to StreamingContentWriter, either in the calling
 * coroutine or on Dispatchers.IO, depending on a reflective check.
 */
package app.content

import app.collection.CoroutineTask
import io.ktor.http.ContentType
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class StreamingContent(
    public val block: CoroutineTask,
    public override val contentType: ContentType,
    public val length: Long?,
) : WriteChannelContent() {
    /**
     * A null length leaves the content length unknown.
     */
    override val contentLength: Long?
        get() = length

    override suspend fun writeTo(channel: ByteWriteChannel) {
        // Writes in place when the reflective check allows it, otherwise on the IO dispatcher
        val inPlace = try {
            inPlaceCheckMethod.value?.invoke(null) == true
        } catch (cause: Throwable) {
            false
        }
        if (inPlace) {
            StreamingContentWriter().writeContent(channel, this@StreamingContent)
        } else {
            withContext(Dispatchers.IO) {
                StreamingContentWriter().writeContent(channel, this@StreamingContent)
            }
        }
    }
}
