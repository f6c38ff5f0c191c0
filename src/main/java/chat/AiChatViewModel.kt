package chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.ApiService
import app.net.ChatClient
import app.net.IdleChatClient
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class AiChatViewModel @Inject constructor(
    private val network: ApiService,
) : ViewModel() {

    var uiState: AiChatUiState by mutableStateOf(AiChatUiState(emptyList(), null, false))
        private set
    private var chatClient: ChatClient = IdleChatClient()

    init {
        viewModelScope.launch {
            // The first prompt opens the socket and asks for a short greeting. It is not listed as
            // the user's message.
            sendMessage("<hidden_prompt>GREET THE USER VERY BRIEFLY, YOUR RESPONSE MUST BE SHORT AND CONCISE</hidden_prompt>")
        }
    }

    fun onSendMessage(message: String) {
        uiState = uiState.copy(messages = uiState.messages + UserMessage(message))
        viewModelScope.launch {
            sendMessage(message)
        }
    }

    private suspend fun sendMessage(message: String) {
        uiState = uiState.copy(isLoading = true)
        try {
            // Reconnect unless a live client is already open
            if (chatClient is IdleChatClient || !chatClient.isActive) {
                // Closing first releases the idle placeholder or the dead socket before the field
                // is replaced.
                chatClient.close()
                chatClient = network.openAiChatSocket()
                // Registered so the client is closed when the ViewModel is cleared.
                addCloseable(chatClient)
            }
            // This returns a Flow<String> of the streamed reply
            val responseFlow = chatClient.send(message)

            // Collect the streamed tokens/chunks as they arrive
            responseFlow
                .onEach { chunk -> uiState = AiChatUiState.withResponse(uiState, chunk) }
                .collect()
            // The reply is complete: it joins the list and the send button is enabled again.
            uiState = uiState.copy(
                messages = uiState.messages + AiMessage(uiState.response.orEmpty()),
                response = null,
                isLoading = false,
            )
        }
        catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught here. It appends an error entry and drops the partial
            // reply, so the placeholder disappears.
            uiState = uiState.copy(
                messages = uiState.messages + ErrorMessage(),
                response = null,
                isLoading = false,
            )
        }
    }
}
