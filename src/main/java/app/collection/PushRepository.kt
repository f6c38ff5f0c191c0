/*
 * Serves the app's user data from a local SQL database and a settings store, and fetches the push
 * registration from the network only when nothing usable is stored or a refresh is forced.
 * One-shot reads run their queries on the injected dispatcher, while the observe and get methods
 * return query flows that re-emit whenever the underlying tables change. Writes go straight to the
 * tables, and following or unfollowing a story calls the network before the local row changes. The
 * short interface names (sync, getItemByStoryId, getProgress) forward to the longer methods, so
 * both interfaces share one implementation.
 */
package app.collection

import app.model.User
import app.model.SegmentKey
import app.config.ClientConfig
import app.db.AppDatabase
import app.model.AppConfig
import app.model.ChapterNumber
import app.model.Collection2
import app.model.CollectionId
import app.model.EntryId
import app.model.Failure
import app.model.Item
import app.model.Progress
import app.model.Result
import app.model.Success
import app.model.SyncInfo
import app.model.UserData
import app.model.ViewedSegment
import app.net.ApiService
import app.segment.StorySegmentViewRow
import app.segment.StoryViewRow
import app.settings.SettingsRepository
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import app.data.LocalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.time.Instant

/**
 * Implements both PushSource and UserDataRepository; the settings repository supplies the stored
 * config, the user data flow and the setters for sync info and user.
 */
