package app.settings

import app.model.DarkThemeConfig
import app.model.SyncInfo
import app.model.User

/**
 * What the user-preferences store keeps: the theme, the dynamic-colour (flagOne) and
 * high-contrast (flagTwo) switches, the signed-in user and the last sync. The defaults are those
 * an empty file decodes to.
 */
data class UserPreferences(
    val storyRequest: DarkThemeConfig = DarkThemeConfig.FOLLOW_SYSTEM,
    val syncInfo: SyncInfo? = null,
    val user: User? = null,
    val flagOne: Boolean = true,
    val flagTwo: Boolean = false,
)
