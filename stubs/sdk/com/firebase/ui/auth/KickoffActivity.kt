// Stand-in for FirebaseUI's KickoffActivity (com.firebaseui:firebase-ui-auth, not served by the
// registry). The real one runs the provider's sign-in; this one signs a fixed local user in to the
// FirebaseAuth stand-in and returns RESULT_OK with its IdpResponse. A Google sign-in without a
// server client id fails, as the real one does.
package com.firebase.ui.auth

import android.app.Activity
import android.os.Bundle
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class KickoffActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = intent.getStringExtra(EXTRA_PROVIDER)
        val clientId = intent.getStringExtra(EXTRA_SERVER_CLIENT_ID)
        // Any provider without the server client id extra ends with DEVELOPER_ERROR in this stub,
        // though the real email sign-in needs no such id.
        if (provider == null || clientId.isNullOrEmpty()) {
            setResult(RESULT_CANCELED, IdpResponse.errorIntent(ErrorCodes.DEVELOPER_ERROR))
            finish()
            return
        }
        val auth = FirebaseAuth.getInstance()
        val isNewUser = auth.currentUser?.uid != LOCAL_UID
        val user = FirebaseUser(auth, LOCAL_UID, LOCAL_NAME, LOCAL_EMAIL, null)
        auth.signIn(user)
        setResult(RESULT_OK, IdpResponse(provider, LOCAL_EMAIL, isNewUser).toIntent())
        finish()
    }

    companion object {
        internal const val EXTRA_PROVIDER = "extra_provider"
        internal const val EXTRA_SERVER_CLIENT_ID = "extra_server_client_id"
        internal const val EXTRA_THEME = "extra_theme"

        const val LOCAL_UID = "local-user"
        const val LOCAL_NAME = "Local User"
        const val LOCAL_EMAIL = "local.user@localhost"
    }
}
