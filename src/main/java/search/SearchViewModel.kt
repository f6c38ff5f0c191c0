package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.CommentsError
import app.model.Result
import app.model.SearchOptions
import app.model.SearchQuery
import app.model.SortOption
import app.model.Story
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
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
    val results: List<Story> = emptyList(),
    val isLoading: Boolean = false,
    val error: CommentsError? = null,
)

class SearchViewModel(
    private val repository: SearchRepository,
) : ViewModel() {
    private val state = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = state

    /** The running lookup; a new search cancels it. */
    var job: Job? = null

    /** Typing restarts the search only after 650 ms of quiet. */
    fun onQueryChange(text: String) {
        search(uiState.value.query.copy(term = text), debounce = 650.milliseconds)
    }

    fun onSortChange(sort: SortOption) {
        search(uiState.value.query.copy(sort = sort))
    }

    /**
     * Shows [query] at once and looks it up after [debounce]; the previous lookup is cancelled
     * first, so only the latest query's results arrive. A blank term clears the results.
     */
    fun search(query: SearchQuery, debounce: Duration = Duration.ZERO) {
        state.update { it.copy(query = query) }
        job?.cancel()
        job = viewModelScope.launch {
            delay(debounce)
            if (query.term.isBlank()) {
                state.update { it.copy(options = null, results = emptyList(), isLoading = false, error = null) }
                return@launch
            }
            state.update { it.copy(isLoading = true, error = null) }
            val options = async { repository.getSearchOptions(query.term) }
            val results = repository.search(query)
            val optionsResult = options.await()
            state.update {
                it.copy(
                    options = (optionsResult as? Result.Success)?.value ?: it.options,
                    results = (results as? Result.Success)?.value?.items ?: emptyList(),
                    isLoading = false,
                    error = (results as? Result.Failure)?.value as? CommentsError,
                )
            }
        }
    }
}
