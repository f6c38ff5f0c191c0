/*
 * Sets up a Ktor client for the API as a (HttpClientConfig) -> Unit, so it can be passed straight
 * to the client's builder. invoke installs every plugin at once. Their blocks do the later work:
 * the default block runs for each request, and the token callbacks run when authentication needs
 * them.
 */
package app.lambdas

import android.content.Context
import app.auth.HttpAuth
import app.net.ContextAction
import app.net.ProtobufConverter
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.storage.FileStorage
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import java.net.SocketTimeoutException
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The API client's setup on top of the shared client: error statuses throw (so ApiService maps
 * them), the base URL, the device headers and a call id of its own on every request, protobuf
 * bodies, the chat websocket, and the user's bearer token, fetched on [dispatcher]. Failed sends
 * are retried three times (timeouts too, cancellations never), JSON bodies are read beside
 * protobuf, and responses are cached on disk in the app's cache directory ("http_cache").
 */
class RequestConfigurer(
    val context: Context,
    val dispatcher: CoroutineDispatcher,
    val httpAuth: HttpAuth,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        config.expectSuccess = true
        // This block runs for every request, so each one gets a fresh UUID.
        config.install(DefaultRequest) {
            ContextAction(context, 0).invoke(this)
            // Each request carries a call id of its own (the CallId plugin's X-Request-ID header).
            headers.append("X-Request-ID", UUID.randomUUID().toString())
        }
        config.install(HttpRequestRetry) {
            // Allows at most three retries after the first attempt, so up to four sends in all.
            // Timeouts always pass the test, even when a timeout type is also a
            // CancellationException. Any other cancellation is turned away, so a cancelled call is
            // not sent again.
            retryOnExceptionIf(maxRetries = 3) { _, cause ->
                cause is HttpRequestTimeoutException || cause is SocketTimeoutException ||
                    cause !is CancellationException
            }
        }
        config.install(ContentNegotiation) {
            // Protobuf bodies go through ProtobufConverter; json() adds JSON with the default
            // kotlinx settings.
            register(ContentType.Application.ProtoBuf, ProtobufConverter)
            json()
        }
        config.install(HttpCache) {
            val directory = context.cacheDir.resolve("http_cache")
            // mkdirs creates the directory on first use and does nothing when it already exists.
            directory.mkdirs()
            // The storage's file work runs on dispatcher.
            publicStorage(FileStorage(directory, dispatcher))
        }
        config.install(WebSockets)
        config.install(Auth) {
            bearer {
                // Ktor keeps the loaded token and reuses it. refreshTokens runs when the server
                // answers 401, forcing httpAuth to fetch a new token.
                loadTokens { bearerTokens(forceRefresh = false) }
                refreshTokens { bearerTokens(forceRefresh = true) }
            }
        }
    }

    /**
     * A null token from httpAuth gives null BearerTokens, so the request goes out without an
     * Authorization header. No refresh token is kept, so every refresh asks httpAuth again.
     */
    private suspend fun bearerTokens(forceRefresh: Boolean): BearerTokens? =
        withContext(dispatcher) { httpAuth.token(forceRefresh) }?.let { BearerTokens(it, null) }
}
