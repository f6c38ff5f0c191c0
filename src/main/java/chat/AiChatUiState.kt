/*
 * Immutable screen state. withResponse replaces response with the given chunk and forces isLoading
 * to true.
 */
package chat

data class AiChatUiState(
    val messages: List<ChatMessage>,
    val response: String?,
    val isLoading: Boolean,
) {

    companion object {
        @JvmStatic
        fun withResponse(
            state: AiChatUiState,
            response: String,
        ) = state.copy(response = response, isLoading = true)
    }
}
