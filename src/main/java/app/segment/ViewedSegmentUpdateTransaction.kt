/*
 * Records a story view with two statements run in order inside one transaction: an UPDATE of the
 * row's time, then an INSERT OR IGNORE of the full row.
 */
package app.segment

/**
 * Runs as the body of transactionWithResult in upsertViewedSegmentTime: the ViewedStory row of a
 * story, in the same update-then-insert shape as ViewedSegmentUpsertTransaction.
 */
class ViewedSegmentUpdateTransaction(
    val queries: CollectionQueries,
    val lastViewedAt: Long,
    val objectKey: String,
    val storyId: String
) : (Any?) -> Any? {

    // Updates the existing row, then inserts it if it was not there yet.
    override fun invoke(p1: Any?): Any? {
        // When no row has this objectKey, the update changes nothing and its result is discarded;
        // the insert below then adds the row.
        queries.driver.execute(
            -1413856609,
            "UPDATE\n        ViewedStory\n    SET\n        last_viewed_at = ?\n    WHERE\n        object_key = ?",
            2
        ) {
            // Bind indices start at 0 and follow the order of the ? marks: the time first, then
            // the key.
            bindLong(0, lastViewedAt)
            bindString(1, objectKey)
        }

        // OR IGNORE skips the insert when it would break a table constraint. The insert's result
        // is what transactionWithResult gets back.
        return queries.driver.execute(
            -1413856608,
            "INSERT OR IGNORE INTO\n        ViewedStory(object_key, story_id, last_viewed_at)\n    VALUES\n        (?, ?, ?)",
            3
        ) {
            bindString(0, objectKey)
            bindString(1, storyId)
            bindLong(2, lastViewedAt)
        }
    }
}
