package app.account

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AccountManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.AccountRepositoryImpl

@HiltViewModel
class ManageAccountViewModel @Inject constructor(
    val pandoraAuth: AccountManager,
    val sessionManager: AccountRepositoryImpl,
) : ViewModel() {
    /**
     * Starts signed out. It is Compose state, so readers of uiState.value recompose whenever it is
     * replaced.
     */
    val uiState = mutableStateOf(ManageAccountUiState(false))

    fun onSignOut() {
        // viewModelScope cancels this when the ViewModel is cleared, which can abandon a sign-out
        // still waiting on the session.
        viewModelScope.launch { performSignOut() }
    }

    fun onDeleteAccount() {
        viewModelScope.launch { performAccountDeletion() }
    }
       }
