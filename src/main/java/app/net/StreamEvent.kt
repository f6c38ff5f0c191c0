package app.net

/**
 * An event of a streamed reply, such as a [Chunk] of its text.
 */
interface StreamEvent
