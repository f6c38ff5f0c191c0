/*
 * Declares the suspending loader that returns the client config as a Result, so failures reach
 * callers as values.
 */
package app.collection

import app.model.AppConfig
import app.model.Result

/**
 * The client config, from the cache or, when forced or nothing is cached, from the server.
 */
interface PushSource {
    suspend fun loadPushRegistration(forceRefresh: Boolean): Result<AppConfig>
}
