/*
 * Sync settings default to disabled, no id token, and a 15-minute interval, the values AppConfig's
 * fallback uses.
 */
package app.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

data class SyncConfig(
    val enabled: Boolean = false,
    val idToken: String? = null,
    val interval: Duration = 15.minutes
)
