/*
 * Tests the search view model with a NetworkApi built by java.lang.reflect.Proxy, so each test
 * scripts the two calls it allows and fails on any other. StandardTestDispatcher, installed as
 * Main on runTest's scheduler, lets the tests step virtual time. One test types twice and steps
 * the clock around the 650 ms debounce. The other makes a later search fail and checks that the
 * earlier results stay shown beside the error.
 */
package search

import app.config.ItemPage
import app.config.SearchQuery
import app.config.SearchQuery2
import app.config.Series
import app.model.ErrorKind
import app.model.Result
import app.net.NetworkApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModelTest {

    /**
     * Each test replaces Main, so resetting afterwards keeps the next test from inheriting a
     * dispatcher tied to a finished scheduler.
     */
    @After
    fun resetMain() = Dispatchers.resetMain()

    @Test
    fun typingLooksUpOnly650msAfterTheLastKeyAndDropsTheEarlierLookup() = runTest {
        // Sharing runTest's scheduler lets advanceTimeBy also move the view model's coroutines
        // that run on Main.
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        // The API server, recording the terms it is asked to search for.
        val searched = mutableListOf<String>()
        // Every proxied call reaches this handler, including toString or equals, so anything other
        // than the two scripted methods fails the test via error().
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkApi::class.java)) { _, method, args ->
            when (method.name) {
                "search" -> Result.Success(ItemPage.getDefaultInstance()).also { searched += (args[0] as SearchQuery2).term }
                "getSearchOptions" -> Result.Success(SearchQuery.getDefaultInstance())
                else -> error(method.name)
            }
        } as NetworkApi
        val viewModel = SearchViewModel(SearchRepository(api), analytics.NoOpAnalyticsHelper())

        // Trace: "ha" is typed at 0 ms and "harbor" at 300 ms. The second key restarts the wait,
        // so a lookup is due at 950 ms. At 949 ms nothing has run; at 951 ms only "harbor" has.
        // runCurrent runs tasks due exactly at the current time, which advanceTimeBy leaves
        // pending.
        viewModel.onQueryChange("ha")
        advanceTimeBy(300)
        viewModel.onQueryChange("harbor")
        advanceTimeBy(649)
        runCurrent()
        assertEquals(emptyList<String>(), searched)

        advanceTimeBy(2)
        runCurrent()
        assertEquals(listOf("harbor"), searched)
        // The state holds the latest term even though the lookup for "ha" never ran.
        assertEquals("harbor", viewModel.uiState.value.query.term)
    }

    @Test
    fun aFailedLookupKeepsTheResultsShownAndSetsTheError() = runTest {
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        val page = ItemPage.newBuilder().addItems(story("s2", "Harbor of Stars")).build()
        // The proxy reads this on every call, so flipping it changes only the searches made
        // afterwards.
        var fail = false
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkApi::class.java)) { _, method, _ ->
            when (method.name) {
                "search" -> if (fail) Result.Failure(ErrorKind.NETWORK) else Result.Success(page)
                "getSearchOptions" -> Result.Success(SearchQuery.getDefaultInstance())
                else -> error(method.name)
            }
        } as NetworkApi
        val viewModel = SearchViewModel(SearchRepository(api), analytics.NoOpAnalyticsHelper())

        // search is called directly, skipping the debounce, and advanceUntilIdle lets each lookup
        // finish before the next one starts.
        viewModel.search(viewModel.uiState.value.query.copy(term = "harbor"))
        advanceUntilIdle()
        fail = true
        viewModel.search(viewModel.uiState.value.query.copy(term = "harbo"))
        advanceUntilIdle()

        // The results still hold the page from "harbor" rather than being cleared, while error
        // carries NETWORK from the failed "harbo".
        assertEquals(listOf("Harbor of Stars"), viewModel.uiState.value.results?.items?.map { it.title })
        assertEquals(ErrorKind.NETWORK, viewModel.uiState.value.error)
    }

    /**
     * Only the id and title vary; the other fields get fixed values so that the message is
     * complete.
     */
    private fun story(id: String, title: String): Series = Series.newBuilder()
        .setId(id).setTitle(title).setPremiereDate("2021-09-15T00:00:00Z")
        .setArtStyle(Series.Tag.getDefaultInstance()).setPubStatus(Series.Tag.getDefaultInstance())
        .build()
}
