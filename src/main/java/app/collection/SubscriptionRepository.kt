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
}
