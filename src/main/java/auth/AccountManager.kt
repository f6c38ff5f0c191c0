/*
 * Turns Firebase Auth's listener callbacks into a flow of the app's User, and passes sign-out and
 * installation-id saving through to the auth instance and AccountStore. toUser takes the username
 * from the email's part before '@', uses the whole email when it has no '@', and gives an empty
 * username when there is no email.
 */
package auth

import android.content.Context
import app.model.User
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import local.AccountStore

/**
 * The signed-in account as Firebase Auth reports it: [currentUser] is the signed-in user, or
 * null while signed out, each time the auth state changes.
 */
class AccountManager(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val accountStore: AccountStore,
    private val firebaseAuth: FirebaseAuth,
) {

    /**
     * The flow is cold: each collector adds its own listener, which Firebase also calls once on
     * registration, and awaitClose removes it when collection stops; consecutive equal users are
     * dropped.
     */
    val currentUser: Flow<User?> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener { auth -> trySend(auth.currentUser?.toUser()) }
        firebaseAuth.addAuthStateListener(listener)
        awaitClose { firebaseAuth.removeAuthStateListener(listener) }
    }.distinctUntilChanged()

    suspend fun saveInstallationId(id: String) = accountStore.saveInstallationId(id)

    fun signOut() = firebaseAuth.signOut()
}

/** The app's user for a Firebase user; the username is the email's local part. */
fun FirebaseUser.toUser(): User = User(
    id = uid,
    username = email?.substringBefore('@').orEmpty(),
    fullName = displayName,
    photoUrl = photoUrl?.toString(),
    email = email,
)
