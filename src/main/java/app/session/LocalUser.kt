package app.session

/**
 * The signed-in user, provided by the app's root content from its state (AppState.user); the same
 * local as app.ui.LocalCurrentUser.
 */
val LocalUser = app.ui.LocalCurrentUser
