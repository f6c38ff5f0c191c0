package app.session

import androidx.compose.runtime.staticCompositionLocalOf
import app.model.User

/**
 * The signed-in user, provided by the app's root content from its state (AppState.user); an
 * empty User until then.
 */
val LocalUser = staticCompositionLocalOf { User() }
