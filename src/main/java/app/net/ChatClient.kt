/*
 * Adds a typed send over TextSession's sendText, which returns Any. Implementers provide sendText,
 * isActive and close.
 */
package app.net

import kotlinx.coroutines.flow.Flow

/**
 * The AI chat's connection: [send] gives the reply as the flow of its text. The chat socket
 * (WebSocketSessionAdapter) is one; closed with the view model that holds it.
 */
interface ChatClient : TextSession, AutoCloseable {

    /**
     * Only the Flow part of the cast is checked at runtime; a wrong element type fails when the
     * flow is collected.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun send(text: String): Flow<String> = sendText(text) as Flow<String>

    override fun close()
}
