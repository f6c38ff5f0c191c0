package app.ui

import androidx.compose.runtime.staticCompositionLocalOf
import app.model.AppConfig
import app.model.User
import kotlinx.datetime.TimeZone

/** The signed-in user, provided by the root content from the app state. */
val LocalCurrentUser = staticCompositionLocalOf { User() }

/** The app config, provided by the root content from the app state. */
val LocalAppConfig = staticCompositionLocalOf { AppConfig() }

/** The device's time zone, provided by the root content as it changes. */
val LocalTimeZone = staticCompositionLocalOf { TimeZone.currentSystemDefault() }
