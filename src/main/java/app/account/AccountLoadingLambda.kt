package app.account

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile

suspend fun ManageAccountViewModel.performAccountDeletion() {
    pandoraAuth.deleteAccount()
}

suspend fun ManageAccountViewModel.performSignOut() {
        uiState.value = uiState.value.copy(isSigningOut = true)
        sessionManager.clearSession()
        // Wait until the session has been cleared before signing out of Pandora.
        sessionManager.session.takeWhile { it != null }.collect()
        // This is reached only after the session flow emits null or completes. A flow that does
        // neither stalls here.
        pandoraAuth.signOut()
    uiState.value = uiState.value.copy(isSigningOut = false)
}
