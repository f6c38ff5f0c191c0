/*
 * Shows the search tab: SearchRoute reads the view model's state and hands its callbacks to the
 * stateless SearchScreen, which lays out the field, a loading bar, an error line and the results
 * list. Typing, clearing and picking a sort all go back to the view model, which updates the state
 * the screen redraws from; tapping a card opens the story by its id.
 */
package app.ui.search

import analytics.TrackScreen
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.feed.ui.StoryNavigationHandler
import app.foryou.StoryCard
import app.model.SearchOptions
import app.model.SearchQuery
import app.model.SortOption
import app.model.Story
import com.jph.pandora.R
import errors.errorMessage
import search.SearchUiState
import search.SearchViewModel

/** The search tab: the search from its view model; a result opens through its story:// link. */
@Composable
fun SearchRoute(
    navigationHandler: StoryNavigationHandler,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    // Collects only while the lifecycle is at least STARTED, so a backgrounded tab stops reading
    // the state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    SearchScreen(
        uiState = uiState,
        onQueryChange = viewModel::onQueryChange,
        onSortChange = viewModel::onSortChange,
        onStoryClick = { story -> navigationHandler.openStory(story.id.value) },
    )
    TrackScreen("Search")
}

/** The search field over the results; a progress bar shows while a lookup runs. */
@Composable
fun SearchScreen(
    uiState: SearchUiState,
    onQueryChange: (String) -> Unit,
    onSortChange: (SortOption) -> Unit,
    onStoryClick: (Story) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The field shows the term from the state, not local state, so every keystroke must
        // round-trip through onQueryChange to appear.
        SearchField(
            term = uiState.query.term,
            onQueryChange = onQueryChange,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        // The bar sits between the field and the list and takes no space when no lookup runs.
        if (uiState.isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // A local copy lets the null check smart-cast it and is reused for showNoResults below.
        val error = uiState.error
        if (error != null) {
            Text(
                text = errorMessage(error),
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
        // A null results object becomes an empty list. The no-results line needs a non-blank term,
        // no lookup running and no error, so a blank or spaces-only term never shows it.
        ResultsList(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            query = uiState.query,
            results = uiState.results?.items.orEmpty(),
            options = uiState.options,
            showNoResults = uiState.query.term.isNotBlank() && !uiState.isLoading && error == null,
            onSortChange = onSortChange,
            onStoryClick = onStoryClick,
        )
    }
}

/** The term's text field, with a search icon before it and a clear button once it has text. */
@Composable
fun SearchField(term: String, onQueryChange: (String) -> Unit, modifier: Modifier = Modifier) {
    OutlinedTextField(
        value = term,
        onValueChange = onQueryChange,
        modifier = modifier,
        singleLine = true,
        placeholder = { Text(stringResource(R.string.search_hint)) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        trailingIcon = if (term.isNotEmpty()) {
            { IconButton(onClick = { onQueryChange("") }) { Icon(Icons.Filled.Clear, contentDescription = null) } }
        } else {
            null
        },
    )
}

/** The sort choice of the term's options (when it has any), then one card per result. */
@Composable
fun ResultsList(
    modifier: Modifier,
    contentPadding: PaddingValues,
    query: SearchQuery,
    results: List<Story>,
    options: SearchOptions?,
    showNoResults: Boolean,
    onSortChange: (SortOption) -> Unit,
    onStoryClick: (Story) -> Unit,
) {
    LazyColumn(modifier = modifier, contentPadding = contentPadding) {
        // Null options or an empty sort list hide the sort chip entirely.
        val sorts = options?.sorts.orEmpty()
        if (sorts.isNotEmpty()) {
            item { SortField(selected = query.sort, sorts = sorts, onSortChange = onSortChange) }
        }
        // Each result becomes one StoryCard in list order; no item keys are given, so items are
        // tracked by position.
        items(results) { story ->
            StoryCard(
                imageUrl = story.coverUrl,
                title = story.title,
                label = story.tags?.joinToString { it.label } ?: story.pubStatus.label,
                onClick = { onStoryClick(story) },
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
        // Added last, so when sorts exist the message sits under the sort chip.
        if (results.isEmpty() && showNoResults) {
            item { Text(stringResource(R.string.search_no_results), modifier = Modifier.padding(vertical = 16.dp)) }
        }
    }
}

/** A chip with the chosen sort (or "Sort") that opens the menu of the term's sorts. */
@Composable
fun SortField(selected: SortOption?, sorts: List<SortOption>, onSortChange: (SortOption) -> Unit) {
    // The open state lives only in this composable and resets to closed if SortField leaves the
    // composition.
    var expanded by remember { mutableStateOf(false) }
    Box {
        AssistChip(
            onClick = { expanded = true },
            label = { Text(selected?.label ?: stringResource(R.string.search_sort)) },
            leadingIcon = { Icon(painterResource(R.drawable.ic_sort), contentDescription = null) },
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            sorts.forEach { sort ->
                DropdownMenuItem(
                    text = { Text(sort.label) },
                    onClick = {
                        expanded = false
                        onSortChange(sort)
                    },
                )
            }
        }
    }
}
