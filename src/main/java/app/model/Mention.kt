/*
 * Names a mentioned author by id, username and full name, with no photo or verification flag.
 */
package app.model

data class Mention(
    val id: AuthorId,
    val username: String,
    val fullName: String
)
