/*
 * Writes a segment's viewing progress, keyed by object_key, as the body of a transactionWithResult
 * call; the invoke argument is unused.
 */
package app.segment

class ViewedSegmentUpsertTransaction(
    val queries: CollectionQueries,
    val lastViewedAt: Long,
    val progress: Double,
    val objectKey: String,
    val storyId: String,
    val segmentId: String
) : (Any?) -> Any? {

    // Updates the existing row, then inserts it if it was not there yet.
    override fun invoke(p1: Any?): Any? {
        // The update sets only last_viewed_at and progress, so story_id and segment_id of an
        // existing row keep their first values.
        queries.driver.execute(
            480107405,
            "UPDATE\n        ViewedSegment\n    SET\n        last_viewed_at = ?,\n        progress = ?\n    WHERE\n        object_key = ?",
            3,
            ViewedSegmentUpdateBinder(lastViewedAt, progress, objectKey)
        )

        // Returns the insert's result; the update's count is dropped.
        return queries.driver.execute(
            480107406,
            "INSERT OR IGNORE INTO\n        ViewedSegment(object_key, story_id, segment_id, last_viewed_at, progress)\n    VALUES\n        (?, ?, ?, ?, ?)",
            5,
            ViewedSegmentInsertBinder(progress, lastViewedAt, objectKey, storyId, segmentId)
        )
    }
}
