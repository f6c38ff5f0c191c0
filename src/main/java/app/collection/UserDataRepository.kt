/*
 * Declares the user-data store: flows that the UI observes for settings, follow and collection
 * state, and suspend calls that change them. Readers collect stream and the observe flows. Writers
 * go through the suspend methods, which update the local rows and then sync, as each method's
 * comment states.
 */
package app.collection

import app.model.AppConfig
import app.model.CollectionId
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
    /**
     * The UserData that the top-level view model takes the theme and sign-in state from.
     */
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

    /**
     * Null means no progress is available for that key.
     */
    suspend fun getProgress(segmentKey: SegmentKey): ViewedSegment?

    suspend fun setProgress(segmentKey: SegmentKey, progress: Double)

    /**
     * A null emission stands for a collection that isn't there.
     */
    fun getCollection(collectionId: String): Flow<Collection2?>

    fun getCollectionItems(collectionId: String): Flow<List<Item>>

    /** Follows (or unfollows) a story's new chapters: the server's subscription, the topic row, sync. */
    suspend fun updateStoryTopic(storyId: String, isFollowing: Boolean)

    /** Records that a story was viewed: the viewed-story row, then sync. */
    suspend fun saveStoryView(storyId: String)

    /** The user's collections, pinned first, then the latest updated. */
    fun observeCollections(): Flow<List<Collection2>>

    /** The collections that hold the story. */
    fun observeCollectionIds(storyId: String): Flow<List<CollectionId>>

    /** Puts the story in the collection (and syncs it). */
    suspend fun addToCollection(collectionId: String, storyId: String)

    /** Takes the story out of the collection (and syncs it). */
    suspend fun removeFromCollection(collectionId: String, storyId: String)
}
