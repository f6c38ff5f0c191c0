package app.settings

import app.model.DarkThemeConfig
import app.model.SyncInfo
import app.model.User

/**
 * What the user-preferences store keeps: the theme, the dynamic-colour and high-contrast
 * switches, the signed-in user and the last sync. The defaults are those an empty file decodes to.
 */
data class UserPreferences(
    val darkThemeConfig: DarkThemeConfig = DarkThemeConfig.FOLLOW_SYSTEM,
    val syncInfo: SyncInfo? = null,
    val user: User? = null,
    val useDynamicColor: Boolean = true,
    val useHighContrast: Boolean = false,
)
