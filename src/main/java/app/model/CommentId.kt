/*
 * Wraps a comment's string id; toString prints it as Id(value=...), like ChapterId and ItemId.
 */
package app.model

@JvmInline
value class CommentId(
    val value: String
) {
    override fun toString(): String = "Id(value=$value)"
}
