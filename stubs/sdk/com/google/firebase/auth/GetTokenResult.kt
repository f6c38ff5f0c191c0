// Stand-in for firebase-auth's GetTokenResult (com.google.firebase:firebase-auth, not served by
// the registry): the ID token of a FirebaseUser stand-in.
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?)
