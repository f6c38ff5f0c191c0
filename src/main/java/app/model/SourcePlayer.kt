package app.model

import androidx.media3.common.Player

/**
 * The player bound to the chosen video source.
 */
class SourcePlayer(
    val player: Player,
)
