/*
 * Exercises each request of ApiService against a StubServer on a free port, checking both the
 * decoded responses and the server's store for the side effects each call should leave. Before
 * each test the server starts and its base URL goes into the system property ApiBaseUrl.PROPERTY
 * before any client is built. After each test both are undone, so no test reaches another's
 * server. Every call goes through a fresh client from api, whose auth block returns the given user
 * id.
 */
package app.net

import app.auth.HttpAuth
import app.config.Citation
import app.config.SearchQuery2
import app.config.VideoSourceInfo
import app.model.ChapterNumber
import app.model.Result
import app.model.StoryId
import app.model.Success
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pandora.stub.StubServer

/** Each job of the API client, through ApiService against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServiceTest {

    /**
     * JUnit 4 makes a new instance for every test method, so each test gets its own server and its
     * own empty store.
     */
    private val server = StubServer()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, so baseUrl is only known once start has run.
        server.start(port = 0)
        // Set after start, because baseUrl carries the port that was chosen.
        System.setProperty(ApiBaseUrl.PROPERTY, server.baseUrl)
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that a later test, or another class, does not reach this stopped server.
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    /**
     * Defaults to reader-1, the user the store's subscription and comment checks key on. Pass
     * another id to act as a second user; the auth block hands the client whatever is given, null
     * included.
     */
    private fun api(user: String? = "reader-1") =
        ApiService(HttpClient(OkHttp), HttpAuth { user }, installedApp(), Dispatchers.IO)

    /**
     * Any result that is not a Success throws a ClassCastException here, so every get also asserts
     * that the call succeeded.
     */
    private fun <T> Result<T>.get(): T = (this as Success<T>).value

    @Test
    fun appConfigIsFetchedAndTheFcmTokenStored() = runBlocking {
        // The second argument is the FCM token; the last assert shows that fetching the config
        // also stores it under the device id.
        val config = api().getAppConfig("device-1", "fcm-1").get()
        assertEquals("device-1", config.deviceId)
        assertTrue(config.featureFlags.chapterReader)
        assertEquals("fcm-1", server.store.fcmTokens["device-1"])
    }

    @Test
    fun forYouHasTheBannerAndCollections() = runBlocking {
        val feed = api().getForYou().get()
        assertEquals("s1", feed.itemsList[0].banner.id)
        // The collection keeps the server's order, s3 before s1, rather than the order of the ids.
        assertEquals(listOf("s3", "s1", "s2"), feed.itemsList[1].collection.storiesList.map { it.id })
    }

    @Test
    fun storyChaptersAndStoryList() = runBlocking {
        val story = api().getStory("s1").get()
        assertEquals("The Lantern Keeper", story.title)
        // The cover URL comes back absolute, on the stub server's own host and port.
        assertTrue(story.coverUrl.startsWith(server.baseUrl))
        val segments = api().getSegments("s1").get()
        assertEquals(listOf("1", "2", "3"), segments.itemsList.map { it.number })
        // The stories come back in the order the ids were asked for, s3 then s2.
        val list = api().getStoryList(arrayListOf(StoryId("s3"), StoryId("s2"))).get()
        assertEquals(listOf("s3", "s2"), list.itemsList.map { it.id })
    }

    @Test
    fun searchOptionsAndSearchFilterByTerm() = runBlocking {
        val options = api().getSearchOptions("moon").get()
        val genres = options.filtersList.first { it.label == "Genre" }.optionsList
        // Genre's option ids, 2 and 5, are the filter ids that the filtered search below relies
        // on.
        assertEquals(listOf(2, 5), genres.map { it.id })
        val found = api().search(SearchQuery2.newBuilder().setTerm("har").build()).get()
        assertEquals(listOf("s2"), found.itemsList.map { it.id })
        // No term this time, only filter id 5, which matches s3 alone.
        val scifi = api().search(SearchQuery2.newBuilder().addFilterIds(5).build()).get()
        assertEquals(listOf("s3"), scifi.itemsList.map { it.id })
    }

    @Test
    fun subscribeAndUnsubscribe() = runBlocking {
        api().subscribe("s1").get()
        assertEquals(setOf("s1"), server.store.subscriptions["reader-1"])
        api().unsubscribe("s1").get()
        // Unsubscribing leaves an empty set for the user rather than removing the user's key.
        assertEquals(emptySet<String>(), server.store.subscriptions["reader-1"])
    }

    @Test
    fun chapterPagesEpisodeAndItsSource() = runBlocking {
        // Chapter 3 of s1 has four pages.
        val chapter = api().getChapter(ChapterNumber("s1", "3")).get()
        assertEquals(4, chapter.pagesCount)
        val episode: Citation = api().getEpisode(ChapterNumber("s3", "1")).get()
        assertEquals(listOf("alpha", "beta"), episode.sourcesList.map { it.alias })
        val source: VideoSourceInfo = episode.sourcesList[1]
        // The second source, beta, is fetched; the page that comes back embeds that source's video
        // URL and carries an allowed-domain regex.
        val page = api().getEpisodeSource(source).get()
        assertTrue(page.data.contains(source.videoUrl))
        assertTrue(page.hasAllowedDomainRegex())
    }

    @Test
    fun commentsArePagedAndRepliesListedUnderTheirParent() = runBlocking {
        val first = api().getComments("s1", null, null).get()
        // The first page holds five comments plus a token; passing that token back yields the
        // sixth comment on a page with no further token.
        assertEquals(5, first.itemsCount)
        assertEquals("c1", first.itemsList[0].id) // pinned first
        val second = api().getComments("s1", null, first.nextPageToken).get()
        assertEquals(1, second.itemsCount)
        assertFalse(second.hasNextPageToken())
        // With c1 as the parent, the call lists c1's replies instead of top-level comments.
        val replies = api().getComments("s1", "c1", null).get()
        assertEquals(listOf("c2", "c3"), replies.itemsList.map { it.id })
    }

    @Test
    fun postedCommentAndReplyAreListedThenDeleted() = runBlocking {
        val posted = api().postComment("s1", null, "A new theory").get()
        assertEquals("reader-1", posted.author.userId)
        val reply = api().postComment("s1", posted.id, "Seconded").get()
        assertEquals(posted.id, reply.parentId)
        val page = api().getComments("s1", null, null).get()
        // The parent's repliedCount already counts the reply that was just posted.
        assertEquals(1, page.itemsList.first { it.id == posted.id }.repliedCount)
        assertEquals(listOf(reply.id), api().getComments("s1", posted.id, null).get().itemsList.map { it.id })
        api().deleteComment(posted.id).get()
        // Checked in the store's top-level thread for s1 rather than through the API.
        assertTrue(server.store.thread("s1", null).none { it.id == posted.id })
    }

    @Test
    fun reactionsAreCountedPerUserAndCleared() = runBlocking {
        // reader-1 reacts twice but is counted once, so the total after reader-2 reacts is 2, not
        // 3.
        api("reader-1").reactToComment("c5").get()
        api("reader-1").reactToComment("c5").get()
        api("reader-2").reactToComment("c5").get()
        // Reads c5 as the given user sees it, because isLiked depends on who asks.
        fun c5(user: String) = runBlocking { api(user).getComments("s1", null, null).get().itemsList.first { it.id == "c5" } }
        assertEquals(2L, c5("reader-1").reactedCount)
        assertTrue(c5("reader-1").isLiked)
        api("reader-1").clearCommentReaction("c5").get()
        // Clearing drops only reader-1's reaction, leaving reader-2's, so the count goes from 2 to
        // 1.
        assertEquals(1L, c5("reader-1").reactedCount)
        assertFalse(c5("reader-1").isLiked)
    }

    @Test
    fun reportReasonsAndReportIsRecorded() = runBlocking {
        val reasons = api().getCommentReportOptions().get()
        assertEquals("Spam", reasons.entriesList[0].label)
        api().reportComment("c4", "Spoilers").get()
        // single also checks that exactly one report was recorded.
        assertEquals("Spoilers", server.store.reports.single().reason)
    }

    @Test
    fun fcmTokenIsRegisteredAndDeleted() = runBlocking {
        api().updateFcmToken("install-1", "token-1").get()
        assertEquals("token-1", server.store.fcmTokens["install-1"])
        api().deleteFcmToken("install-1").get()
        // Deleting removes the installation's key, not just its value.
        assertFalse(server.store.fcmTokens.containsKey("install-1"))
    }
}
