/*
 * Fills a lazy list for one story: a keyed heading item, the story's segments, then an optional
 * footer. How the segments are drawn depends on the story's menu state. The heading item and the
 * segment click handler share the same scope and snackbar host.
 */
package app.story

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.chat.ItemIdFormatter
import app.feed.ui.StoryNavigationHandler
import app.model.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LazyListContent(
    private val uiState: StoryUiState,
    private val appConfig: AppConfig,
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
    private val onReport: (String, String) -> Unit,
    private val subtitle: String,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // With no story loaded, nothing is added and the list stays empty.
        val story = uiState.story ?: return
        val headingItem = ListStatusItem(
            appConfig,
            uiState,
            story,
            navigationHandler,
            itemIdFormatter,
            onClick,
            scope,
            title,
            contentDescription,
            onRetry,
            headerState,
            contentStore,
            snackbarHostState,
        )
        // The fixed key keeps the heading's item state tied to it when the segments below change.
        lazyList.item(key = "heading_item") { headingItem(this) }
        val segments = uiState.segments
        val menuState = uiState.story.menuState
        val viewedSegments = uiState.viewedSegments
        val footer = story.footer
        // The report callback runs first with the story id and segment id. The snackbar then shows
        // the subtitle in a coroutine, because showSnackbar suspends until it is dismissed.
        val onSegmentClick = { segmentId: String ->
            onReport(story.id, segmentId)
            scope.launch { snackbarHostState.showSnackbar(subtitle) }
        }
        // The story's display mode decides how its segments are laid out
        when (menuState.ordinal) {
            // Ordinal 0 draws compact segment rows and ordinal 1 draws full rows. Keys come from
            // segment ids, so the ids must be unique, since Compose lazy lists reject duplicate
            // keys.
            0 -> {
                lazyList.items(
                    segments,
                    key = { it.id },
                    contentType = { "segment" },
                ) { segment ->
                    CompactSegmentItem(segment, viewedSegments, onSegmentClick)
                }
            }

            1 -> {
                lazyList.items(
                    segments,
                    key = { it.id },
                    contentType = { "segment" },
                ) { segment ->
                    SegmentItem(segment, viewedSegments, onSegmentClick)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // The footer comes last and has no key, so it is added only when the story has one.
        if (footer != null) {
            lazyList.item { FooterItem(footer) }
        }
    }
}
