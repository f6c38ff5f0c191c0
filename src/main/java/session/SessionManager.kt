/*
 * Exposes the stored user as a flow and clears it: clearSession writes null, and session then
 * emits null to its collectors.
 */
package session

import app.collection.PushRepository
import app.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The session as the app holds it: the signed-in user kept in the user preferences. The app shows
 * the sign-in screen while there is none.
 */
class SessionManager(private val userStore: PushRepository) {

    /** The stored user, null once the session is cleared. */
    val session: Flow<User?> = userStore.stream.map { it.user }

    suspend fun clearSession() {
        userStore.setUser(null)
    }
}
