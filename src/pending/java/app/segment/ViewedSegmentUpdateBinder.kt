package app.segment

import app.db.SqlPreparedStatement

class ViewedSegmentUpdateBinder(
    val lastViewedAt: Long,
    val progress: Double,
    val objectKey: String
) : (Any?) -> Any? {

    /**
     * Indices follow the UPDATE placeholders: last_viewed_at, progress, then object_key in the
     * WHERE clause.
     */
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as SqlPreparedStatement
        builder.bindLong(0, lastViewedAt)
        builder.bindDouble(1, progress)
        builder.bindString(2, objectKey)
        return Unit
    }
}
