/*
 * Reads one Collection row by id through the driver of a CollectionQueries, either as title,
 * pinned_at, created_at and updated_at or as updated_at alone. Neither select returns the id
 * column, so a full-row mapper has to supply the id itself. Listeners are registered on the
 * Collection table, so any write that notifies Collection makes observers run execute again.
 */
package app.segment

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

/**
 * The constructor overload picks the kind. A cursor mapper gives the full row, and a RowMapper
 * gives updated_at only.
 */
class CollectionByIdQuery<out T : Any> : Query<T> {

    // 0 selects the whole row, anything else only updated_at.
    val kind: Int
    val queries: CollectionQueries
    val id: String

    constructor(
        queries: CollectionQueries,
        id: String,
        mapper: (SqlCursor) -> T
    ) : super(mapper) {
        this.kind = 0
        this.queries = queries
        this.id = id
    }

    constructor(
        queries: CollectionQueries,
        id: String,
        mapper: RowMapper
    ) : super(mapper as (SqlCursor) -> T) {
        this.kind = 1
        this.queries = queries
        this.id = id
    }

    override fun addListener(listener: Query.Listener) {
        this.queries.driver.addListener(
            *arrayOf<String>("Collection"),
            listener = listener
        )
    }

    /**
     * Binds id to the single placeholder at index 0 and hands the cursor to the caller's mapper;
     * an id with no row yields an empty result.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
        return when (this.kind) {
            0 -> this.queries.driver.executeQuery(
                1837694156,
                "SELECT\n    Collection.title,\n    Collection.pinned_at,\n    Collection.created_at,\n    Collection.updated_at\nFROM\n    Collection\nWHERE\n    Collection.id = ?",
                mapper, 1
            ) { bindString(0, id) }
            else -> this.queries.driver.executeQuery(
                2146676626,
                "SELECT\n    Collection.updated_at\nFROM\n    Collection\nWHERE\n    Collection.id = ?",
                mapper, 1
            ) { bindString(0, id) }
        }
    }

    /**
     * Must name the same table as addListener, or the listener stays registered on the driver.
     */
    override fun removeListener(listener: Query.Listener) {
        this.queries.driver.removeListener(
            *arrayOf<String>("Collection"),
            listener = listener
        )
    }

    override fun toString(): String = when (this.kind) {
        0 -> "Collection.sq:select_by_id"
        else -> "Collection.sq:select_updated_at_by_id"
    }
}
