/*
 * Immutable snapshot of theme flags, the user, sign-in status and app config, compared by value.
 */
package app.ui2

import app.model.AppConfig
import app.model.User

data class AppState(
    val darkTheme: Boolean,
    val highContrast: Boolean,
    val disableDynamicTheming: Boolean,
    val user: User,
    val isSignedIn: Boolean,
    val config: AppConfig,
)
