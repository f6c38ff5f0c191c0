/*
 * Wraps an item's string id; toString prints it as Id(value=...), like ChapterId and CommentId.
 */
package app.model

@JvmInline
value class ItemId(
    val value: String,
) {
    override fun toString(): String = "Id(value=$value)"
}
