package app.story

/** Which way a list was last scrolled. */
enum class ScrollDirection { Upward, Downward }

/** Where the story's list is: its first visible item, whether at the top, whether it scrolls. */
data class ListScrollState(
    val index: Int,
    val isAtTop: Boolean,
    val isScrollInProgress: Boolean,
    val direction: ScrollDirection,
)

/** Which way a header went off screen. */
enum class Direction { Upward, Downward }

/**
 * A list header's state: its index, whether it is on screen, whether the arrow button that scrolls
 * back to it shows, and on which side it left the screen.
 */
data class AnimatedHeaderState(
    val headerIndex: Int,
    val isVisible: Boolean,
    val showArrowButton: Boolean,
    val direction: Direction,
)
