package app.navigation

/** The same back navigation under the name some screens import. */
typealias Navigator = navigation.Navigator
