/*
 * Runs one of two reads, picked by kind: whether a Subscription row exists for a key, or every
 * ViewedSegment row of a story. Both bind the stored string to the single placeholder and hand the
 * cursor to the caller's mapper. The listener methods switch on the same kind, so each query
 * watches and later releases only the table it reads.
 */
package app.segment

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

class SubscriptionSegmentQuery<out T : Any> : Query<T> {

    // 0 checks a subscription, anything else selects viewed segments of a story.
    val kind: Int
    val queries: CollectionQueries
    /**
     * For kind 0 this value is matched against Subscription.object_key, not a story id.
     */
    val storyId: String

    /**
     * The Byte parameter only tells this overload apart from the other; its value is never read,
     * and the kind is always 0.
     */
    constructor(
        queries: CollectionQueries,
        storyId: String,
        mapper: RowMapper,
        ignored: Byte
    ) : super(mapper as (SqlCursor) -> T) {
        this.kind = 0
        this.queries = queries
        this.storyId = storyId
    }

    constructor(
        queries: CollectionQueries,
        storyId: String,
        mapper: RowMapper
    ) : super(mapper as (SqlCursor) -> T) {
        this.kind = 1
        this.queries = queries
        this.storyId = storyId
    }

    override fun addListener(listener: Query.Listener) {
        when (this.kind) {
            0 -> this.queries.driver.addListener(
                *arrayOf<String>("Subscription"),
                listener = listener
            )

            else -> this.queries.driver.addListener(
                *arrayOf<String>("ViewedSegment"),
                listener = listener
            )
        }
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
        return when (this.kind) {
            // EXISTS returns exactly one row, holding 1 or 0, so the result is never empty.
            0 -> this.queries.driver.executeQuery(
                1249928724,
                "SELECT EXISTS(SELECT 1 FROM Subscription WHERE object_key = ?)",
                mapper, 1
            ) { bindString(0, storyId) }

            else -> this.queries.driver.executeQuery(
                -1018255417,
                "SELECT\n    ViewedSegment.story_id,\n    ViewedSegment.segment_id,\n    ViewedSegment.last_viewed_at,\n    ViewedSegment.progress\nFROM\n    ViewedSegment\nWHERE\n    ViewedSegment.story_id = ?",
                mapper, 1
            ) { bindString(0, storyId) }
        }
    }

    override fun removeListener(listener: Query.Listener) {
        when (this.kind) {
            0 -> this.queries.driver.removeListener(
                *arrayOf<String>("Subscription"),
                listener = listener
            )

            else -> this.queries.driver.removeListener(
                *arrayOf<String>("ViewedSegment"),
                listener = listener
            )
        }
    }

    override fun toString(): String = when (this.kind) {
        0 -> "Subscription.sq:select_exists"
        else -> "ViewedSegment.sq:select_by_story_id"
    }
}
