/*
 * Runs one of four reads on CollectionItem, picked by kind: a collection's items sorted by last
 * view, the collection ids that hold an item, whether an item exists, and a collection's object
 * keys. Every branch binds the stored string to the single placeholder and passes the cursor to
 * the caller's mapper. addListener and removeListener switch on the same kind, so a query detaches
 * from the tables it attached to. Only kind 0 also watches ViewedStory, because its order depends
 * on that table.
 */
package app.segment

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

class CollectionItemQuery<out T : Any> : Query<T> {

    // Selects which CollectionItem statement this query runs.
    val kind: Int
    val queries: CollectionQueries
    /**
     * Despite its name, kinds 1 and 2 compare this value with CollectionItem.id, so for those
     * kinds it holds an item id.
     */
    val collectionId: String

    constructor(
        queries: CollectionQueries,
        collectionId: String,
        mapper: (SqlCursor) -> T,
        kind: Int
    ) : super(mapper) {
        this.kind = kind
        this.queries = queries
        this.collectionId = collectionId
    }

    /**
     * The RowMapper overload always selects the object_key read, kind 3.
     */
    constructor(
        queries: CollectionQueries,
        collectionId: String,
        mapper: RowMapper
    ) : super(mapper as (SqlCursor) -> T) {
        this.kind = 3
        this.queries = queries
        this.collectionId = collectionId
    }

    override fun addListener(listener: Query.Listener) {
        when (this.kind) {
            // Kind 0 also listens on ViewedStory, so a new view reorders the list even though no
            // CollectionItem row changed.
            0 -> this.queries.driver.addListener(
                *arrayOf<String>("CollectionItem", "ViewedStory"),
                listener = listener
            )

            1 -> this.queries.driver.addListener(
                *arrayOf<String>("CollectionItem"),
                listener = listener
            )

            2 -> this.queries.driver.addListener(
                *arrayOf<String>("CollectionItem"),
                listener = listener
            )

            else -> this.queries.driver.addListener(
                *arrayOf<String>("CollectionItem"),
                listener = listener
            )
        }
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
        return when (this.kind) {
            0 -> {
                val driver = this.queries.driver
                // Unviewed items get 0 from COALESCE and sort after viewed ones. For example,
                // views at 500 and 300 plus one item never viewed come out as 500, 300, then the
                // unviewed item. Items with equal values have no defined order among themselves.
                driver.executeQuery(
                    -1892856255,
                    "SELECT\n    CollectionItem.id,\n    CollectionItem.created_at\nFROM\n    CollectionItem\nLEFT JOIN\n    ViewedStory ON ViewedStory.story_id = CollectionItem.id\nWHERE\n    CollectionItem.collection_id = ?\nORDER BY\n    COALESCE(ViewedStory.last_viewed_at, 0)\nDESC",
                    mapper,
                    1
                ) { bindString(0, collectionId) }
            }

            1 -> {
                val driver2 = this.queries.driver
                driver2.executeQuery(
                    864882819,
                    "SELECT\n    CollectionItem.collection_id\nFROM\n    CollectionItem\nWHERE\n    CollectionItem.id = ?",
                    mapper,
                    1
                ) { bindString(0, collectionId) }
            }

            2 -> {
                val driver3 = this.queries.driver
                // Returns exactly one row, whose single column is 1 if a matching item exists and
                // 0 otherwise.
                driver3.executeQuery(
                    -214098208,
                    "SELECT EXISTS(\n    SELECT 1\n    FROM CollectionItem\n    WHERE CollectionItem.id = ?\n)",
                    mapper,
                    1
                ) { bindString(0, collectionId) }
            }

            else -> {
                val driver4 = this.queries.driver
                driver4.executeQuery(
                    471585616,
                    "SELECT\n    CollectionItem.object_key\nFROM\n    CollectionItem\nWHERE\n    CollectionItem.collection_id = ?",
                    mapper,
                    1
                ) { bindString(0, collectionId) }
            }
        }
    }

    override fun removeListener(listener: Query.Listener) {
        when (this.kind) {
            0 -> this.queries.driver.removeListener(
                *arrayOf<String>("CollectionItem", "ViewedStory"), listener = listener
            )

            1 -> this.queries.driver.removeListener(
                *arrayOf<String>("CollectionItem"), listener = listener
            )

            2 -> this.queries.driver.removeListener(
                *arrayOf<String>("CollectionItem"), listener = listener
            )

            else -> this.queries.driver.removeListener(
                *arrayOf<String>("CollectionItem"), listener = listener
            )
        }
    }

    /**
     * Each label takes the file:statement form the query uses to describe itself.
     */
    override fun toString(): String = when (this.kind) {
        0 -> "CollectionItem.sq:select_by_collection_id_sorted_by_last_view"
        1 -> "CollectionItem.sq:select_collection_ids_by_item_id"
        2 -> "CollectionItem.sq:select_exists"
        else -> "CollectionItem.sq:select_object_key_by_collection_id"
    }
}
