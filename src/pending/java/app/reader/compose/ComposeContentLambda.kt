/*
 * A single composable callable that renders one of four UI blocks chosen by kind: animated top-bar
 * actions for the collections screen, the reader page layout, a pull-to-refresh story list, or a
 * search results list. The five constructor arguments are stored untyped, and each branch casts
 * them, and p1 where it uses it, to the types it needs. A caller must therefore pair each kind
 * with arguments of matching types in matching order, or the casts throw ClassCastException during
 * composition.
 */
package app.reader.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.collections.ui.CollectionsScreenUiState
import app.collections.ui.CollectionsTopBarActions
import app.feed.ui.StoryNavigationHandler
import app.model.AppConfig
import app.model.SearchOptions
import app.model.SearchQuery
import app.ui.banner.TopBanner
import app.ui.search.AppState
import app.ui.search.ResultsList

/**
 * Casts to function types such as () -> Unit check only the arity at runtime, since parameter and
 * return types are erased, so a lambda of the right arity but wrong types fails later, at the
 * call.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val kind: Int,
) : @Composable (Any?) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(p1: Any?) {
        // Any kind other than 0, 1 or 2 falls to the search results branch.
        when (kind) {
            // Kind 1 replays the AnimatedContent transition each time navigationState.actionsState
            // changes, and p1 is not read here.
            1 -> {
                val navigationState = arg1 as CollectionsScreenUiState
                val showMoreMenu = arg2 as k0.Y_2
                val confirmSelectedStories = arg3 as () -> Unit
                val displayEditCollectionDialog = arg4 as () -> Unit
                val editDialogState = arg5 as k0.Y_2

                AnimatedContent(
                    targetState = navigationState.actionsState,
                    label = "TopAppBar actions",
                ) {
                    CollectionsTopBarActions(
                        showMoreMenu,
                        navigationState,
                        confirmSelectedStories,
                        displayEditCollectionDialog,
                        editDialogState,
                    )
                }
            }
            0 -> {
                val uiState = arg1 as ReaderUiState
                val appSettings = arg2 as AppConfig
                val onLoadSavedConfig = arg3 as (Any?, Any?) -> Unit
                val onStoryNavigationClick = arg4 as app.compose.screens2.S0_2
                val onRequestNavigation = arg5 as (Any?) -> Unit
                // p1 must be the BoxScope of the enclosing Box, because align inside this branch
                // needs that receiver.
                val boxScope = p1 as BoxScope

                val chapter = uiState.chapter
                val currentPageIndex = uiState.currentPageIndex
                // While the chapter is null, this branch composes nothing at all.
                if (chapter != null) {
                    val pages = chapter.pages
                    with(boxScope) {
                        Column(modifier = Modifier.align(Alignment.TopStart).then(y0.u_2())) {
                            val banner = appSettings.banner
                            if (banner.isVisible) {
                                TopBanner(banner.content, Modifier.fillMaxWidth().height(60.dp))
                            }
                            // The shown page number is one-based: index 0 of 12 pages appears as
                            // page 1 of 12.
                            PageIndicator(
                                Modifier.padding(start = 8.dp, top = 8.dp),
                                pages.size,
                                currentPageIndex + 1,
                                null,
                                0L,
                            )
                        }
                        // This equals the banner's fixed 60.dp height, so the pages start below
                        // the banner instead of underneath it.
                        val topPadding = if (appSettings.banner.isVisible) 60.dp else 0.dp
                        val density = LocalDensity.current
                        // The navigation bar height arrives in pixels and is converted to dp: for
                        // example, 63 px at density 2.625 gives 24.dp.
                        val bottomInset = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
                        // The bottom padding reserves 56.dp plus the navigation inset, so the last
                        // content can scroll clear of the bottom bar area.
                        ReaderPages(
                            Modifier.fillMaxSize(),
                            PaddingValues(top = topPadding, bottom = 56.dp + bottomInset),
                            pages,
                            uiState.currentPageIndex,
                            onLoadSavedConfig,
                            uiState.settings,
                        )
                        // The bottom bar always shows on the last page
                        val showBottomBar = currentPageIndex == pages.lastIndex ||
                            onStoryNavigationClick.a.a() <= 0f
                        // Away from the last page, the bar shows only while the value read through
                        // onStoryNavigationClick.a is zero or below. slideInVertically { it }
                        // starts the bar one full height below its slot, so it slides up while
                        // fading in.
                        AnimatedVisibility(
                            visible = showBottomBar,
                            modifier = Modifier.align(Alignment.BottomCenter),
                            enter = slideInVertically { it } + fadeIn(),
                            exit = slideOutVertically { it } + fadeOut(),
                        ) {
                            // The bar receives the inset computed above, the whole UI state and
                            // the callback for navigation requests.
                            ReaderBottomBar(bottomInset, uiState, onRequestNavigation)
                        }
                    }
                }
            }
            // In kind 2, p1 is a PaddingValues. It is applied before fillMaxSize, so the refresh
            // box fills only the padded area.
            2 -> {
                val repository = arg1 as AppState
                val onShowOverflowMenu = arg2 as () -> Unit
                val onToggleSearch = arg3 as K.C_2
                val displayCollectionsDialog = arg4 as StoryNavigationHandler
                val onNavigateToCollectionsScreen = arg5 as () -> Unit
                val padding = p1 as PaddingValues

                // A pull gesture invokes the arg2 lambda. The indicator follows
                // repository.isRefreshing, so it stays visible until that flag becomes false.
                PullToRefreshBox(
                    isRefreshing = repository.isRefreshing,
                    onRefresh = onShowOverflowMenu,
                    modifier = Modifier.padding(padding).fillMaxSize(),
                ) {
                    StoryListContent(
                        repository,
                        onToggleSearch,
                        displayCollectionsDialog,
                        onNavigateToCollectionsScreen,
                    )
                }
            }
            else -> {
                // A null query still composes ResultsList, with two empty lists instead of
                // skipping it.
                val state = arg1 as SearchQuery?
                val navigationSuite = arg2 as SearchOptions
                val searchQuery = arg3 as (Any?, Any?) -> Unit
                val selectedFeedsState = arg4 as (Any?, Any?) -> Unit
                val storySearchMetadata = arg5 as () -> Unit

                ResultsList(
                    Modifier.fillMaxWidth(),
                    PaddingValues(horizontal = 16.dp),
                    state?.primaryList ?: emptyList(),
                    state?.secondaryList ?: emptyList(),
                    navigationSuite,
                    searchQuery,
                    selectedFeedsState,
                    storySearchMetadata,
                )
            }
        }
    }
}
