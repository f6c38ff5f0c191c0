package app.collection

import app.model.AppConfig
import app.model.Collection2
import app.model.CollectionId
import app.model.Item
import app.model.Result
import app.model.SegmentKey
import app.model.SyncInfo
import app.model.UserData
import app.model.ViewedSegment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class SubscriptionRepository(
    val readRepository: PushRepository,
    val writeRepository: SyncManager
) : UserDataRepository, PushSource {
    /**
     * Passes forceRefresh through unchanged, so only the read repository handles registration.
     */
    override suspend fun loadPushRegistration(forceRefresh: Boolean): Result<AppConfig> =
        readRepository.loadPushRegistration(forceRefresh)

    override val stream: Flow<UserData>
        get() = readRepository.stream

    override suspend fun sync(forceRefresh: Boolean): Result<AppConfig> = loadPushRegistration(forceRefresh)

    override suspend fun save(syncInfo: SyncInfo) = readRepository.save(syncInfo)

    override fun observeCollectionItems(storyId: String): Flow<Boolean> =
        readRepository.observeCollectionItems(storyId)

    override fun observeSubscriptions(storyId: String): Flow<Boolean> =
        readRepository.observeSubscriptions(storyId)

    override suspend fun getItemByStoryId(storyId: String): List<ViewedSegment> = readRepository.loadItems(storyId)

    override suspend fun getProgress(segmentKey: SegmentKey): ViewedSegment? = readRepository.fetchLatestItem(segmentKey)

    // Written like the other writes of the write repository: on its dispatcher, then recorded for sync.
    override suspend fun setProgress(segmentKey: SegmentKey, progress: Double) {
        withContext(writeRepository.scope) { writeRepository.saveStoryProgress(segmentKey, progress) }
    }

    override fun getCollection(collectionId: String): Flow<Collection2?> = readRepository.getCollection(collectionId)

    override fun getCollectionItems(collectionId: String): Flow<List<Item>> =
        readRepository.getCollectionItems(collectionId)

    override suspend fun updateStoryTopic(storyId: String, isFollowing: Boolean) =
        readRepository.updateStoryTopic(storyId, isFollowing)

    override suspend fun saveStoryView(storyId: String) = readRepository.saveStoryView(storyId)

    override fun observeCollections(): Flow<List<Collection2>> = readRepository.observeCollections()

    override fun observeCollectionIds(storyId: String): Flow<List<CollectionId>> =
        readRepository.observeCollectionIds(storyId)

    override suspend fun addToCollection(collectionId: String, storyId: String) =
        readRepository.addToCollection(collectionId, storyId)

    override suspend fun removeFromCollection(collectionId: String, storyId: String) =
        readRepository.removeFromCollection(collectionId, storyId)
}
