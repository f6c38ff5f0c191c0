/*
 * Pairs a report option's plain string id with its label for reporting a comment.
 */
package app.model

data class CommentReportOption(
    val id: String,
    val label: String,
) {
    /**
     * Prints the plain id inside Id(value=...), the same form the value-class ids produce.
     */
    override fun toString(): String = "CommentReportOption(id=Id(value=$id), label=$label)"
}
