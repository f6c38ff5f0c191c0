/*
 * Serves as a row mapper. For every row it reads three columns by position, then runs its own
 * count query on the queries' driver, so each mapped collection costs one extra query.
 */
package app.database.mapper

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.model.Collection
import app.model.CollectionId
import app.segment.CollectionQueries
import app.segment.driver

/**
 * Maps a Collection row (id, title, pinned_at, created_at, updated_at) to the list's row: its
 * title, whether it is pinned (pinned_at above 0) and how many stories it holds.
 */
class CollectionQueryMapper(
    private val queries: CollectionQueries,
    private val kind: Int,
) : (SqlCursor) -> Collection {
    override fun invoke(cursor: SqlCursor): Collection {
        // Column 0 is the NOT NULL id, so the !! holds for rows of Collection.
        val id = cursor.getString(0)!!
        return Collection(
            id = CollectionId(id),
            title = cursor.getString(1)!!,
            storyCount = countItems(id),
            pinned = cursor.getLong(2)!! > 0L,
        )
    }

    /**
     * Returns 0 when the query yields no row, and a collection with no items counts 0 either way.
     */
    private fun countItems(collectionId: String): Int =
        queries.driver.executeQuery(
            null,
            "SELECT count(*) FROM CollectionItem WHERE collection_id = ?",
            { cursor -> QueryResult.Value(if (cursor.next().value) cursor.getLong(0)!!.toInt() else 0) },
            1,
        ) { bindString(0, collectionId) }.value
}
