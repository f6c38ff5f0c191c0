package app.model

/**
 * The numeric id of a tag or a search filter option (int32 on the wire).
 */
@JvmInline
value class Id(
    val value: Int,
)
