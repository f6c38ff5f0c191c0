/*
 * Holds screen state for one episode, whose keys come from the saved state handle. Construction
 * starts load, which fetches the episode into uiState; onEpisodeSourceChange later turns a chosen
 * source into a prepared ExoPlayer. Each operation keeps its own job and cancels its previous run.
 * The view model owns the current player and releases it when it is replaced or cleared.
 */
package app.episode

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.EpisodeRepository
import app.collection.UserDataRepository
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.model.ChapterNumber
import app.model.CommentsError
import app.model.Failure
import app.model.SheetEntry
import app.model.SourcePlayer
import app.model.Success
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EpisodeViewModel(
    stateHandle: SavedStateHandle,
    private val episodeRepository: EpisodeRepository,
    private val userDataRepository: UserDataRepository,
    private val context: Context,
) : ViewModel() {

    /**
     * Both navigation arguments must be present, or construction throws.
     */
    val episodeKey: ChapterNumber = ChapterNumber(
        parentId = requireNotNull(stateHandle.get<String>("story_id")),
        number = requireNotNull(stateHandle.get<String>("segment_id")),
    )

    /**
     * This is Compose state with a private setter, so only this class replaces the snapshot and
     * readers recompose on each copy.
     */
    var uiState by mutableStateOf(EpisodeUiState(isLoading = false, episode = null, error = null, sourcePlayer = null, source = null))
        private set
    private var loadJob: Job? = null
    private var cachedJob: Job? = null

    init {
        load()
    }

    fun load() {
        // Cancelling the earlier fetch stops a late result from overwriting a newer one.
        loadJob?.cancel()

        loadJob = viewModelScope.launch {
            uiState = uiState.copy(isLoading = true, error = null)
            // On failure, the earlier episode is kept and only the error is set. The cast requires
            // the failure value to be a CommentsError or null.
            uiState = when (val episode = episodeRepository.fetchEpisode(episodeKey)) {
                is Failure -> uiState.copy(isLoading = false, error = episode.value as CommentsError?)
                is Success -> uiState.copy(isLoading = false, episode = episode.value, error = null)
            }
        }
    }

    /**
     * Resolves the picked source (POST /api/v3/episode-source) and hands the player its video,
     * requested from the page the server names for it. A newer pick cancels an older one.
     */
    fun onEpisodeSourceChange(source: SheetEntry) {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // The pick is stored before it is resolved, so the sheet marks it even if the fetch
            // fails.
            uiState = uiState.copy(isLoading = true, error = null, source = source)
            when (val option = episodeRepository.fetchPlayerOption(source)) {
                is Failure -> uiState = uiState.copy(isLoading = false, error = option.value as CommentsError?)
                is Success -> {
                    // Every request from this player sends the option's baseUrl as Referer.
                    val dataSource = DefaultHttpDataSource.Factory()
                        .setDefaultRequestProperties(mapOf("Referer" to option.value.baseUrl))
                    val player = ExoPlayer.Builder(context)
                        .setMediaSourceFactory(DefaultMediaSourceFactory(dataSource))
                        .build()
                    player.setMediaItem(
                        MediaItem.Builder().setMediaId(option.value.alias).setUri(source.videoUrl).build()
                    )
                    player.prepare()
                    // The old player is released only after the new one is prepared, right before
                    // the swap.
                    uiState.sourcePlayer?.player?.release()
                    uiState = uiState.copy(isLoading = false, sourcePlayer = SourcePlayer(player))
                }
            }
        }
    }

    override fun onCleared() {
        // Releases the last player this view model built.
        uiState.sourcePlayer?.player?.release()
    }
}
