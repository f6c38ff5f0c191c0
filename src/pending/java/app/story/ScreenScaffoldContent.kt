/*
 * Provides the scaffold's body as a composable that takes the scaffold's inner padding. It wraps
 * StoryDetailScreen in a pull-to-refresh container, which calls onRefresh when pulled and shows
 * its indicator while uiState reports a refresh. All other constructor values go unchanged to the
 * detail screen.
 */
package app.story

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.chat.ItemIdFormatter
import app.feed.ui.StoryNavigationHandler
import app.model.AppConfig
import kotlinx.coroutines.CoroutineScope

class ScreenScaffoldContent(
    private val uiState: StoryUiState,
    private val onRefresh: () -> Unit,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val listState: LazyListState,
    private val appConfig: AppConfig,
    private val navigationHandler: StoryNavigationHandler,
    private val itemIdFormatter: ItemIdFormatter,
    private val onClick: (String) -> Unit, // Generic action callback
    private val scope: CoroutineScope,
    private val title: String,
    private val contentDescription: String,
    private val onRetry: () -> Unit, // Callback for retry action
    private val onReport: (String, String) -> Unit, // Callback for reporting
    private val subtitle: String,
    private val headerState: MutableState<Boolean>,
    private val contentStore: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
) {
    /**
     * The opt-in is required because PullToRefreshBox and TopAppBarScrollBehavior are experimental
     * Material 3 APIs.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The refresh flag comes from the uiState captured at construction, so the indicator
        // changes only when a new instance is built with new state.
        val isRefreshing = uiState.isRefreshing
        // The padding is applied before nestedScroll, which keeps the content clear of the bars.
        // The nested-scroll connection lets list scrolling drive the top app bar's scroll
        // behaviour.
        PullToRefreshBox(
            isRefreshing,
            onRefresh,
            Modifier.padding(innerPadding).nestedScroll(scrollBehavior.nestedScrollConnection),
        ) {
            // The same listState is passed down, so scroll position survives recomposition of this
            // wrapper.
            StoryDetailScreen(
                listState,
                uiState,
                appConfig,
                navigationHandler,
                itemIdFormatter,
                onClick,
                scope,
                title,
                contentDescription,
                onRetry,
                onReport,
                subtitle,
                headerState,
                contentStore,
                snackbarHostState,
            )
        }
    }
}
