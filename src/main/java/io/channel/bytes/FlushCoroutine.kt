package io.channel.bytes

import io.ktor.utils.io.ByteWriteChannel

import kotlinx.coroutines.CoroutineScope

/**
 * Flushes the channel and then closes it.
 */
internal fun flushAndCloseBlock(channel: ByteWriteChannel): suspend CoroutineScope.() -> Unit = {
    channel.flushAndClose()
}

/**
 * Flushes the channel.
 */
internal fun flushBlock(channel: ByteWriteChannel): suspend CoroutineScope.() -> Unit = {
    channel.flush()
}
