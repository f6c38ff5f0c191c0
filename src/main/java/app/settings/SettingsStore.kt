package app.settings

/** The collection page's name for the sync flag holder the collections list reads. */
typealias SettingsStore = app.preferences.PreferencesRepository
