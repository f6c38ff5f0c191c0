/*
 * Binds a Collection row's five values onto a prepared statement in one of two column orders,
 * fixed at construction. The two constructors differ only in parameter order, so the call's
 * argument order picks the kind. Title first gives kind 0, which fits the UPDATE with id last. Id
 * first gives kind 1, which fits the INSERT column list.
 */
package app.segment

import app.cash.sqldelight.db.SqlPreparedStatement

class CollectionRowBinder : (SqlPreparedStatement) -> Unit {

    val kind: Int
    val firstNumber: Long
    val secondNumber: Long
    /**
     * firstText and secondText swap meaning by kind: they hold title and id for kind 0, and id and
     * title for kind 1.
     */
    val secondText: String?
    val pinnedNumber: Long
    val firstText: String?

    constructor(title: String, pinnedAt: Long, createdAt: Long, updatedAt: Long, id: String?) {
        this.kind = 0
        this.firstText = title
        this.pinnedNumber = pinnedAt
        this.firstNumber = createdAt
        this.secondNumber = updatedAt
        this.secondText = id
    }

    constructor(id: String?, title: String, pinnedAt: Long, createdAt: Long, updatedAt: Long) {
        this.kind = 1
        this.firstText = id
        this.secondText = title
        this.pinnedNumber = pinnedAt
        this.firstNumber = createdAt
        this.secondNumber = updatedAt
    }

    override fun invoke(p1: SqlPreparedStatement) {
        val builder = p1
        when (this.kind) {
            0 -> {
                builder.bindString(0, this.firstText)
                builder.bindLong(1, this.pinnedNumber)
                builder.bindLong(2, this.firstNumber)
                builder.bindLong(3, this.secondNumber)
                builder.bindString(4, this.secondText)
            }

            else -> {
                builder.bindString(0, this.firstText)
                builder.bindString(1, this.secondText)
                builder.bindLong(2, this.pinnedNumber)
                builder.bindLong(3, this.firstNumber)
                builder.bindLong(4, this.secondNumber)
            }
        }
    }
}
