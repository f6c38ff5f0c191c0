// Stand-in for FirebaseUI's FirebaseAuthUIAuthenticationResult (com.firebaseui:firebase-ui-auth,
// not served by the registry).
package com.firebase.ui.auth.data.model

import com.firebase.ui.auth.IdpResponse

data class FirebaseAuthUIAuthenticationResult(val resultCode: Int, val idpResponse: IdpResponse?)
