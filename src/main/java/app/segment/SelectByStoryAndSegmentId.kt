/*
 * Looks up ViewedSegment rows that match both a story id and a segment id. execute runs the fixed
 * SQL through the driver and passes the cursor to the caller's callback, and the mapper given at
 * construction turns each row into T. Listeners are registered on the ViewedSegment table, so
 * subscribers are told when that table changes.
 */
package app.segment

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

public class SelectByStoryAndSegmentId<out T : Any>(
  private val queries: CollectionQueries,
  public val storyId: String,
  public val segmentId: String,
  mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
  public override fun <R> execute(callback: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
    queries.driver.executeQuery(-468403781,
        """
    |SELECT
    |    ViewedSegment.story_id,
    |    ViewedSegment.segment_id,
    |    ViewedSegment.last_viewed_at,
    |    ViewedSegment.progress
    |FROM
    |    ViewedSegment
    |WHERE
    |    ViewedSegment.story_id = ?
    |AND
    |    ViewedSegment.segment_id = ?
    """.trimMargin(), callback, 2) {
      // Indices are zero-based and follow the order of the placeholders: story_id first, then
      // segment_id.
      bindString(0, storyId)
      bindString(1, segmentId)
    }

  public override fun addListener(listener: Query.Listener) {
    queries.driver.addListener("ViewedSegment", listener = listener)
  }

  public override fun removeListener(listener: Query.Listener) {
    queries.driver.removeListener("ViewedSegment", listener = listener)
  }

  public override fun toString(): String = "ViewedSegment.sq:select_by_story_and_segment_id"
}
