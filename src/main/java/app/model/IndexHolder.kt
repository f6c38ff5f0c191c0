package app.model

/**
 * A list position captured by a click handler.
 */
class IndexHolder(
    @JvmField val index: Int,
)
