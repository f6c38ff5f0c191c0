package screen

/** The settings screen's top-bar action: leaves the screen. */
typealias SettingsAction = () -> Unit
