/*
 * ViewModel that sends a name and optional avatar change to Firebase Auth and exposes the save's
 * progress as a state flow. The state is SAVING while the request runs, DONE after it, and back to
 * no status on failure.
 */
package app.profile.edit

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Saves the signed-in user's name and avatar. The profile lives with the sign-in: the change goes
 * to it, and the session stores the user it then reports (so the app shows the new profile).
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
) : ViewModel() {
    private val mutableState = MutableStateFlow(EditProfileUiState())
    val state: StateFlow<EditProfileUiState> = mutableState.asStateFlow()

    /** A null avatar keeps the current one. */
    fun save(name: String, avatar: Uri?) {
        // Runs in viewModelScope, so leaving the screen cancels a pending wait.
        viewModelScope.launch {
            mutableState.value = EditProfileUiState(EditProfileUiState.Status.SAVING)
            val request = UserProfileChangeRequest.Builder()
                .setDisplayName(name)
                .apply { if (avatar != null) setPhotoUri(avatar) }
                .build()
            try {
                // With no signed-in user the ?. calls skip the update, and the state still moves
                // on to DONE.
                firebaseAuth.currentUser?.updateProfile(request)?.await()
            } catch (e: Exception) {
                // Any failure resets to the initial state with no status and skips DONE.
                mutableState.value = EditProfileUiState()
                return@launch
            }
            mutableState.value = EditProfileUiState(EditProfileUiState.Status.DONE)
        }
    }
}
