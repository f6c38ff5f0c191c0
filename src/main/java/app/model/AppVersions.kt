/*
 * Holds two integer version numbers and a download URI, compared by value.
 */
package app.model

data class AppVersions(
    val latest: Int,
    val minimum: Int,
    val downloadUri: String
)
