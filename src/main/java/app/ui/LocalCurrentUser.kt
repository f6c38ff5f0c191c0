package app.ui

import app.session.LocalUser

/** The signed-in user, as the comments read it: the same local as [LocalUser]. */
val LocalCurrentUser = LocalUser
