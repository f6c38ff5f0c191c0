/*
 * Defines the suspending token source used to authorize API requests; it can be implemented as a
 * lambda.
 */
package app.auth

/**
 * The signed-in user's token for the API's Authorization header (bearer), or null when no user is
 * signed in. [forceRefresh] asks for a fresh token after the server refused the last one.
 */
fun interface HttpAuth {
    suspend fun token(forceRefresh: Boolean): String?
}
