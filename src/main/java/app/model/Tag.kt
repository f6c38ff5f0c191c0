/*
 * Id and label pair, compared by value, used by Story's classification fields.
 */
package app.model

data class Tag(
    val id: Id,
    val label: String
)
