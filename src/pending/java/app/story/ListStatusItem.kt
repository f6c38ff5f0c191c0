/*
 * Draws the heading of a story list. It shows StoryFooter with the story, loading and subscribe
 * state, and callbacks, then a notice surface or a divider. Two of the callbacks only set shared
 * MutableState flags to true. The collections callback formats the id, passes it on and shows a
 * snackbar.
 */
package app.story

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ItemIdFormatter
import app.compose.screens2.DismissibleSurface
import app.feed.ui.StoryNavigationHandler
import app.model.AppConfig
import app.model.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ListStatusItem(
    private val appConfig: AppConfig,
    private val uiState: StoryUiState, // To get story data
    private val story: Story,
    private val navigationHandler: StoryNavigationHandler,
    private val itemIdFormatter: ItemIdFormatter,
    private val onClick: (String) -> Unit, // Generic action callback
    private val scope: CoroutineScope,
    private val title: String,
    private val contentDescription: String,
    private val onRetry: () -> Unit,
    private val headerState: MutableState<Boolean>,
    private val contentStore: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val isAdultOnly = appConfig.featureFlags.isAdultOnly
        val isLoading = uiState.isLoading
        val subscribeState = uiState.subscribeState
        // Remembered without keys, these lambdas keep one identity across recompositions and never
        // reset the flags to false.
        val onShowHeader = remember { { headerState.value = true } }
        val onShowContent = remember { { contentStore.value = true } }
        // The handler is rebuilt only when one of these keyed values changes.
        val handleCollectionsClick = remember(itemIdFormatter, onClick, scope, title, contentDescription) {
            { collectionId: String ->
                onClick(itemIdFormatter.format(collectionId))
                // The snackbar is launched after the click callback, so showing it does not block
                // the caller.
                scope.launch { snackbarHostState.showSnackbar(title, contentDescription) }
            }
        }
        StoryFooter(
            null,
            story,
            isAdultOnly,
            isLoading,
            onShowHeader,
            onShowContent,
            navigationHandler,
            handleCollectionsClick,
            subscribeState,
            onRetry,
        )
        val notice = appConfig.notice
        // A visible notice takes a full-width strip 60 dp high; otherwise a divider separates the
        // heading from the segments.
        if (notice.isVisible) {
            DismissibleSurface(
                notice.message,
                modifier = Modifier.fillMaxWidth().height(60.dp),
            )
        } else {
            HorizontalDivider()
        }
    }
}
