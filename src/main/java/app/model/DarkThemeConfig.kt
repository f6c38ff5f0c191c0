package app.model

enum class DarkThemeConfig {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK,
}

/** The theme setting under the names the preference serializer and the settings writes use. */
typealias StoryRequest = DarkThemeConfig

typealias AppTheme = DarkThemeConfig
