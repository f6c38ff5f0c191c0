/*
 * Binds a ViewedSegment insert's five values in the INSERT column order (object_key, story_id,
 * segment_id, last_viewed_at, progress), which differs from the constructor's parameter order.
 */
package app.segment

import app.cash.sqldelight.db.SqlPreparedStatement

class ViewedSegmentInsertBinder(
    val progress: Double,
    val lastViewedAt: Long,
    val objectKey: String,
    val storyId: String,
    val segmentId: String
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(p1: SqlPreparedStatement) {
        val builder = p1
        builder.bindString(0, objectKey)
        builder.bindString(1, storyId)
        builder.bindString(2, segmentId)
        builder.bindLong(3, lastViewedAt)
        builder.bindDouble(4, progress)
    }
}
