// Stand-in for FirebaseUI's IdpResponse (com.firebaseui:firebase-ui-auth, not served by the
// registry): what a sign-in returned. Only the members the app and the stand-in call.
package com.firebase.ui.auth

import android.content.Intent

/**
 * FirebaseUI reports a failure as a FirebaseUiException from getError(); here it is a bare code,
 * with -1 in the intent meaning none.
 */
class IdpResponse internal constructor(
    val providerType: String?,
    val email: String?,
    val isNewUser: Boolean,
    val errorCode: Int? = null,
) {
    internal fun toIntent(): Intent = Intent()
        .putExtra(EXTRA_PROVIDER, providerType)
        .putExtra(EXTRA_EMAIL, email)
        .putExtra(EXTRA_NEW_USER, isNewUser)
        .putExtra(EXTRA_ERROR, errorCode ?: -1)

    companion object {
        private const val EXTRA_PROVIDER = "idp_provider"
        private const val EXTRA_EMAIL = "idp_email"
        private const val EXTRA_NEW_USER = "idp_new_user"
        private const val EXTRA_ERROR = "idp_error"

        internal fun errorIntent(code: Int): Intent = IdpResponse(null, null, false, code).toIntent()

        @JvmStatic
        fun fromResultIntent(data: Intent?): IdpResponse? {
            if (data == null || !data.hasExtra(EXTRA_ERROR)) return null
            val error = data.getIntExtra(EXTRA_ERROR, -1)
            return IdpResponse(
                data.getStringExtra(EXTRA_PROVIDER),
                data.getStringExtra(EXTRA_EMAIL),
                data.getBooleanExtra(EXTRA_NEW_USER, false),
                error.takeIf { it >= 0 },
            )
        }
    }
}
