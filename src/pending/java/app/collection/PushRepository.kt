package app.collection

import app.config.ClientConfig
import app.database.AppDatabase
import app.model.ChapterNumber
import app.model.Failure
import app.model.Result
import app.model.Success
import app.model.ViewedSegment
import app.net.ApiService
import app.segment.StorySegmentViewRow
import app.segment.StoryViewRow
import app.settings.ClientConfigStore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant

class PushRepository(
    private val dependencies: ClientConfigStore,
    private val database: AppDatabase,
    private val dispatcher: CoroutineDispatcher,
    private val network: ApiService
) : PushSource {
    private val dataSource = dependencies.dataSource as ValueSource
    private val configSource = ValueSource(dependencies.configFlow, 0)

    /**
     * Returns the stored config unless forceRefresh is set or only the default instance is stored.
     * Otherwise it asks the server and caches the reply.
     */
    override suspend fun loadPushRegistration(forceRefresh: Boolean): Result {
        val cachedConfig: ClientConfig? = dependencies.configFlow.first()
        // The default instance means nothing has been stored yet.
        if (cachedConfig != null && cachedConfig != ClientConfig.getDefaultInstance() && !forceRefresh) {
            return Success(ListUtils.toPushRegistration(cachedConfig))
        }
        val clientUid = FirebaseInstallations.getInstance().id.await()
        val tokenTask = FirebaseMessaging.getInstance().token
        // If the push-token lookup fails, the token is null and the request still goes out. A
        // failed installation-id lookup above throws instead.
        val pushToken = runCatching {
            tokenTask.await()
        }.getOrNull()
        val appConfigResult = network.getAppConfig(clientUid, pushToken)
        // Only a successful reply replaces the stored config. A Failure is returned unchanged and
        // the cache stays as it was.
        if (appConfigResult is Success) {
            dependencies.updateConfig(appConfigResult.value as ClientConfig)
        }
        return when (appConfigResult) {
            is Success -> Success(ListUtils.toPushRegistration(appConfigResult.value as ClientConfig))
            is Failure -> appConfigResult
        }
    }

    suspend fun fetchLatestItem(chapter: ChapterNumber): ViewedSegment? {
        // A missing row gives null rather than a segment with zero progress.
        val segment = withContext(dispatcher, CoroutineTask(this, chapter, null, 0)) as StorySegmentViewRow?
            ?: return null
        return ViewedSegment(
            segmentId = chapter,
            progress = segment.progress.toFloat(),
            lastViewedAt = Instant.fromEpochMilliseconds(segment.lastViewedAt)
        )
    }

    /**
     * Rows hold only the segment id, so each one is paired with the title to rebuild its
     * ChapterNumber.
     */
    suspend fun loadItems(title: String): List<ViewedSegment> {
        val rows = withContext(dispatcher, CoroutineTask(this, title, null, 1)) as List<StoryViewRow>
        return rows.map { row ->
            ViewedSegment(
                segmentId = ChapterNumber(title, row.segmentId),
                progress = row.progress.toFloat(),
                lastViewedAt = Instant.fromEpochMilliseconds(row.lastViewedAt)
            )
        }
    }
}
