package app.model

/**
 * Example: parentId "a1" with number "12.5" prints as "a1/12.5".
 */
data class ChapterNumber(
    val parentId: String,
    val number: String
) {
    // Rendered as a path: "<parentId>/<number>"
    override fun toString(): String = "$parentId/$number"
}
