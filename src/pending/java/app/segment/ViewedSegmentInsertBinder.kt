package app.segment

import app.db.SqlPreparedStatement

class ViewedSegmentInsertBinder(
    val progress: Double,
    val lastViewedAt: Long,
    val objectKey: String,
    val storyId: String,
    val segmentId: String
) : (Any?) -> Any? {

    /**
     * Binding follows the INSERT column list, not the constructor order, which puts progress
     * first.
     */
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as SqlPreparedStatement
        builder.bindString(0, objectKey)
        builder.bindString(1, storyId)
        builder.bindString(2, segmentId)
        builder.bindLong(3, lastViewedAt)
        builder.bindDouble(4, progress)
        return Unit
    }
}
