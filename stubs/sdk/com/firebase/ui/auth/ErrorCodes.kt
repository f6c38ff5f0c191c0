// Stand-in for FirebaseUI's ErrorCodes (com.firebaseui:firebase-ui-auth, not served by the registry).
package com.firebase.ui.auth

object ErrorCodes {
    const val UNKNOWN_ERROR = 0
    const val DEVELOPER_ERROR = 3
}
