/*
 * Models chat entries as a sealed set, so a when over them can be exhaustive; each timestamp
 * defaults to the construction time and, as a data-class field, counts in equality.
 */
package chat

import kotlin.time.Clock
import kotlin.time.Instant

/** An entry of the AI chat: the user's message, the AI's reply, or a failed exchange. */
sealed interface ChatMessage {
    val timestamp: Instant
}

data class UserMessage(
    val text: String,
    override val timestamp: Instant = Clock.System.now(),
) : ChatMessage

data class AiMessage(
    val text: String,
    override val timestamp: Instant = Clock.System.now(),
) : ChatMessage

/** Shown as the chat's fixed error text. */
data class ErrorMessage(
    override val timestamp: Instant = Clock.System.now(),
) : ChatMessage
