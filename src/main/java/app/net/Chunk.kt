package app.net

/**
 * Stream event holding a piece of text.
 *
 * @property value the text of this chunk.
 */
data class Chunk(
    val value : String,
) : StreamEvent
