package app.account

/** isSigningOut is set while a sign-out runs (the confirm button then shows a spinner). */
data class ManageAccountUiState(
    val isSigningOut: Boolean,
)
