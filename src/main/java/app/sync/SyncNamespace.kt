/*
 * Lists the namespaces that sync, each tied to its protobuf record type and the string name of its
 * ObjectNs, and fetches the local-change producer for one of them from the SyncEngine.
 */
package app.sync

import app.merge.NamespaceSyncer
import app.proto.CollectionItem
import app.proto.StoryProgress
import app.proto.StoryView
import app.proto.Topic
import com.google.protobuf.MessageLite
import datasync.core.ObjectNs

/** A namespace's producer of local ops (its NamespaceSyncer); T is its record type. */
typealias OpProducer<T> = NamespaceSyncer

/** The synced namespaces and the record type each holds. */
enum class SyncNamespace(val ns: ObjectNs<out MessageLite>) {
    /**
     * Qualified because an unqualified Collection here resolves to kotlin.collections.Collection.
     */
    COLLECTIONS(ObjectNs<app.proto.Collection>("collections")),
    COLLECTION_ITEMS(ObjectNs<CollectionItem>("collection_items")),
    STORY_PROGRESS(ObjectNs<StoryProgress>("story_progress")),
    STORY_VIEWS(ObjectNs<StoryView>("story_views")),
    STORY_TOPICS(ObjectNs<Topic>("story_topics")),
}

/** The producer that records local changes of one namespace into the oplog. */
fun SyncEngine.namespace(ns: SyncNamespace): NamespaceSyncer = model<MessageLite>(ns.ns)
