package app.episode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.EpisodeRepository
import app.collection.UserDataRepository
import app.model.ChapterNumber
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EpisodeViewModel(
    stateHandle: SavedStateHandle,
    private val episodeRepository: EpisodeRepository,
    private val userDataRepository: UserDataRepository,
) : ViewModel() {

    /**
     * requireNotNull throws when "story_id" or "segment_id" is missing, so this view model cannot
     * be built without both arguments.
     */
    val episodeKey: ChapterNumber = ChapterNumber(
        storyId = requireNotNull(stateHandle.get<String>("story_id")),
        chapterId = requireNotNull(stateHandle.get<String>("segment_id")),
    )

    var uiState by mutableStateOf(UiState(isLoading = false, episode = null, error = null, sourcePlayer = null, source = null))
        private set
    private var loadJob: Job? = null
    private var cachedJob: Job? = null

    init {
        load()
    }

    fun load() {
        // Cancelling the previous load stops an older, slower fetch from overwriting the result of
        // a newer one.
        loadJob?.cancel()

        loadJob = viewModelScope.launch {
            // Clearing error here hides the previous failure while the retry runs.
            uiState = uiState.copy(isLoading = true, error = null)
            val episode = episodeRepository.getEpisode(episodeKey)
            uiState = uiState.copy(isLoading = false, episode = episode, error = null)
        }
    }
}
