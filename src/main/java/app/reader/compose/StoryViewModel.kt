/*
 * Loads one chapter of a story into Compose state and records how far the reader has read in it.
 * The story and segment ids come from the saved state handle, and construction starts the first
 * load. Each load sets a loading flag, fetches the story's item list to find the neighbouring
 * chapters, then fetches the pages and restores the saved page. updateProgress stores the current
 * page as a fraction so that loadSegment can turn it back into an index. All screen state lives in
 * one immutable ReaderUiState that each method replaces with a copy.
 */
package app.reader.compose

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import kotlin.math.round

import app.model.CommentsError
import app.model.Failure
import app.model.LayoutMode
import app.model.SegmentKey
import app.model.Success
import app.chapters.ChapterRepository
import app.collection.StoryRepository
import app.collection.UserDataRepository

class StoryViewModel(
    val stateHandle: SavedStateHandle,
    val userDataRepository: UserDataRepository,
    val chapterRepository: ChapterRepository,
    val holder: StoryRepository
) : ViewModel() {

    /**
     * UI state for the story details screen.
     */
    var uiState: ReaderUiState
        get() = uiStateHolder.value
        set(value) {
            // Assigning to the Compose state value is what lets readers in composition recompose
            // when any copy is stored.
            uiStateHolder.value = value
        }

    private val uiStateHolder = mutableStateOf(ReaderUiState())

    init {
        // getCurrentSegmentKey throws when either id is missing from the saved state.
        viewModelScope.launch { loadSegment(getCurrentSegmentKey()) }
    }

    suspend fun loadSegment(segmentKey: SegmentKey) {
        // The previous error is cleared before each fetch, so a new load never shows an old
        // failure.
        uiState = uiState.copy(
            isLoading = true,
            error = null
        )

        when (val metadataRequest = holder.fetchItems(segmentKey.parentId)) {
            is Failure -> {
                uiState = uiState.copy(
                    isLoading = false,
                    error = metadataRequest.value as CommentsError?
                )
            }
            is Success -> {
                val series = metadataRequest.value

                // indexOfFirst gives -1 when the key is not in the list, so nextId becomes the
                // first item's ref and prevId is null.
                val index = series.items.indexOfFirst { it.chapterRef == segmentKey }

                // Neighbour ids are set before the pages load, so they are present even if the
                // page fetch fails.
                uiState = uiState.copy(
                    nextId = series.items.getOrNull(index + 1)?.chapterRef,
                    prevId = series.items.getOrNull(index - 1)?.chapterRef,
                )

                if (uiState.error != null) return

                when (val pagesRequest = chapterRepository.fetchChapterPages(segmentKey)) {
                    is Failure -> {
                        uiState = uiState.copy(
                            isLoading = false,
                            error = pagesRequest.value as CommentsError?
                        )
                    }
                    is Success -> {
                        val pages = pagesRequest.value
                        // The stored progress is a fraction of the last page index (as
                        // updateProgress saves it), rounded back to a page index: 0.5 with 5
                        // pages gives index 2. No saved progress starts at page 0.
                        val progress = userDataRepository.getProgress(segmentKey)?.progress?.value?.times(pages.pages.lastIndex)
                            ?.let { round(it).toInt() }

                        uiState = uiState.copy(
                            isLoading = false,
                            chapter = pages,
                            error = null,
                            currentPageIndex = progress ?: 0,
                        )
                    }
                }
            }
        }
    }

    suspend fun updateProgress(progress: Int) {
        val chapter = uiState.chapter ?: return
        val segmentKey = getCurrentSegmentKey()

        val pages = chapter.pages.lastIndex

        // The page index becomes a fraction of the last index: page 2 of 5 pages gives 2 / 4 =
        // 0.5. With a single page, lastIndex is 0, so page 0 takes the first branch and stores
        // 1.0.
        val p = when {
            progress >= pages -> 1.0
            progress <= 0 -> 0.0
            else -> progress.toDouble() / pages
        }

        userDataRepository.setProgress(segmentKey, p)
        // The raw index is kept in state as passed, without clamping.
        uiState = uiState.copy(
            currentPageIndex = progress
        )
    }

    /**
     * Only the layout mode in the reader settings changes, and nothing is persisted.
     */
    fun onLayoutModeChange(layoutMode: LayoutMode) {
        uiState = uiState.copy(
            readerSettings = uiState.readerSettings.copy(layoutMode = layoutMode)
        )
    }

    fun getCurrentSegmentKey(): SegmentKey {
        return SegmentKey(
            requireNotNull(stateHandle.get<String>("story_id")),
            requireNotNull(stateHandle.get<String>("segment_id"))
        )
    }

}
