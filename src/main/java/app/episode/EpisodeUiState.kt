/*
 * Immutable snapshot the episode screen renders: the loading flag, episode, error, prepared player
 * and picked source.
 */
package app.episode

import app.model.CommentsError
import app.model.Episode
import app.model.SheetEntry
import app.model.SourcePlayer

data class EpisodeUiState(
    val isLoading: Boolean,
    val episode: Episode?,
    val error: CommentsError?,
    val sourcePlayer: SourcePlayer?,
    val source: SheetEntry?,
)
