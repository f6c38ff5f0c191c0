/*
 * Contract for a socket text conversation: send text, check activity, close.
 */
package app.net

/**
 * A text conversation over a socket.
 */
interface TextSession {
    val isActive: Boolean

    /** Sends [text]; the result is the flow of the reply's text. */
    suspend fun sendText(text: String): Any

    fun close()
}
