/*
 * Holds the account screen's state and starts sign-out and deletion in viewModelScope, so each
 * call runs until it finishes or the view model is cleared.
 */
package app.account

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.PandoraAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import session.SessionManager

@HiltViewModel
class ManageAccountViewModel @Inject constructor(
    val pandoraAuth: PandoraAuth,
    val sessionManager: SessionManager,
) : ViewModel() {
    /**
     * This value is public so that performSignOut can copy it with a new isSigningOut.
     */
    val uiState = mutableStateOf(ManageAccountUiState(false))

    fun onSignOut() {
        viewModelScope.launch { performSignOut() }
    }

    fun onDeleteAccount() {
        viewModelScope.launch { performAccountDeletion() }
    }
       }
