/*
 * Binds the UPDATE's placeholders in the statement's order: last_viewed_at, then progress, then
 * object_key for the WHERE clause.
 */
package app.segment

import app.cash.sqldelight.db.SqlPreparedStatement

class ViewedSegmentUpdateBinder(
    val lastViewedAt: Long,
    val progress: Double,
    val objectKey: String
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(p1: SqlPreparedStatement) {
        val builder = p1
        builder.bindLong(0, lastViewedAt)
        builder.bindDouble(1, progress)
        builder.bindString(2, objectKey)
    }
}
