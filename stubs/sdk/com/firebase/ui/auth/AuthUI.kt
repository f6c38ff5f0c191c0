// Stand-in for FirebaseUI's AuthUI (com.firebaseui:firebase-ui-auth, not served by the registry).
// Only the members the app calls. The sign-in intent opens the stand-in KickoffActivity, which signs
// a local user in to the FirebaseAuth stand-in instead of asking Google.
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth

class AuthUI private constructor() {

    class IdpConfig private constructor(val providerId: String, val signInOptions: GoogleSignInOptions?) {
        class GoogleBuilder {
            private var options: GoogleSignInOptions? = null

            fun setSignInOptions(options: GoogleSignInOptions): GoogleBuilder = apply { this.options = options }

            fun build(): IdpConfig = IdpConfig(GOOGLE_PROVIDER, options)
        }
    }

    inner class SignInIntentBuilder internal constructor() {
        private var providers: List<IdpConfig> = emptyList()
        private var theme = 0

        fun setAvailableProviders(providers: List<IdpConfig>): SignInIntentBuilder =
            apply { this.providers = providers }

        fun setTheme(theme: Int): SignInIntentBuilder = apply { this.theme = theme }

        fun build(): Intent {
            val google = providers.firstOrNull { it.providerId == GOOGLE_PROVIDER }
            return Intent(FirebaseApp.getInstance().applicationContext, KickoffActivity::class.java)
                .putExtra(KickoffActivity.EXTRA_PROVIDER, google?.providerId)
                .putExtra(KickoffActivity.EXTRA_SERVER_CLIENT_ID, google?.signInOptions?.serverClientId)
                .putExtra(KickoffActivity.EXTRA_THEME, theme)
        }
    }

    fun createSignInIntentBuilder(): SignInIntentBuilder = SignInIntentBuilder()

    fun signOut(context: Context): Task<Void?> {
        // FirebaseUI also signs out of the identity providers and completes its task afterwards.
        // Here only FirebaseAuth signs out, and the returned task is already done.
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }

    fun delete(context: Context): Task<Void?> =
        FirebaseAuth.getInstance().currentUser?.delete() ?: Tasks.forResult(null)

    companion object {
        const val GOOGLE_PROVIDER = "google.com"

        private val instance = AuthUI()

        @JvmStatic
        fun getInstance(): AuthUI = instance
    }
}
