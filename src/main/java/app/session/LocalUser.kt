package app.session

import app.ui.LocalCurrentUser

/** The signed-in user, as the profile screen reads it: the same local as [LocalCurrentUser]. */
val LocalUser = LocalCurrentUser
