/*
 * Drives the search screen. Query edits and sort changes go through search, which cancels the
 * previous job and then either clears the state on a blank term or starts a job that fetches the
 * term's options and, through loadSearchResults, the results page into SearchUiState. Both lookups
 * wait out the same debounce inside one job, so cancelling it stops the options call, the results
 * call and the analytics event together.
 */
package search

import analytics.AnalyticsEvent
import analytics.AnalyticsHelper
import analytics.AnalyticsParam
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.CommentsError
import app.model.Outcome
import app.model.Result
import app.model.SearchOptions
import app.model.SearchPage
import app.model.SearchQuery
import app.model.SortOption
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The search screen: the query as typed, the term's options, the results, the last error. */
data class SearchUiState(
    val query: SearchQuery = SearchQuery(term = "", sort = null, sortAscending = true, filters = emptyMap()),
    val options: SearchOptions? = null,
    val results: SearchPage? = null,
    val isLoading: Boolean = false,
    val error: CommentsError? = null,
)

class SearchViewModel(
    val repository: SearchRepository,
    private val analytics: AnalyticsHelper,
) : ViewModel() {
    /**
     * Public and mutable so that loadSearchResults, outside the class, can write it; uiState is
     * the same flow typed read-only.
     */
    val mutableState = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = mutableState

    /** The running lookup; a new search cancels it. */
    var job: Job? = null

    /** Typing restarts the search only after 650 ms of quiet. */
    fun onQueryChange(text: String) {
        // Each keystroke cancels the pending job, so typing a, ab, abc within 650 ms looks up only
        // abc.
        search(uiState.value.query.copy(term = text), debounce = 650.milliseconds)
    }

    fun onSortChange(sort: SortOption) {
        // No debounce: a sort change searches at once with the current term.
        search(uiState.value.query.copy(sort = sort))
    }

    /**
     * Looks [query] up after [debounce], with the options for its term; the previous lookup is
     * cancelled first, so only the latest query's results arrive. A blank term clears the results
     * and looks nothing up.
     */
    fun search(query: SearchQuery, debounce: Duration = Duration.ZERO) {
        job?.cancel()
        // Whitespace-only terms such as "  " count as blank; options and results are cleared, so
        // the screen shows neither.
        if (query.term.isBlank()) {
            mutableState.update { it.copy(query = query, options = null, results = null, isLoading = false, error = null) }
            return
        }
        job = viewModelScope.launch {
            launch {
                delay(debounce)
                val options = repository.getSearchOptions(query.term)
                // A failed options lookup is ignored, and the previous term's options stay until a
                // success replaces them.
                if (options is Result.Success) mutableState.update { it.copy(options = options.value) }
            }
            // Runs in the job's own coroutine, alongside the options child launched just above.
            loadSearchResults(this@SearchViewModel, debounce, null, query)
        }
    }

    /** A search is logged to analytics (Firebase's search event with its term). */
    suspend fun recordSearch(query: SearchQuery) {
        analytics.logEvent(
            AnalyticsEvent(FirebaseAnalytics.Event.SEARCH, listOf(AnalyticsParam(FirebaseAnalytics.Param.SEARCH_TERM, query.term))),
        )
    }
}

/**
 * An extension on CoroutineScope so that the analytics launch below becomes a child of the
 * caller's job.
 */
internal suspend fun CoroutineScope.loadSearchResults(
    viewModel: SearchViewModel,
    debounce: Duration,
    cursor: String?,
    query: SearchQuery,
) {
    // Loading state and the new query are set before the debounce, so the delay already shows as
    // loading.
    viewModel.mutableState.update { it.copy(isLoading = true, error = null, query = query) }
    if (debounce > Duration.ZERO) {
        delay(debounce)
    }
    // Only a first-page search (no cursor) is recorded, in its own coroutine so it does not hold
    // up the search.
    if (cursor == null) {
        launch { viewModel.recordSearch(query) }
    }
    val result = viewModel.repository.search(query, cursor)
    viewModel.mutableState.update { current ->
        when (result) {
            // A failure keeps the previous results and only sets the error.
            is Outcome.Failure -> current.copy(isLoading = false, error = result.error)
            is Outcome.Success -> {
                var page = result.value
                // A further page (cursor given) is combined with the results already shown.
                if (cursor != null) {
                    // Items already shown come first, then the new ones: [c] onto [a, b] gives
                    // [a, b, c]. nextCursor comes from the new page.
                    page = SearchPage((current.results?.items ?: emptyList()) + page.items, page.nextCursor)
                }
                // A first page replaces the results outright; the error was already cleared when
                // loading began.
                current.copy(isLoading = false, results = page)
            }
        }
    }
}
