/*
 * Draws the For You feed. ForYouRoute reads the view model's state, keeps the scroll position and
 * turns clicks into story links. ForYouScreen adds the error snackbar and pull-to-refresh.
 * ForYouList picks a card or a row for each block, and StoryCard and CollectionRow draw them at
 * CardLayout's sizes. State flows down as ForYouUiState, and actions flow back up through the
 * onRefresh and onStoryClick lambdas.
 */
package app.foryou

import analytics.TrackScreen
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.feed.ui.StoryNavigationHandler
import app.model.Banner
import app.model.Story
import com.jph.pandora.R
import errors.errorMessage
import ui.RemoteImage

/** The sizes of a story card: its cover, and its text column beside the cover. */
object CardLayout {
    /**
     * A 96 by 144 dp cover, used for the banner card's image and for every cover and card width in
     * a collection row.
     */
    val imageSize = androidx.compose.ui.unit.DpSize(96.dp, 144.dp)
    /**
     * In the card's Row it follows the fixed-size image, so fillMaxWidth takes only the width left
     * beside the cover.
     */
    val contentModifier = Modifier.fillMaxWidth()
}

/** The For You tab: the feed from its view model; a story opens through its story:// link. */
@Composable
fun ForYouRoute(
    navigationHandler: StoryNavigationHandler,
    viewModel: ForYouViewModel = hiltViewModel(),
) {
    // Collects only while the screen is at least started, so a backgrounded tab stops reading the
    // flow.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Hoisted here and saved across recreation, so the feed keeps its scroll position through
    // refreshes and rotation.
    val listState = rememberLazyListState()
    ForYouScreen(
        uiState = uiState,
        listState = listState,
        onRefresh = viewModel::onRefresh,
        onStoryClick = { story -> navigationHandler.openStory(story.id.value) },
    )
    TrackScreen("ForYou")
}

/** The feed under pull-to-refresh; a failed load shows a snackbar whose action loads it again. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForYouScreen(
    uiState: ForYouUiState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onStoryClick: (Story) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val error = uiState.error
    if (error != null) {
        val errorText = errorMessage(error)
        // Both texts are resolved here in composition, because stringResource can't be called
        // inside the effect's coroutine.
        val retryText = stringResource(R.string.retry)
        // Keyed by the whole state, so any new state cancels this coroutine and with it the shown
        // snackbar; a state that still has an error shows it again. When onRefresh clears the
        // error, this block leaves composition and the snackbar goes too.
        LaunchedEffect(uiState) {
            // With an action label, Material 3 shows the snackbar indefinitely, so onRefresh runs
            // only when the user taps retry.
            if (snackbarHostState.showSnackbar(errorText, retryText) == SnackbarResult.ActionPerformed) {
                onRefresh()
            }
        }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        PullToRefreshBox(
            isRefreshing = uiState.isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.padding(padding).fillMaxSize(),
        ) {
            // The same listState is passed down, so the LazyColumn scrolls by what ForYouRoute
            // remembered.
            ForYouList(listState = listState, uiState = uiState, onStoryClick = onStoryClick)
        }
    }
}

/** The feed's blocks: a story card for a banner, a titled row of covers for a collection. */
@Composable
fun ForYouList(
    listState: LazyListState,
    uiState: ForYouUiState,
    onStoryClick: (Story) -> Unit,
) {
    // The same 16 dp sets the spacing between blocks and the list's top and bottom padding.
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A banner's label joins its tags with the default ", " separator, for example "Action,
        // Drama". Only null tags fall back to the publication status label, so an empty tag list
        // gives an empty label. A ListItem that is neither a Banner nor a ForYouCollection draws
        // nothing.
        items(uiState.items) { item ->
            when (item) {
                is Banner -> StoryCard(
                    imageUrl = item.data.coverUrl,
                    title = item.data.title,
                    label = item.data.tags?.joinToString { it.label } ?: item.data.pubStatus.label,
                    onClick = { onStoryClick(item.data) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                is ForYouCollection -> CollectionRow(collection = item, onStoryClick = onStoryClick)
            }
        }
    }
}

/** A story's card: its cover, then its title (two lines at most) and a label under it. */
@Composable
fun StoryCard(
    imageUrl: String,
    title: String,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Card takes the click, so the whole card, image and text alike, opens the story.
    Card(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Row {
            // The fixed size makes every banner card at least 144 dp tall, since the Row is as
            // tall as its tallest child.
            RemoteImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(CardLayout.imageSize))
            // The padding applies inside the width left beside the cover.
            Column(modifier = CardLayout.contentModifier.padding(horizontal = 8.dp, vertical = 16.dp)) {
                // The title stops at two lines with an ellipsis; the label below has no line limit
                // and wraps.
                Text(
                    text = title,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/** A collection of the feed: its title, then its stories' covers in a row. */
@Composable
fun CollectionRow(collection: ForYouCollection, onStoryClick: (Story) -> Unit) {
    Column {
        Text(
            text = collection.title,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The padding is inside the row, not around it, so covers scroll to the screen edge while
        // the first one lines up with the title's 16 dp inset.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each card is pinned to the cover's 96 dp width, so a long title wraps under the
            // cover (two lines, then an ellipsis) instead of widening the card.
            items(collection.stories) { story ->
                Card(onClick = { onStoryClick(story) }, modifier = Modifier.width(CardLayout.imageSize.width)) {
                    RemoteImage(model = story.coverUrl, contentDescription = null, modifier = Modifier.size(CardLayout.imageSize))
                    Text(
                        text = story.title,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(8.dp),
                    )
                }
            }
        }
    }
}
