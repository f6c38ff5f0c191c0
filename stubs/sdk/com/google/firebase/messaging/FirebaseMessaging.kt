// Stand-in for firebase-messaging's FirebaseMessaging (com.google.firebase:firebase-messaging).
// The registry serves the library, but its getToken needs Google Play services, which a JVM host
// (Robolectric) doesn't have (it fails with MISSING_INSTANCEID_SERVICE). Only the member the app
// calls: the token, made locally from the real Firebase installation id, the way FCM ties a token
// to an installation.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations

class FirebaseMessaging private constructor(private val app: FirebaseApp) {

    val token: Task<String>
        get() = FirebaseInstallations.getInstance(app).id
            .continueWith { task -> "${app.options.gcmSenderId}:${task.result}" }

    companion object {
        private val instances = java.util.IdentityHashMap<FirebaseApp, FirebaseMessaging>()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = synchronized(instances) {
            val app = FirebaseApp.getInstance()
            instances.getOrPut(app) { FirebaseMessaging(app) }
        }
    }
}
