/*
 * Describes a comment author by id, username, full name, optional photo URL and verification flag.
 */
package app.model

data class Author(
    val id: AuthorId,
    val username: String,
    val fullName: String,
    val photoUrl: String?,
    val isVerified: Boolean
)
