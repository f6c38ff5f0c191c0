package app.segment

import app.animation.CursorMapper
import app.state.ConstantValue
import app.db.Query
import app.db.SqlDriver

/**
 * The constructor overload picks the kind. A CursorMapper gives the full row, and a RowMapper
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
        mapper: CursorMapper
    ) : super(mapper) {
        this.kind = 0
        this.queries = queries
        this.id = id
    }

    constructor(
        queries: CollectionQueries,
        id: String,
        mapper: RowMapper
    ) : super(mapper) {
        this.kind = 1
        this.queries = queries
        this.id = id
    }

    /**
     * Both kinds read only Collection, so one table is watched regardless of kind.
     */
    override fun addListener(listener: Query.Listener) {
        (this.queries.driver as SqlDriver).addListener(
            arrayOf<String>("Collection"),
            listener
        )
    }

    override fun execute(mapper: (Any?) -> Any?): ConstantValue {
        return when (this.kind) {
            // The column order here must match the four-argument mapper passed to selectById:
            // title, pinned_at, created_at, updated_at.
            0 -> (this.queries.driver as SqlDriver).query(
                1837694156,
                "SELECT\n    Collection.title,\n    Collection.pinned_at,\n    Collection.created_at,\n    Collection.updated_at\nFROM\n    Collection\nWHERE\n    Collection.id = ?",
                mapper, 1, CursorMapper(this, 9)
            )
            else -> (this.queries.driver as SqlDriver).query(
                2146676626,
                "SELECT\n    Collection.updated_at\nFROM\n    Collection\nWHERE\n    Collection.id = ?",
                mapper, 1, CursorMapper(this, 10)
            )
        }
    }

    override fun removeListener(listener: Query.Listener) {
        (this.queries.driver as SqlDriver).removeListener(
            arrayOf<String>("Collection"),
            listener
        )
    }

    /**
     * The label reports which statement ran, so it follows kind rather than the mapper.
     */
    override fun toString(): String = when (this.kind) {
        0 -> "Collection.sq:select_by_id"
        else -> "Collection.sq:select_updated_at_by_id"
    }
}
