// Stand-in for play-services-auth's GoogleSignInOptions (com.google.android.gms:play-services-auth,
// not served by the registry). Only the members the app calls; the FirebaseUI stand-in reads the
// requested ID token audience (the web client id) and whether the email was asked for.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor(
    val serverClientId: String?,
    val isEmailRequested: Boolean,
) {
    /**
     * options is ignored, so nothing is copied over; the SDK's Builder starts from those options.
     */
    class Builder(@Suppress("UNUSED_PARAMETER") options: GoogleSignInOptions) {
        private var serverClientId: String? = null
        private var email = false

        fun requestIdToken(serverClientId: String): Builder = apply { this.serverClientId = serverClientId }

        fun requestEmail(): Builder = apply { email = true }

        fun build(): GoogleSignInOptions = GoogleSignInOptions(serverClientId, email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}
