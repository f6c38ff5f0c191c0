/*
 * Adapts a Ktor WebSocket session to ChatClient. Sending writes one text frame and returns a cold
 * flow of the text in incoming frames; closing cancels the session's scope.
 */
package app.net

import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.readText
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class WebSocketSessionAdapter(
    val webSocket: WebSocketSession,
) : ChatClient {

    override val isActive: Boolean
        get() {
            return webSocket.isActive
        }

    override suspend fun sendText(text: String): Any {
        NetLog.logger.debug { "Sending a chat message" }
        val frame = Frame.Text(text)
        webSocket.send(frame)
        NetLog.logger.debug { "Chat message sent" }
        // The reply: the text frames the server sends back.
        return flow {
            // Collection lasts until the incoming channel closes, and frames that are not text are
            // skipped.
            for (incoming in webSocket.incoming) {
                if (incoming is Frame.Text) emit(incoming.readText())
            }
        }
    }

    override fun close() {
        webSocket.cancel(null)
    }
}
