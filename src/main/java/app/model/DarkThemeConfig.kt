/*
 * AppTheme names this same enum, so the two names are interchangeable.
 */
package app.model

enum class DarkThemeConfig {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK,
}

typealias AppTheme = DarkThemeConfig
