/*
 * Checks how ApiService turns failures into Failure values. A closed port gives NETWORK. A local
 * Ktor CIO server answers fixed routes with chosen statuses and bodies: 502, 503, 521 and 523 map
 * to SERVICE_UNAVAILABLE, and 500 and an error JSON map to UNEXPECTED. The protobuf reply on the
 * segments route also maps to UNEXPECTED, and a 404 passes its body through as ErrorText.
 */
package app.net

import app.auth.HttpAuth
import app.model.ErrorKind
import app.model.ErrorText
import app.model.Failure
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

/** How ApiService turns a failed call into a Failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServiceErrorTest {

    private fun api(baseUrl: String): ApiService {
        // The base URL reaches ApiService through this system property, which is set before the
        // service is built and cleared in finally.
        System.setProperty(ApiBaseUrl.PROPERTY, baseUrl)
        return ApiService(HttpClient(OkHttp), HttpAuth { null }, installedApp(), Dispatchers.IO)
    }

    /**
     * Binds port 0 to get a free port from the system, then closes the socket, so nothing listens
     * there until a server is started on it.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    @Test
    fun unreachableServerIsNetwork() = runBlocking {
        val result = api("http://127.0.0.1:${freePort()}/").getStory("s1")
        assertEquals(Failure(ErrorKind.NETWORK), result)
    }

    @Test
    fun statusesAndBodiesMapToTheirKinds() = runBlocking {
        val port = freePort()
        val server = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            routing {
                get("/api/v3/story/{status}") {
                    // The status comes from the path, so one route serves every status under test.
                    val status = HttpStatusCode.fromValue(call.parameters["status"]!!.toInt())
                    // The text names the device headers the request came with.
                    val headers = "${call.request.headers["User-Agent"]} | ${call.request.headers["Accept-Language"]}"
                    call.respondText(headers, ContentType.Text.Plain, status)
                }
                get("/api/v3/for-you") {
                    call.respondText("{\"error\":1}", ContentType.Application.Json, HttpStatusCode.BadRequest)
                }
                get("/api/v3/segments/{id}") {
                    call.respondBytes(byteArrayOf(0x0A, 0x7F, 0x01), ContentType.Application.ProtoBuf)
                }
            }
        }.start(wait = false)
        try {
            val api = api("http://127.0.0.1:$port/")
            assertEquals(Failure(ErrorKind.UNEXPECTED), api.getStory("500"))
            for (status in listOf("502", "503", "521", "523")) {
                assertEquals(status, Failure(ErrorKind.SERVICE_UNAVAILABLE), api.getStory(status))
            }
            val agent = "Streamer/54 (Android 35; Installer null; PackageName com.jph.pandora)"
            // The 404 body echoes the request's User-Agent and Accept-Language, so this assertion
            // also pins down the device headers that ApiService sends.
            assertEquals(Failure(ErrorText("$agent | en-US")), api.getStory("404"))
            assertEquals(Failure(ErrorKind.UNEXPECTED), api.getForYou())
            assertEquals(Failure(ErrorKind.UNEXPECTED), api.getSegments("s1"))
        } finally {
            // Allows a 100 ms grace period and 1000 ms in all for the server to stop, then clears
            // the base URL property so later tests don't see it.
            server.stop(100, 1000)
            System.clearProperty(ApiBaseUrl.PROPERTY)
        }
    }
}
