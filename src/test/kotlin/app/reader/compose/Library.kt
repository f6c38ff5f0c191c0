/*
 * Builds the reader's data layer for tests: a stub server on a free port, a SyncDevice that owns
 * the database and the sync manager, an ApiService, and the SubscriptionRepository built over
 * them. The construction order matters. The server must be running before its baseUrl goes to the
 * device and to the system property, and the settings must exist before the device that takes
 * them. close undoes the server, the property and the coroutine scope. await, in this same file,
 * is the polling wait the reader tests use.
 */
package app.reader.compose

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.chapters.ChapterRepository
import app.collection.PushRepository
import app.collection.StoryRepository
import app.collection.SubscriptionRepository
import app.sync.SyncDevice
import app.net.ApiBaseUrl
import app.net.ApiService
import app.net.installedApp
import app.prefs.clientConfigStore
import app.prefs.userPreferencesStore
import app.settings.SettingsRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import pandora.stub.StubServer

/**
 * The app's data layer as the graph joins it, over the stub server and a fresh in-memory
 * database: the API client, the library repository (reads, and writes through a SyncManager
 * whose sync engine talks to the stub server) and the stories.
 */
class Library {
    val server = StubServer().start(port = 0)
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * SupervisorJob keeps one failing child from cancelling the other work that shares this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val settings = SettingsRepository(userPreferencesStore(context, scope), clientConfigStore(context, scope))
    val device = SyncDevice(server.baseUrl, "reader-1", settings)
    val db = device.db
    val api: ApiService
    val repository: SubscriptionRepository

    init {
        // Set before the ApiService is built, as ApiServiceTest also does.
        System.setProperty(ApiBaseUrl.PROPERTY, server.baseUrl)
        api = ApiService(HttpClient(OkHttp), { "reader-1" }, installedApp(), Dispatchers.IO)
        repository = SubscriptionRepository(PushRepository(settings, db, Dispatchers.IO, api), device.manager)
    }

    /**
     * Each call gives a fresh view model over the same repositories; the handle's story_id and
     * segment_id keys name the chapter to open.
     */
    fun readerViewModel(storyId: String, segmentId: String) = StoryViewModel(
        SavedStateHandle(mapOf("story_id" to storyId, "segment_id" to segmentId)),
        repository,
        ChapterRepository(api),
        StoryRepository(api),
    )

    fun close() {
        server.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
        // Cancelled last, ending the coroutines of the preference and config stores.
        scope.cancel()
    }
}

/**
 * Waits until [condition] holds, letting the main looper run in between (compose's waitUntil
 * only advances the compose clock, so under Robolectric the main dispatcher's work would wait).
 */
fun androidx.compose.ui.test.junit4.ComposeContentTestRule.await(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    // The deadline is measured in real wall time, not on the compose clock.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Each round lets pending UI work settle before the condition is checked.
        waitForIdle()
        if (condition()) return
        // Throws an IllegalStateException, naming the timeout, once the deadline has passed.
        check(System.currentTimeMillis() < end) { "condition not met after $timeoutMillis ms" }
        // A short sleep gives background IO work time to progress between rounds.
        Thread.sleep(20)
    }
}
