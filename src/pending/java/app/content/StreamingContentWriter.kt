/*
 * Runs a StreamingContent's block against an output stream that writes into the response channel.
 */
package app.content

import io.channel.bytes.ChannelOutputStream
import io.ktor.utils.io.ByteWriteChannel

internal class StreamingContentWriter {

    suspend fun writeContent(channel: ByteWriteChannel, content: StreamingContent) {
        // use closes the stream whether the block returns or throws.
        ChannelOutputStream(channel).use {
            with(content) {
                block.invoke(it)
            }
        }
    }
}
