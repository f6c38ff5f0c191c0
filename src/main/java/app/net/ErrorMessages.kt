/*
 * Fixed log texts for the four ways a call fails, with an extension that logs a failure through a
 * lazily created logger.
 */
package app.net

import io.github.oshai.kotlinlogging.KLogger

/**
 * Log messages for the ways an API call fails.
 */
object ErrorMessages {
    const val network = "API call failed: network error"
    const val timeout = "API call failed: timeout"
    const val response = "API call failed: error response"
    const val unexpected = "API call failed: unexpected response"
}

/** Logs a failed call as a warning with its cause. */
fun Lazy<KLogger>.log(e: Throwable, message: String) {
    // Reading value creates the logger on first use, and the message lambda runs only if warnings
    // are enabled.
    value.warn(e) { message }
}
