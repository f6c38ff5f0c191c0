/*
 * Two coroutine helpers share this code. One runs a scroll animation under the node's scroll mutex
 * and then settles the node's pending requests. The other fetches a page of search results into a
 * view model's state. The scroll helper resumes requests only on a normal finish, and it always
 * clears its flags and cancels the remaining requests. The search helper marks loading, waits out
 * any debounce, records first-page searches in a child coroutine, fetches, and merges the page
 * into state.
 */
package app.collection

import app.model.Outcome
import app.model.SearchPage
import app.model.SearchQuery
import app.ui.input.ScrollPriority
import app.ui.scroll.ScrollAnimationState
import app.ui.scroll.ScrollIntoViewNode
import app.ui.scroll.ScrollSpec
import app.ui.search.SearchViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.time.Duration

internal suspend fun CoroutineScope.runScrollAnimation(
    node: ScrollIntoViewNode,
    spec: ScrollSpec,
    animationState: ScrollAnimationState,
    offset: Long,
) {
    var cancellation: CancellationException? = null
    // The job of the calling scope is handed to animateScroll along with the spec, state and
    // offset.
    val animationJob = this.coroutineContext.job
    try {
        node.isAnimationRunning = true
        node.scrollMutex.mutate(ScrollPriority.Default) {
            node.animateScroll(spec, animationState, offset, animationJob)
        }
        // Requests are resumed only when the animation completes without throwing. Whatever is
        // still pending then gets cancelled in finally.
        node.requests.resumeAll()
    } catch (error: CancellationException) {
        // The cause is kept so that finally can cancel the pending requests with it before the
        // exception is rethrown.
        cancellation = error
        throw error
    } finally {
        // Pending requests are cancelled with the cancellation cause, or with null after a normal run.
        node.isAnimationRunning = false
        node.requests.cancelAll(cancellation)
        node.trackingFocus = false
    }
}

internal suspend fun CoroutineScope.loadSearchResults(
    viewModel: SearchViewModel,
    debounce: Duration,
    cursor: String?,
    query: SearchQuery,
) {
    // The query is stored and any old error cleared before the debounce, so loading shows during
    // the wait.
    viewModel.mutableState.update { it.copy(isLoading = true, error = null, query = query) }
    if (debounce > Duration.ZERO) {
        delay(debounce)
    }
    // Only a first-page search (no cursor) is recorded. It is launched separately, so the fetch
    // does not wait for it.
    if (cursor == null) {
        launch { viewModel.recordSearch(query) }
    }
    val result = viewModel.repository.search(query, cursor)
    viewModel.mutableState.update { current ->
        val merged =
            when (result) {
                is Outcome.Failure -> result
                is Outcome.Success -> {
                    var page = result.value
                    // A further page (cursor given) is combined with the results already shown.
                    if (cursor != null) {
                        // Items already shown come first, then the new ones: [c] onto [a, b] gives
                        // [a, b, c]. nextCursor comes from the new page.
                        page = SearchPage((current.results?.items ?: emptyList()) + page.items, page.nextCursor)
                    }
                    Outcome.Success(page)
                }
            }
        // A failure keeps the current results and sets the error; a success replaces the results
        // with the merged page.
        when (merged) {
            is Outcome.Failure -> current.copy(isLoading = false, error = merged.error)
            is Outcome.Success -> current.copy(isLoading = false, results = merged.value)
        }
    }
}
