package app.collection

import app.model.AppConfig
import app.model.Collection2
import app.model.Item
import app.model.Result
import app.model.SegmentKey
import app.model.SyncInfo
import app.model.UserData
import app.model.ViewedSegment
import kotlinx.coroutines.flow.Flow

/**
 * The user's library and settings as the view models and the sync worker read and write them.
 */
interface UserDataRepository {
    val stream: Flow<UserData>

    /** The client config (its syncConfig says whether sync runs); cached unless forceRefresh. */
    suspend fun sync(forceRefresh: Boolean): Result<AppConfig>

    suspend fun save(syncInfo: SyncInfo)

    /** Whether any collection holds the story. */
    fun observeCollectionItems(storyId: String): Flow<Boolean>

    /** Whether the story is followed. */
    fun observeSubscriptions(storyId: String): Flow<Boolean>

    /** The reading progress of every chapter of a story. */
    suspend fun getItemByStoryId(storyId: String): List<ViewedSegment>

    suspend fun getProgress(segmentKey: SegmentKey): ViewedSegment?

    suspend fun setProgress(segmentKey: SegmentKey, progress: Double)

    fun getCollection(collectionId: String): Flow<Collection2?>

    fun getCollectionItems(collectionId: String): Flow<List<Item>>
}
