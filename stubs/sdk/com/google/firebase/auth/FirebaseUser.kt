// Stand-in for firebase-auth's FirebaseUser (com.google.firebase:firebase-auth, not served by the
// registry). Only the members the app calls. The ID token is the local user's uid: the stub server
// (stubs/server) takes the bearer token as the user's id.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    val uid: String,
    val displayName: String?,
    val email: String?,
    val photoUrl: Uri?,
) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult(uid))

    /**
     * Changes the name and photo the sign-in keeps for the user (a null field stays as it is);
     * the auth state listeners hear of it.
     */
    fun updateProfile(request: UserProfileChangeRequest): Task<Void?> {
        auth.update(
            FirebaseUser(auth, uid, request.displayName ?: displayName, email, request.photoUri ?: photoUrl),
        )
        return Tasks.forResult(null)
    }

    /** Deletes the account: the user is signed out, as with the SDK. */
    fun delete(): Task<Void?> {
        // Always succeeds here; the SDK fails it with FirebaseAuthRecentLoginRequiredException
        // when the last sign-in is too old.
        if (auth.currentUser?.uid == uid) auth.update(null)
        return Tasks.forResult(null)
    }
}
