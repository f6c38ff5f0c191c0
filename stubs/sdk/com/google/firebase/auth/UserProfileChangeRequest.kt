// Stand-in for firebase-auth's UserProfileChangeRequest (com.google.firebase:firebase-auth, not
// served by the registry). Only the members the app calls: the new display name and photo.
package com.google.firebase.auth

import android.net.Uri

class UserProfileChangeRequest private constructor(
    val displayName: String?,
    val photoUri: Uri?,
) {
    class Builder {
        private var displayName: String? = null
        private var photoUri: Uri? = null

        /**
         * Null keeps the old name here; the SDK clears it.
         */
        fun setDisplayName(displayName: String?): Builder = apply { this.displayName = displayName }

        fun setPhotoUri(photoUri: Uri?): Builder = apply { this.photoUri = photoUri }

        fun build(): UserProfileChangeRequest = UserProfileChangeRequest(displayName, photoUri)
    }
}
