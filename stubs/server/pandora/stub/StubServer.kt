// Stands in for the app's API server: a small Ktor (CIO) server on 127.0.0.1 that answers the
// app's calls from an in-memory store seeded from stubs/server/seed.json, and serves plain
// generated images for covers and pages.
package pandora.stub

import io.ktor.http.ContentType
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import javax.imageio.ImageIO

class StubServer {

    var port: Int = 0
        private set

    /** The address the app's base-URL setting points at, e.g. http://127.0.0.1:8787/ */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    lateinit var store: StubStore
        private set

    /** The sync endpoints' store: each user's ops. */
    lateinit var sync: SyncStore
        private set

    private var server: EmbeddedServer<*, *>? = null

    /** Starts on [port] (0: any free port) with a freshly seeded store. */
    fun start(port: Int = 8787): StubServer {
        this.port = if (port == 0) ServerSocket(0).use { it.localPort } else port
        store = StubStore.seeded(baseUrl.trimEnd('/'))
        sync = SyncStore()
        server = embeddedServer(CIO, port = this.port, host = "127.0.0.1") {
            routing {
                apiV3Routes(store)
                imageRoutes()
                chatRoutes(store, this@StubServer.port)
                syncRoutes(sync)
                // Further route groups of the server replacement go here, one line each
                // (the sync endpoints /api/v1/drop|fetch|push, the AI-chat websocket).
            }
        }.start(wait = false)
        return this
    }

    fun stop() {
        server?.stop(100, 1000)
        server = null
    }
}

/** Covers and chapter pages: a small PNG of one colour taken from the path. */
private fun Route.imageRoutes() {
    get("/covers/{name}") { call.respondBytes(placeholderPng(call.request.local.uri, 60, 90), ContentType.Image.PNG) }
    get("/pages/{story}/{number}/{name}") { call.respondBytes(placeholderPng(call.request.local.uri, 80, 120), ContentType.Image.PNG) }
}

private fun placeholderPng(key: String, width: Int, height: Int): ByteArray {
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color(key.hashCode() and 0x7F7F7F or 0x404040)
    g.fillRect(0, 0, width, height)
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/**
 * Runs the server until the process is stopped, on the port given as args[0] or the system
 * property pandora.stub.port (default 8787).
 */
fun main(args: Array<String>) {
    val port = args.firstOrNull() ?: System.getProperty("pandora.stub.port") ?: "8787"
    val server = StubServer().start(port.toInt())
    println("Stub API server on ${server.baseUrl}")
    Thread.currentThread().join()
}
