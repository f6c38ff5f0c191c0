// Stand-in for firebase-auth's FirebaseAuth (com.google.firebase:firebase-auth), which the
// registry doesn't serve. Only the members the app calls. It keeps one local user, signed in by
// the FirebaseUI stand-in (com.firebase.ui.auth.KickoffActivity), in the default FirebaseApp's
// shared preferences, so a signed-in user stays signed in across starts as with the real SDK.
package com.google.firebase.auth

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseApp
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth internal constructor(context: Context) {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    fun interface IdTokenListener {
        fun onIdTokenChanged(auth: FirebaseAuth)
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.google.firebase.auth.api.Store", Context.MODE_PRIVATE)
    private val authStateListeners = CopyOnWriteArrayList<AuthStateListener>()
    private val idTokenListeners = CopyOnWriteArrayList<IdTokenListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    var currentUser: FirebaseUser? = load()
        private set

    /** Like the SDK, a new listener is told the current state once, on the main thread. */
    fun addAuthStateListener(listener: AuthStateListener) {
        authStateListeners.add(listener)
        mainHandler.post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        authStateListeners.remove(listener)
    }

    fun addIdTokenListener(listener: IdTokenListener) {
        idTokenListeners.add(listener)
        mainHandler.post { listener.onIdTokenChanged(this) }
    }

    fun removeIdTokenListener(listener: IdTokenListener) {
        idTokenListeners.remove(listener)
    }

    fun signOut() {
        update(null)
    }

    /** Used by the FirebaseUI stand-in once its sign-in flow has a user. */
    internal fun signIn(user: FirebaseUser) {
        update(user)
    }

    internal fun update(user: FirebaseUser?) {
        currentUser = user
        prefs.edit().apply {
            if (user == null) {
                clear()
            } else {
                putString("uid", user.uid)
                putString("displayName", user.displayName)
                putString("email", user.email)
                putString("photoUrl", user.photoUrl?.toString())
            }
        }.commit()
        // Every update, profile changes included, reaches both listener kinds here; the SDK's
        // AuthStateListener hears only sign-in, sign-out and a change of user.
        mainHandler.post {
            authStateListeners.forEach { it.onAuthStateChanged(this) }
            idTokenListeners.forEach { it.onIdTokenChanged(this) }
        }
    }

    private fun load(): FirebaseUser? {
        val uid = prefs.getString("uid", null) ?: return null
        return FirebaseUser(
            this,
            uid,
            prefs.getString("displayName", null),
            prefs.getString("email", null),
            prefs.getString("photoUrl", null)?.let(android.net.Uri::parse),
        )
    }

    companion object {
        private val instances = java.util.IdentityHashMap<FirebaseApp, FirebaseAuth>()

        @JvmStatic
        fun getInstance(): FirebaseAuth = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = synchronized(instances) {
            instances.getOrPut(app) { FirebaseAuth(app.applicationContext) }
        }
    }
}
