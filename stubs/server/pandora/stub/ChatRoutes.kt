// Stands in for the API server's AI chat: the websocket /api/v3/ai-chat, which the app reaches at
// wss://<api host>:443 (ApiService.openAiChatSocket fixes scheme and port). Each message gets a
// reply built from it, streamed in several text frames; each frame holds the reply so far (the
// app shows the latest frame as the reply), and the socket is closed when the reply is complete
// (the app's reply flow ends there). A TLS front on 127.0.0.1:443, with a self-signed certificate
// made at run time, forwards to the stub server's plain port; the run's JVM is told to trust that
// certificate (javax.net.ssl.trustStore), so the app's own client code is used as it is.
package pandora.stub

import io.ktor.network.tls.certificates.buildKeyStore
import io.ktor.network.tls.certificates.trustStore
import io.ktor.server.application.ApplicationStopped
import io.ktor.server.application.install
import io.ktor.server.application.pluginOrNull
import io.ktor.server.routing.Route
import io.ktor.server.routing.application
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread
import kotlinx.coroutines.delay

/** The chat route, and the TLS front on 443 that leads to [plainPort]. */
fun Route.chatRoutes(store: StubStore, plainPort: Int) {
    if (application.pluginOrNull(WebSockets) == null) application.install(WebSockets)
    webSocket("/api/v3/ai-chat") {
        for (frame in incoming) {
            if (frame !is Frame.Text) continue
            val words = chatReply(store, frame.readText()).split(" ")
            for (n in 1..words.size) {
                send(Frame.Text(words.take(n).joinToString(" ")))
                delay(40)
            }
            close(CloseReason(CloseReason.Codes.NORMAL, "reply complete"))
        }
    }
    // Another process may hold 443 (e.g. a second stub server run at the same time): the stub
    // server then runs without the chat's TLS front.
    val front = try {
        TlsFront(plainPort)
    } catch (e: BindException) {
        System.err.println("stub server: 127.0.0.1:443 is taken, the AI chat is not served ($e)")
        return
    }
    application.monitor.subscribe(ApplicationStopped) { front.close() }
}

/**
 * The reply to one message: a short greeting for the app's hidden greeting prompt; else the
 * seeded stories whose title shares a word with the message, as story:// links; else a pointer
 * to the community guidelines.
 */
fun chatReply(store: StubStore, message: String): String {
    if (message.startsWith("<hidden_prompt>")) return "Hi! Ask me about a story you'd like to read."
    val words = Regex("[\\p{L}\\p{N}]{3,}").findAll(message.lowercase()).map { it.value }.toSet()
    val found = synchronized(store) {
        store.stories.values.filter { s -> s.series.title.lowercase().split(" ").any { it in words } }
    }
    if (found.isEmpty()) {
        return "I found no story for that. Our guide is at https://alpha.streamapp.example/community-guidelines"
    }
    return "You might like " + found.joinToString(" and ") { "${it.series.title} (story://${it.series.id})" } + "."
}

/** Accepts TLS on 127.0.0.1:443 and pipes each connection to the plain port. */
private class TlsFront(private val plainPort: Int) {
    private val serverSocket: ServerSocket = StubCertificate.context.serverSocketFactory.createServerSocket().apply {
        reuseAddress = true
        bind(InetSocketAddress("127.0.0.1", 443))
    }

    init {
        StubCertificate.trust()
        thread(isDaemon = true, name = "stub-tls-443") {
            while (!serverSocket.isClosed) {
                val client = runCatching { serverSocket.accept() }.getOrNull() ?: break
                val upstream = Socket("127.0.0.1", plainPort)
                pipe(client, upstream)
                pipe(upstream, client)
            }
        }
    }

    fun close() {
        serverSocket.close()
    }

    private fun pipe(from: Socket, to: Socket) = thread(isDaemon = true) {
        runCatching { from.getInputStream().copyTo(to.getOutputStream()) }
        runCatching { from.close() }
        runCatching { to.close() }
    }
}

/** One self-signed certificate for 127.0.0.1 per run, made when the first front starts. */
private object StubCertificate {
    private const val PASSWORD = "pandora-stub"

    private val keyStore: KeyStore = buildKeyStore {
        certificate("pandora-stub") {
            password = PASSWORD
            domains = listOf("localhost")
            ipAddresses = listOf(InetAddress.getByName("127.0.0.1"))
        }
    }

    val context: SSLContext = SSLContext.getInstance("TLS").apply {
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, PASSWORD.toCharArray()) }.keyManagers
        init(keyManagers, null, null)
    }

    /** The run's JVM trusts the certificate: a trust store file holding it, named by the system property. */
    private val trustStore: File by lazy {
        File.createTempFile("pandora-stub-trust", ".p12").apply {
            deleteOnExit()
            keyStore.trustStore(this, PASSWORD.toCharArray(), "PKCS12")
        }
    }

    fun trust() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }
}
