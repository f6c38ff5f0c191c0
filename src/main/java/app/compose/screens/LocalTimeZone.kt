package app.compose.screens

import androidx.compose.runtime.compositionLocalOf
import kotlinx.datetime.TimeZone

/** The device's time zone, for dates shown on screen; the system default unless provided. */
val LocalTimeZone = compositionLocalOf { TimeZone.currentSystemDefault() }
