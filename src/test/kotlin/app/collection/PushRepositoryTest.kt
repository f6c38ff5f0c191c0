/*
 * Checks PushRepository's reads against a real SQLite database built from AppDatabase's schema and
 * a SettingsRepository backed by the app's preference stores. Each test writes rows directly
 * through the generated queries or the settings, then reads them back through the repository. What
 * is under test is the repository's mapping from rows and stored config to model types.
 */
package app.collection

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.config.AppVersion
import app.config.ClientConfig
import app.config.FeatureFlags
import app.db.AppDatabase
import app.db.SchemaCallback
import app.model.ChapterNumber
import app.model.Success
import app.net.ApiService
import app.prefs.clientConfigStore
import app.prefs.userPreferencesStore
import app.settings.SettingsRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The preference stores are given this scope; it is cancelled after each test so nothing
     * launched in it outlives the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val db = AppDatabase(AndroidSqliteDriver(AppDatabase.Schema, context, null, SchemaCallback(AppDatabase.Schema)))
    private val settings = SettingsRepository(userPreferencesStore(context, scope), clientConfigStore(context, scope))
    private val repository = PushRepository(
        settings, db, Dispatchers.IO, ApiService(HttpClient(OkHttp), { null }, context, Dispatchers.IO)
    )

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aCachedConfigIsReturnedWithoutAskingTheServer() = runBlocking {
        settings.updateConfig(
            ClientConfig.newBuilder()
                .setAppVersions(AppVersion.newBuilder().setLatest(5).setMinimum(2))
                .setFeatureFlags(FeatureFlags.newBuilder().setChapterReader(true))
                .build()
        )

        // With a config already stored in settings the call returns Success; the cast fails the
        // test on any other result.
        val config = (repository.loadPushRegistration(false) as Success).value

        assertEquals(5, config.versions.latest)
        // The stored chapterReader flag comes back as enableCustomReadingViewer.
        assertTrue(config.featureFlags.enableCustomReadingViewer)
    }

    @Test
    fun readingProgressIsReadForAStoryAndForOneChapter() = runBlocking {
        val progress = db.storyProgressQueries
        progress.upsertViewedSegment(0.5, 10, "s1/1", "s1", "1")
        // A second upsert for the same segment key s1/1 replaces the first, so the chapter reads
        // 0.75 and 20 rather than 0.5 and 10.
        progress.upsertViewedSegment(0.75, 20, "s1/1", "s1", "1")
        progress.upsertViewedSegment(1.0, 30, "s1/2", "s1", "2")

        val chapter = repository.fetchLatestItem(ChapterNumber("s1", "1"))!!
        assertEquals(0.75f, chapter.progress.value)
        assertEquals(20L, chapter.lastViewedAt.toEpochMilliseconds())
        // The ids are sorted before comparing, so the order loadItems returns them in does not
        // affect the check.
        assertEquals(listOf("1", "2"), repository.loadItems("s1").map { it.segmentId.number }.sorted())
        // A chapter with no progress row yields null rather than a zero-progress item.
        assertNull(repository.fetchLatestItem(ChapterNumber("s1", "3")))
    }

    @Test
    fun subscriptionsAreAddedCheckedAndRemoved() = runBlocking {
        val topics = db.topicQueries
        assertFalse(repository.observeSubscriptions("s1").first())

        topics.insertSubscription("s1", "stories_s1")
        // Inserting the same pair twice still leaves the flow reporting a subscription, and a
        // single delete by object key clears it.
        topics.insertSubscription("s1", "stories_s1")
        assertTrue(repository.observeSubscriptions("s1").first())

        topics.deleteByObjectKey("s1")
        assertFalse(repository.observeSubscriptions("s1").first())
    }

    @Test
    fun aCollectionAndItsStoriesAreObserved() = runBlocking {
        db.collectionQueries.upsertCollection("Later", 0, 1, 2, "c1")
        db.collectionQueries.insertItem("c1/s1", "s1", "c1", 3)

        val collection = repository.getCollection("c1").first()!!
        assertEquals("Later", collection.title)
        assertFalse(collection.isPinned)
        assertEquals(listOf("s1"), repository.getCollectionItems("c1").first().map { it.id.value })
        assertTrue(repository.observeCollectionItems("s1").first())
        // An unknown collection id emits null instead of failing.
        assertNull(repository.getCollection("c2").first())
    }
}
