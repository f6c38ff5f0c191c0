/*
 * Binds parameters for a statement or, in its third mode, runs a batch of pinned_at updates, with
 * the mode set by kind. Kinds 0 and 1 bind two strings and a number at different positions on the
 * SqlPreparedStatement passed in; every other kind ignores its argument and writes through a
 * SyncManager's collection queries.
 */
package app.segment

import app.collection.SyncManager
import app.cash.sqldelight.db.SqlPreparedStatement
import app.model.ChapterId

class CollectionItemBinder : (Any?) -> Any? {

    val kind: Int
    val first: Any?
    val second: Any?
    val number: Long

    constructor(number: Long, first: String, second: String) {
        this.kind = 0
        this.first = first
        this.number = number
        this.second = second
    }

    /**
     * For kinds 0 and 1, first and second must be Strings; otherwise first must be a Set of
     * ChapterId and second a SyncManager, or the casts in invoke throw.
     */
    constructor(kind: Int, number: Long, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
    }

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val builder = p1 as SqlPreparedStatement
                val value = this.first as String
                val value2 = this.second as String
                builder.bindString(0, value)
                builder.bindLong(1, this.number)
                builder.bindString(2, value2)
            }

            1 -> {
                val builder2 = p1 as SqlPreparedStatement
                val value = this.first as String
                val value2 = this.second as String
                builder2.bindString(0, value)
                builder2.bindString(1, value2)
                builder2.bindLong(2, this.number)
            }

            else -> {
                val items = this.first as Set<*>
                val syncManager = this.second as SyncManager
                // Gives each item a consecutive pinned_at value starting at number.
                items.forEachIndexed { index, item ->
                    val chapterValue = (item as ChapterId).value
                    // With number 100 and three items, the rows get 100, 101 and 102, in the Set's
                    // iteration order.
                    syncManager.database.collectionQueries.updatePinnedAt(this.number + index, chapterValue)
                }
                return Unit
            }
        }
        return Unit
    }
}
