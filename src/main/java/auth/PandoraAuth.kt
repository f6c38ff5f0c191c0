/*
 * Wraps sign-out and account deletion on the given FirebaseAuth; deletion does nothing without a
 * current user, and a failed delete throws from await.
 */
package auth

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/**
 * The account operations of the manage-account screen, through the sign-in (Firebase Auth). Either
 * one leaves the sign-in without a user, which the session observer then handles.
 */
class PandoraAuth(private val firebaseAuth: FirebaseAuth) {

    suspend fun signOut() {
        firebaseAuth.signOut()
    }

    suspend fun deleteAccount() {
        firebaseAuth.currentUser?.delete()?.await()
    }
}
