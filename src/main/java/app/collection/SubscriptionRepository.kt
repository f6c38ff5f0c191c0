package app.collection

import app.data.CollectionsDataSource
import app.data.LocalDataSource
import app.model.AppConfig
import app.model.Result
import app.model.SegmentKey
import kotlinx.coroutines.withContext

/**
 * The user data the view models use: reads from the read repository, writes through the write
 * repository, which also records them for sync.
 */
class SubscriptionRepository(
    val readRepository: PushRepository,
    val writeRepository: SyncManager
) : UserDataRepository by readRepository, PushSource {
    /** The collection screens' reads (the library database) and writes (through the SyncManager). */
    val localDataSource: LocalDataSource get() = readRepository.localDataSource
    val collectionsDataSource = CollectionsDataSource(writeRepository)

    /**
     * Passes forceRefresh through unchanged, so only the read repository handles registration.
     */
    override suspend fun loadPushRegistration(forceRefresh: Boolean): Result<AppConfig> =
        readRepository.loadPushRegistration(forceRefresh)

    // On the write repository's dispatcher, like its other writes.
    override suspend fun setProgress(segmentKey: SegmentKey, progress: Double) {
        withContext(writeRepository.scope) { writeRepository.saveStoryProgress(segmentKey, progress) }
    }

    // The story screen's writes, through the write repository like the others, so that sync
    // records them.
    override suspend fun updateStoryTopic(storyId: String, isFollowing: Boolean) {
        withContext(writeRepository.scope) { writeRepository.updateStoryTopic(storyId, isFollowing) }
    }

    override suspend fun saveStoryView(storyId: String) {
        withContext(writeRepository.scope) { writeRepository.saveStoryView(storyId) }
    }

    override suspend fun addToCollection(collectionId: String, storyId: String) {
        withContext(writeRepository.scope) { writeRepository.insertCollectionItem(collectionId, storyId) }
    }

    override suspend fun removeFromCollection(collectionId: String, storyId: String) {
        withContext(writeRepository.scope) { writeRepository.removeCollectionItem(collectionId, storyId) }
    }
}