class PushRepository(
    private val dependencies: SettingsRepository,
    val database: AppDatabase,
    val dispatcher: CoroutineDispatcher,
    private val network: ApiService
) : PushSource, UserDataRepository {
    /**
     * Read once at construction, so stream hands out this same flow on every access.
     */
    private val dataSource = dependencies.dataSource
    private val configSource = dependencies.configFlow

    /** The library database for the collection screens' own queries. */
    val localDataSource = LocalDataSource(database, dispatcher)

    /**
     * Returns the stored config unless it is absent, still the default instance, or forceRefresh
     * is true; any of those leads to a network request whose successful result is stored and then
     * converted.
     */
    override suspend fun loadPushRegistration(forceRefresh: Boolean): Result<AppConfig> {
        val cachedConfig: ClientConfig? = dependencies.configFlow.first()
        // The default instance means nothing has been stored yet.
        if (cachedConfig != null && cachedConfig != ClientConfig.getDefaultInstance() && !forceRefresh) {
            return Success(ListUtils.toPushRegistration(cachedConfig))
        }
        // An exception thrown while getting the installation id is not caught here and propagates
        // to the caller, so no request is made.
        val clientUid = FirebaseInstallations.getInstance().id.await()
        val tokenTask = FirebaseMessaging.getInstance().token
        // A failed token lookup becomes null, so the config request still goes out, just without a
        // push token.
        val pushToken = runCatching {
            tokenTask.await()
        }.getOrNull()
        val appConfigResult = network.getAppConfig(clientUid, pushToken)
        if (appConfigResult is Success) {
            // Stored before returning, so the next call without forceRefresh is answered from the
            // settings store without a request.
            dependencies.updateConfig(appConfigResult.value as ClientConfig)
        }
        // A Failure is passed back unchanged and nothing is stored, so the previous stored config
        // stays as it was.
        return when (appConfigResult) {
            is Success -> Success(ListUtils.toPushRegistration(appConfigResult.value as ClientConfig))
            is Failure -> appConfigResult
        }
    }

    /**
     * Looks up the single row for the chapter's parent id and number and returns null when there
     * is none; progress is narrowed to Float and lastViewedAt is read as epoch milliseconds.
     */
    suspend fun fetchLatestItem(chapter: ChapterNumber): ViewedSegment? {
        val segment = withContext(dispatcher) {
            database.storyProgressQueries.selectByStoryAndSegmentId(chapter.parentId, chapter.number).executeAsOneOrNull()
        } ?: return null
        return ViewedSegment(
            segmentId = chapter,
            progress = Progress(segment.progress.toFloat()),
            lastViewedAt = Instant.fromEpochMilliseconds(segment.lastViewedAt)
        )
    }

    suspend fun loadItems(title: String): List<ViewedSegment> {
        // Yields an empty list when the story has no rows; each row's segmentId is paired with the
        // given title to rebuild its ChapterNumber.
        val rows = withContext(dispatcher) { database.storyProgressQueries.selectByStoryId(title).executeAsList() }
        return rows.map { row ->
            ViewedSegment(
                segmentId = ChapterNumber(title, row.segmentId),
                progress = Progress(row.progress.toFloat()),
                lastViewedAt = Instant.fromEpochMilliseconds(row.lastViewedAt)
            )
        }
    }

    override val stream: Flow<UserData>
        get() = dataSource

    override suspend fun save(syncInfo: SyncInfo) {
        dependencies.setSyncInfo(syncInfo)
    }

    /** Whether any collection holds the story. */
    override fun observeCollectionItems(storyId: String): Flow<Boolean> =
        database.collectionQueries.selectExists(storyId).asFlow().mapToOne(dispatcher)

    /** Whether the story's topic is subscribed. */
    override fun observeSubscriptions(storyId: String): Flow<Boolean> =
        database.topicQueries.selectExists(storyId).asFlow().mapToOne(dispatcher)

    /** A collection as the screens show it, or null once it is gone. */
    override fun getCollection(collectionId: String): Flow<Collection2?> =
        database.collectionQueries.selectById(collectionId) { title, pinnedAt, createdAt, updatedAt ->
            Collection2(
                id = CollectionId(collectionId),
                title = title,
                isPinned = pinnedAt > 0,
                createdAt = Instant.fromEpochMilliseconds(createdAt),
                updatedAt = Instant.fromEpochMilliseconds(updatedAt)
            )
        }.asFlow().mapToOneOrNull(dispatcher)

    /** A collection's stories, most recently viewed first. */
    override fun getCollectionItems(collectionId: String): Flow<List<Item>> =
        database.collectionQueries.selectByCollectionIdSortedByLastView(collectionId) { id, createdAt ->
            Item(EntryId(id), Instant.fromEpochMilliseconds(createdAt))
        }.asFlow().mapToList(dispatcher)

    // UserDataRepository's names for the reads above
    override suspend fun sync(forceRefresh: Boolean): Result<AppConfig> = loadPushRegistration(forceRefresh)

    override suspend fun getItemByStoryId(storyId: String): List<ViewedSegment> = loadItems(storyId)

    override suspend fun getProgress(segmentKey: SegmentKey): ViewedSegment? = fetchLatestItem(segmentKey)

    /** The chapter's progress, now, under the key "storyId/segmentId" that the sync uses. */
    override suspend fun setProgress(segmentKey: SegmentKey, progress: Double) {
        withContext(dispatcher) {
            // For example, parentId "42" and number 3 give the key "42/3"; the timestamp is taken
            // inside the dispatcher block, at write time.
            val objectKey = "${segmentKey.parentId}/${segmentKey.number}"
            database.storyProgressQueries.upsertViewedSegment(
                progress, System.currentTimeMillis(), objectKey, segmentKey.parentId, segmentKey.number
            )
        }
    }

    /** The signed-in user the session stored (null: none). */
    suspend fun setUser(user: User?) {
        dependencies.setUser(user)
    }

    // The story screen's writes (follow a story, record a view, put it in a collection or take it
    // out), with the ids the sync uses as object keys.

    override suspend fun updateStoryTopic(storyId: String, isFollowing: Boolean) {
        // For example, storyId "42" gives topic "stories_42"; the row's key is the bare storyId.
        val topic = "stories_$storyId"
        // The network call comes first, so if it throws, the local subscription row is left
        // unchanged.
        if (isFollowing) {
            network.subscribe(storyId)
            withContext(dispatcher) { database.topicQueries.insertSubscription(storyId, topic) }
        } else {
            network.unsubscribe(storyId)
            withContext(dispatcher) { database.topicQueries.deleteByObjectKey(storyId) }
        }
    }

    override suspend fun saveStoryView(storyId: String) {
        withContext(dispatcher) {
            // Stamps the current time, with storyId passed for both of the query's id arguments.
            database.storyViewQueries.upsertViewedSegmentTime(System.currentTimeMillis(), storyId, storyId)
        }
    }

    /**
     * Any pinnedAt of zero or below is shown as unpinned; timestamps are epoch milliseconds.
     */
    override fun observeCollections(): Flow<List<Collection2>> =
        database.collectionQueries.selectAllSortedByUpdated { id, title, pinnedAt, createdAt, updatedAt ->
            Collection2(
                id = CollectionId(id),
                title = title,
                isPinned = pinnedAt > 0,
                createdAt = Instant.fromEpochMilliseconds(createdAt),
                updatedAt = Instant.fromEpochMilliseconds(updatedAt)
            )
        }.asFlow().mapToList(dispatcher)

    /**
     * Wraps each raw id string in a CollectionId on every emission of the query.
     */
    override fun observeCollectionIds(storyId: String): Flow<List<CollectionId>> =
        database.collectionQueries.selectCollectionIdsByItemId(storyId).asFlow().mapToList(dispatcher)
            .map { ids -> ids.map { CollectionId(it) } }

    /** The item's key is "collectionId/storyId"; adding touches the collection's update time. */
    override suspend fun addToCollection(collectionId: String, storyId: String) {
        // One timestamp serves both statements, so the new item's added time equals the
        // collection's new update time; for example, collection "c1" and story "42" insert key
        // "c1/42".
        val addedAt = System.currentTimeMillis()
        withContext(dispatcher) {
            database.collectionQueries.insertItem("$collectionId/$storyId", storyId, collectionId, addedAt)
            database.collectionQueries.updateUpdatedAt(addedAt, collectionId)
        }
    }

    override suspend fun removeFromCollection(collectionId: String, storyId: String) {
        // Deletes by the same "collectionId/storyId" key that addToCollection builds, and leaves
        // the collection's update time unchanged.
        withContext(dispatcher) { database.collectionQueries.deleteByObjectKey("$collectionId/$storyId") }
    }
}
