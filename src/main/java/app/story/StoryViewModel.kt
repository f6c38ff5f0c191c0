package app.story

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.StoryRepository
import app.collection.UserDataRepository
import app.model.Failure
import app.model.Success
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StoryViewModel(
    stateHandle: SavedStateHandle,
    private val userDataRepository: UserDataRepository,
    private val storyRepository: StoryRepository,
    private val segmentRepository: SegmentRepository
): ViewModel() {
    /**
     * Construction fails with IllegalArgumentException when the saved state has no "story_id", so
     * the screen must always be opened with one.
     */
    private val storyId: String = requireNotNull(stateHandle["story_id"])
    private val uiState = MutableStateFlow(UiState())

    /**
     * Upstream flows stay collected for 5 seconds after the last subscriber leaves, so a quick
     * configuration change does not restart them.
     */
    val state: StateFlow<UiState> = combine(
        uiState,
        userDataRepository.observeCollectionItems(storyId),
        userDataRepository.observeSubscriptions(storyId)
    ) { state, collections, subs ->
        state
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiState())

    init {
        viewModelScope.launch { fetch() }
        viewModelScope.launch { loadSegmentProgress() }
    }

    private suspend fun fetch() {
        uiState.update { it.copy(isLoading = true, error = null) }
        // Both requests start before either is awaited, so they run concurrently; on story failure
        // the segments result is never read.
        val storyJob = viewModelScope.async { storyRepository.getStory(storyId) }
        val segmentsJob = viewModelScope.async { storyRepository.getSegments(storyId) }

        val storyResult = storyJob.await()
        when (storyResult) {
            is Failure -> uiState.update { it.copy(isLoading = false, error = storyResult.value) }
            is Success -> uiState.update {
                // Keeps the previously shown view count (0 when no story was loaded); isLoading
                // stays true until segments arrive.
                it.copy(story = storyResult.value.copy(viewCount = it.story?.viewCount ?: 0L))
            }
        }
        if (storyResult is Failure) return

        val segmentsResult = segmentsJob.await()
        uiState.update { current ->
            when (segmentsResult) {
                is Failure -> current.copy(isLoading = false, error = segmentsResult.value)
                is Success -> {
                    val items = segmentsResult.value.items
                    // The story's view count becomes the sum over its segments
                    val summedViews = current.story?.let { items.sumOf { segment -> segment.position } }
                    // summedViews is null exactly when current.story is null, so a missing story
                    // stays null.
                    val nextStory = if (current.story != null && summedViews != null) {
                        current.story.copy(viewCount = summedViews)
                    } else {
                        null
                    }
                    current.copy(isLoading = false, story = nextStory, segments = items)
                }
            }
        }
    }

    suspend fun loadSegmentProgress() {
        val segments = userDataRepository.getItemByStoryId(storyId)
        uiState.update { current ->
            val progress = segments.associate {
                it.segment_id to ViewedSegmentProgress(it.pos)
            }
            // Null when there is no progress; ties keep the first entry found.
            val lastSegmentId = segments.maxByOrNull { it.last_viewed_at }?.segment_id
            current.copy(
                viewedSegments = progress,
                lastViewedSegmentId = lastSegmentId
            )
        }
    }
}
