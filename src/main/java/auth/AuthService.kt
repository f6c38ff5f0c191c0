/*
 * Gives HTTP requests the current Firebase user's ID token; forceRefresh makes Firebase fetch a
 * new one, and a failed fetch throws from await.
 */
package auth

import app.auth.HttpAuth
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/**
 * The API's bearer token: the signed-in Firebase user's ID token, or null while signed out.
 */
class AuthService(private val firebaseAuth: FirebaseAuth) : HttpAuth {

    override suspend fun token(forceRefresh: Boolean): String? =
        firebaseAuth.currentUser?.getIdToken(forceRefresh)?.await()?.token
}
