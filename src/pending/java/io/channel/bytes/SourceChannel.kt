/*
 * Exposes a kotlinx-io RawSource as a ktor ByteReadChannel. awaitContent pulls bytes from the
 * source into a pending buffer, and readers consume that buffer through readBuffer. The closed
 * state is held in closeCause: end of source sets it with no cause, and cancel sets it with an
 * IOException. A job made as a child of the parent context's job is completed at end of source and
 * cancelled by cancel.
 */
package io.channel.bytes

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.CloseToken
import io.ktor.utils.io.InternalAPI

import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import kotlinx.io.Buffer
import kotlinx.io.RawSource

class RawSourceChannel(private val buffer: RawSource, parent: CoroutineContext) : ByteReadChannel {
	private var closeCause: CloseToken? = null
	private val pending = Buffer()
	private val job = Job(parent[Job])

	private val context: CoroutineContext = parent + job + CoroutineName("RawSourceChannel")

	override val closedCause: Throwable?
		get() = closeCause?.wrapCause()

	@InternalAPI
	override val readBuffer: Buffer
		get() = pending

	override suspend fun awaitContent(min: Int): Boolean {
		if (closeCause != null) return true
		// Reading runs in this channel's own context, so the child job and name apply to the
		// source reads.
		withContext(context) {
			// Reads from the source until enough bytes are pending or the source is exhausted.
			while (pending.size < min) {
				// Long.MAX_VALUE takes whatever the source can give in one call, and -1 marks its
				// end.
				if (buffer.readAtMostTo(pending, Long.MAX_VALUE) == -1L) {
					closeCause = CloseToken(null)
					buffer.close()
					job.complete()
					break
				}
			}
		}
		// After end of source this is false when fewer than min bytes were left.
		return pending.size >= min
	}

	/**
	 * The channel counts as closed for reading only once it is closed and every pending byte has
	 * been consumed.
	 */
	override val isClosedForRead: Boolean
		get() = closeCause != null && pending.exhausted()

	override fun cancel(e: Throwable) {
		// Repeated cancels, or a cancel after end of source, leave the first close cause in place.
		if (closeCause != null) return
		job.cancel(CancellationException(e.message ?: "Channel was cancelled", e))
		buffer.close()
		closeCause = CloseToken(IOException(e.message ?: "Channel was cancelled", e))
	}
}
