package app.account

/** isLoggedIn is set while a sign-out runs (the confirm button then shows a spinner). */
data class ManageAccountUiState(
    val isLoggedIn: Boolean,
)
