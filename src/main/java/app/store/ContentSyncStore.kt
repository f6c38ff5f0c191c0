/*
 * Writes and deletes five kinds of synced protobuf records in the app database, with the record
 * kind fixed by the variant number given at construction. The parser, dispatchSave, execute and
 * compareRecency all switch on that same variant, so a value handed to dispatchSave or
 * compareRecency must be the type that variant parses, or the casts throw. Every save returns
 * NoOp, except a collection item whose collection row is missing.
 */
package app.store

import app.db.AppDatabase
import app.sync.DropIdsOp
import app.sync.NoOp
import app.sync.OpSource
import app.sync.SyncHandler
import app.sync.SyncNamespace
import app.sync.Winner
import app.proto.Collection
import app.proto.CollectionItem
import app.proto.Topic
import app.proto.StoryProgress
import app.proto.StoryView
import datasync.core.ObjectId
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser

/**
 * Variant-dispatched sync stores. Variant 0 = Collection record,
 * 1 = CollectionItem record, 2 = topic subscription record, 3 = segment progress,
 * 4 = story-view record.
 */
class ContentSyncStore(private val database: AppDatabase, private val variant: Int) : SyncHandler(
  parser = when (variant) {
    1 -> CollectionItem.parser()
    2 -> Topic.parser()
    3 -> StoryProgress.parser()
    4 -> StoryView.parser()
    else -> Collection.parser()
  },
) {
  suspend fun saveCollection(collection: Collection): NoOp {
    database.collectionQueries.upsertCollection(
      id = collection.id,
      title = collection.title,
      pinnedAt = collection.pinnedAt,
      createdAt = collection.createdAt,
      updatedAt = collection.updatedAt,
    )
    return NoOp
  }

  // Writes the item only when its owning collection row exists, then bumps the collection's
  // updatedAt so the collection reflects its newest item.
  suspend fun addCollectionItem(id: ObjectId, item: CollectionItem): OpSource {
    // Without the owning collection the item is dropped.
    val mostRecent = database.collectionQueries.selectUpdatedAtById(item.collectionId).executeAsOneOrNull()
      ?: return DropIdsOp(listOf(id))

    database.collectionQueries.insertItem(
      object_key = id.key,
      id = item.itemId,
      collection_id = item.collectionId,
      created_at = item.addedAt,
    )

    // The timestamp only moves forward: with updatedAt 100, an item added at 150 sets it to 150,
    // but one added at 90 leaves it at 100.
    if (mostRecent < item.addedAt) {
      database.collectionQueries.updateUpdatedAt(item.addedAt, item.collectionId)
    }

    return NoOp
  }

  // Deleting a collection also returns its items' object keys as COLLECTION_ITEMS ids in a
  // DropIdsOp, so those item records are dropped too. The other variants delete one row by object
  // key.
  override suspend fun execute(id: ObjectId) = when (variant) {
    0 -> {
      // The item keys must be read before deleteCollection runs, because the returned ids come
      // from these rows.
      val itemIds = database.collectionQueries.selectObjectKeyByCollectionId(id.key).executeAsList()
      database.collectionQueries.deleteCollection(id.key)
      DropIdsOp(itemIds.map { ObjectId(SyncNamespace.COLLECTION_ITEMS.ns.value, it) })
    }
    1 -> { database.collectionQueries.deleteByObjectKey(id.key); NoOp }
    2 -> { database.topicQueries.deleteByObjectKey(id.key); NoOp }
    3 -> { database.storyProgressQueries.deleteByObjectKey(id.key); NoOp }
    else -> { database.storyViewQueries.deleteByObjectKey(id.key); NoOp }
  }

  suspend fun saveSegmentProgress(id: ObjectId, progress: StoryProgress): NoOp {
    database.storyProgressQueries.upsertViewedSegment(
      progress = progress.progress,
      lastViewedAt = progress.lastViewedAt,
      objectKey = id.key,
      storyId = progress.storyId,
      segmentId = progress.segmentId,
    )
    return NoOp
  }

  suspend fun saveStoryProgress(id: ObjectId, view: StoryView): NoOp {
    database.storyViewQueries.upsertViewedSegmentTime(
      objectKey = id.key,
      lastViewedAt = view.lastViewedAt,
      storyId = view.storyId,
    )
    return NoOp
  }

  // A wins only when its timestamp is strictly greater, so equal timestamps pick Second. Topic
  // records (variant 2) fall back to the base comparison.
  override fun compareRecency(id: ObjectId, a: MessageLite, b: MessageLite): OpSource = when (variant) {
    0 -> { a as Collection; b as Collection; if (a.updatedAt > b.updatedAt) Winner.First else Winner.Second }
    1 -> { a as CollectionItem; b as CollectionItem; if (a.addedAt > b.addedAt) Winner.First else Winner.Second }
    3 -> { a as StoryProgress; b as StoryProgress; if (a.lastViewedAt > b.lastViewedAt) Winner.First else Winner.Second }
    4 -> { a as StoryView; b as StoryView; if (a.lastViewedAt > b.lastViewedAt) Winner.First else Winner.Second }
    else -> super.compareRecency(id, a, b)
  }

  override suspend fun dispatchSave(id: ObjectId, value: Any) = when (variant) {
    0 -> saveCollection(value as Collection)
    1 -> addCollectionItem(id, value as CollectionItem)
    2 -> {
      // Topic subscriptions are written inline and keep only the topic field, stored under the
      // object key.
      database.topicQueries.insertSubscription(id.key, (value as Topic).topic)
      NoOp
    }
    3 -> saveSegmentProgress(id, value as StoryProgress)
    else -> saveStoryProgress(id, value as StoryView)
  }
}
