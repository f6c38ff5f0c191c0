/*
 * Adapts java.io output to either a ktor byte channel or a file stream, fixed by the public
 * constructor used. A tag field picks the branch in every method. Channel writes, flushes and
 * close run inside runBlocking, so the calling thread waits for each suspend call to finish.
 */
package io.channel.bytes

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeByte

import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import kotlinx.coroutines.runBlocking

/**
 * An [OutputStream] that either writes to a [ByteWriteChannel], blocking until each call
 * has completed, or forwards everything to a [FileOutputStream].
 */
class ChannelOutputStream : OutputStream {
    /**
     * The tag values 0 and 1 tie each public constructor to the branch that casts out back to its
     * type.
     */
    constructor(out: ByteWriteChannel) : this(0, out) {}
    constructor(out: FileOutputStream) : this(1, out) {}
    private val out: Any
    // 0: [out] is a ByteWriteChannel, 1: [out] is a FileOutputStream
    private val t: Int
    private constructor(t: Int, out: Any) : super() {
        this.t = t
        this.out = out
    }

    @Throws(IOException::class)
    override fun write(b: Int) = when (t) {
        // Each single byte is a separate blocking call on the channel.
        0 -> runBlocking { (out as ByteWriteChannel).writeByte(b.toByte()) }
        else -> (out as FileOutputStream).write(b)
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray) = when (t) {
        // OutputStream's default writes the whole array through write(b, 0, b.size), so this ends
        // in the blocking range write below.
        0 -> super.write(b)
        else -> (out as FileOutputStream).write(b)
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) = when (t) {
        // The block passes off + len as the end index of the range to write.
        0 -> runBlocking(block = channelWriteBlock(out as ByteWriteChannel, b, off, len))
        else -> (out as FileOutputStream).write(b, off, len)
    }

    override fun flush() {
        when (t) {
            0 -> runBlocking(block = flushBlock(out as ByteWriteChannel))
            else -> (out as FileOutputStream).flush()
        }
    }

    @Throws(IOException::class)
    override fun close() {
        when (t) {
            // Flushing before closing sends buffered bytes before the channel is closed.
            0 -> runBlocking(block = flushAndCloseBlock(out as ByteWriteChannel))
            else -> {}
        }
    }
}
