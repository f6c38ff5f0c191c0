/*
 * Maps each list of visible lazy-list items to an AnimatedHeaderState and forwards it to the
 * delegate collector. The previous state is read from a MutableState, but nothing here writes to
 * it. When the header at the given index is off screen, a fresh state records which way it lies.
 * Otherwise the previous state is kept, with only the header index and arrow flag updated.
 */
package app.story

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class VisibleItemsCollector(
    private val delegate: FlowCollector<AnimatedHeaderState>,
    private val index: Int,
    private val layoutInfo: LazyListState,
    private val previousInfo: MutableState<AnimatedHeaderState>,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(visibleItemsInfo: List<LazyListItemInfo>) {
        val prevHeader = previousInfo.value
        val isScrollInProgress = layoutInfo.isScrollInProgress
        // An index of -1 or an empty visible list cannot be placed, so the previous state is kept.
        val newHeader = if (index != -1 && visibleItemsInfo.isNotEmpty()) {
            when { // The header is off screen when it lies outside the visible items
                // With items 5 to 9 visible, index 3 gives Upward and index 12 gives Downward,
                // while index 7 keeps the previous state.
                index < visibleItemsInfo.first().index -> AnimatedHeaderState(index, false, !isScrollInProgress, Direction.Upward)
                index > visibleItemsInfo.last().index -> AnimatedHeaderState(index, false, !isScrollInProgress, Direction.Downward)
                else -> prevHeader.copy(headerIndex = index, showArrowButton = !isScrollInProgress) // Keep current scroll state, update arrow visibility
            }
        } else {
            prevHeader.copy(headerIndex = index, showArrowButton = !isScrollInProgress) // Keep current scroll state, update arrow visibility
        }
        delegate.emit(newHeader)
    }
}
