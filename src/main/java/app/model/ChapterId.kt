/*
 * Wraps a chapter's string id; toString prints it as Id(value=...), like CommentId and ItemId.
 */
package app.model

@JvmInline
value class ChapterId(
    val value: String,
) {
    override fun toString(): String = "Id(value=$value)"
}
