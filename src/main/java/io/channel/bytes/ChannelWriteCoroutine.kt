package io.channel.bytes

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully

import kotlinx.coroutines.CoroutineScope

/**
 * Writes [count] bytes of [bytes], starting at [offset], to the channel.
 */
internal fun channelWriteBlock(
    channel: ByteWriteChannel,
    bytes: ByteArray,
    offset: Int,
    count: Int
): suspend CoroutineScope.() -> Unit = {
    channel.writeFully(bytes, offset, count + offset)
}
