/*
 * Loads a story and its segments and publishes them as screen state merged with the user's data. A
 * private mutable state holds what this class loads; the public state overlays the collection flag
 * and the subscribed flag from two repository flows. Creation starts the story fetch and the
 * reading-progress load concurrently, and each changes only its own fields.
 */
package app.story

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.StoryRepository
import app.collection.UserDataRepository
import app.model.CommentsError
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
    val userDataRepository: UserDataRepository,
    val storyRepository: StoryRepository,
    val segmentStore: SegmentRepository
): ViewModel() {
    /**
     * Throws IllegalArgumentException at construction when the saved state has no story_id entry.
     */
    val storyId: String = requireNotNull(stateHandle["story_id"])
    private val uiState = MutableStateFlow(StoryUiState())

    val state: StateFlow<StoryUiState> = combine(
        uiState,
        userDataRepository.observeCollectionItems(storyId),
        userDataRepository.observeSubscriptions(storyId)
    ) { state, collections, subs ->
        state.copy(inCollection = collections, subscribeState = SubscribeState(subs, state.subscribeState.isLoading))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), StoryUiState())

    init {
        viewModelScope.launch { fetch() }
        viewModelScope.launch { loadSegmentProgress() }
    }

    private suspend fun fetch() {
        // Clears a previous error so that a reload starts from a clean loading state.
        uiState.update { it.copy(isLoading = true, error = null) }
        // Both requests start before either is awaited, so they run in parallel.
        val storyJob = viewModelScope.async { storyRepository.getStory(storyId) }
        val segmentsJob = viewModelScope.async { storyRepository.getSegments(storyId) }

        val storyResult = storyJob.await()
        when (storyResult) {
            is Failure -> uiState.update { it.copy(isLoading = false, error = storyResult.value as? CommentsError) }
            is Success -> uiState.update {
                // Keeps the view count already held, or 0 on the first load, until the segments
                // arrive.
                it.copy(story = storyResult.value.copy(viewCount = it.story?.viewCount ?: 0L))
            }
        }
        // On a story failure the segments result is never applied, so the error shown is the
        // story's.
        if (storyResult is Failure) return

        val segmentsResult = segmentsJob.await()
        uiState.update { current ->
            when (segmentsResult) {
                is Failure -> current.copy(isLoading = false, error = segmentsResult.value as? CommentsError)
                is Success -> {
                    val items = segmentsResult.value.items
                    // The story's view count becomes the sum over its segments
                    val summedViews = current.story?.let { items.sumOf { segment -> segment.position } }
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
                it.segmentId to it.progress
            }
            // Picks the record with the newest lastViewedAt; an empty list gives null.
            val lastSegmentId = segments.maxByOrNull { it.lastViewedAt }?.segmentId
            current.copy(
                viewedSegments = progress,
                lastViewedSegmentId = lastSegmentId
            )
        }
    }

    /** Loads the story and its segments again (after a failed load). */
    suspend fun loadStoryState() {
        fetch()
    }

    fun onReload() {
        ViewModelActionRef(0, this).invoke()
    }

    /**
     * Subscribes to the story's new-chapter notifications or unsubscribes; the button shows the
     * change as loading until the server and the database have it.
     */
    fun onSubscribeChange(subscribe: Boolean) {
        uiState.update { it.copy(subscribeState = SubscribeState(it.subscribeState.isSubscribed, true)) }
        viewModelScope.launch {
            try {
                userDataRepository.updateStoryTopic(storyId, subscribe)
            } finally {
                // Runs in finally so the loading flag clears even when the update throws or the
                // coroutine is cancelled.
                uiState.update { it.copy(subscribeState = SubscribeState(it.subscribeState.isSubscribed, false)) }
            }
        }
    }

    /** Records that the story was viewed (a chapter or episode of it was opened). */
    fun onStoryViewed() {
        viewModelScope.launch { SuspendAction(this@StoryViewModel, 0).run() }
    }
}
