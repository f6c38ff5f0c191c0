package app.net

import app.collection.LambdaFlow
import app.lambdas.SharedLambdas
import app.shared.SharedSuspendLambdas
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class WebSocketSessionAdapter(
    val webSocket: WebSocketSession,
) : TextSession {

    /**
     * False once the session's coroutine scope has completed or been cancelled, including after
     * close().
     */
    override val isActive: Boolean
        get() {
            return webSocket.isActive
        }

    override suspend fun sendText(text: String): Any {
        NetLog.logger.debug(SharedLambdas(6))
        val frame = Frame.Text(text)
        webSocket.send(frame)
        NetLog.logger.debug(SharedLambdas(7))
        return LambdaFlow(SharedSuspendLambdas(this, null, 20))
    }

    override fun close() {
        // This cancels the session's coroutine scope; no close frame is sent here.
        webSocket.cancel(null)
    }
}
