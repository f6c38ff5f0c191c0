/*
 * Wraps the image URL of one page, so a page carries nothing but its image.
 */
package app.model

@JvmInline
value class Page(
    val imageUrl: String
)
