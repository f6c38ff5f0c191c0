/*
 * Groups an optional user, theme settings, two display flags and optional sync info.
 */
package app.model

data class UserData(
    val user: User?,
    val darkThemeConfig: DarkThemeConfig,
    val useDynamicColor: Boolean,
    val useHighContrast: Boolean,
    val syncInfo: SyncInfo?
)
