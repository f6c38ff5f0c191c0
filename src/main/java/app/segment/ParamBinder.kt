package app.segment

import app.cash.sqldelight.db.SqlPreparedStatement

class ParamBinder(
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val longValue: Long,
    val variant: Int,
) : (Any?) -> Any? {
    /**
     * Binds the three strings to parameters 0–2 and the long to 3, in that order; p1 must be a
     * SqlPreparedStatement or the cast throws.
     */
    override fun invoke(p1: Any?): Any {
        val binder = p1 as SqlPreparedStatement
        when (variant) {
            0 -> {
                binder.bindString(0, firstText)
                binder.bindString(1, secondText)
                binder.bindString(2, thirdText)
                binder.bindLong(3, longValue)
            }
            else -> {
                binder.bindString(0, firstText)
                binder.bindString(1, secondText)
                binder.bindString(2, thirdText)
                binder.bindLong(3, longValue)
            }
        }
        return Unit
    }
}
