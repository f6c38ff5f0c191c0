/*
 * Talks to the sync server over HTTP for the sync engine: drop, fetch and push each make one call
 * on httpClient, a copy of the injected client that adds bearer auth and throws on non-success
 * statuses. Tokens come from tokenProvider and are cached inside the client's bearer provider.
 * clearTokens empties that cache, and it runs both on any failed response and when the engine
 * calls releaseResources. The next request after a clear loads a token again through
 * tokenProvider(false).
 */
package app.continuation

import datasync.core.Op
import datasync.serial.DropParams
import datasync.serial.FetchResult
import datasync.serial.PushParams
import datasync.serial.SyncResult
import datasync.serial.UInt64
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.authProviders
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException

/**
 * tokenProvider's Boolean is false when a token is first loaded and true when refreshing after the
 * server refused one, so the provider can tell the two cases apart.
 */
class HttpOrigin(
    val client: HttpClient,
    val tokenProvider: suspend (Boolean) -> String?,
) : SyncOrigin, AutoCloseable {

    // Copy of the given client that fails on error statuses and sends bearer tokens.
    val httpClient: HttpClient = client.config {
        // Non-success statuses throw instead of returning, so drop, fetch and push fail on server
        // errors.
        expectSuccess = true
        install(HttpCallValidator) {
            // Any response exception drops the cached bearer tokens, so the next request reloads
            // them through tokenProvider.
            handleResponseExceptionWithRequest { _, _ -> clearTokens() }
        }
        install(Auth) {
            bearer {
                // This runs when no token is cached. A null result sends the request without a
                // bearer header.
                loadTokens { tokenProvider(false)?.let { BearerTokens(it, null) } }
                // A refused token (401) is asked for afresh, so a token cached before sign-in is
                // replaced by the signed-in user's.
                refreshTokens { tokenProvider(true)?.let { BearerTokens(it, null) } }
            }
        }
    }

    @Throws(IOException::class)
    override fun close() {
        // This closes the client passed in, not the httpClient copy built from it.
        client.close()
    }

    // Drops the cached tokens of every bearer provider so the next request loads new ones.
    fun clearTokens() {
        // Only bearer providers hold tokens here, since the Auth block installs just one bearer
        // provider.
        httpClient.authProviders
            .filterIsInstance<BearerAuthProvider>()
            .forEach { it.clearToken() }
    }

    suspend fun drop(ids: Set<String>, highWaterMark: Long) {
        httpClient.post("/api/v1/drop") {
            contentType(ContentType.Application.Json)
            // The mark travels inside a SyncResult next to the ids, as the JSON body.
            setBody(DropParams(ids, SyncResult(highWaterMark)))
        }
    }

    /**
     * Unwraps the UInt64 to its value and delegates, so sendDrop and drop send the same request.
     */
    override suspend fun sendDrop(ids: Set<String>, hwm: UInt64) = drop(ids, hwm.value)

    override fun releaseResources() = clearTokens()

    override suspend fun fetch(highWaterMark: Long): FetchResult {
        return httpClient.get("/api/v1/fetch") {
            // The mark goes as the hwm query parameter, and body() decodes the response into
            // FetchResult.
            parameter("hwm", highWaterMark)
        }.body()
    }

    override suspend fun push(changes: List<Op>) {
        httpClient.post("/api/v1/push") {
            contentType(ContentType.Application.Json)
            setBody(PushParams(changes))
        }
    }
}
