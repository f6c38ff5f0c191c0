/*
 * Stands in until a socket exists: sendText returns an empty flow, so send yields no text, and
 * close releases nothing.
 */
package app.net

import kotlinx.coroutines.flow.emptyFlow

/** The chat client before a socket is opened: never active, so the first send opens one. */
class IdleChatClient : ChatClient {
    override val isActive: Boolean
        get() = false

    override suspend fun sendText(text: String): Any = emptyFlow<String>()

    override fun close() {
    }
}
