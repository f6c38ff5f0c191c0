/*
 * Renders the AI chat. AiChatRoute reads the view model's state and passes it to AiChatScreen.
 * AiChatScreen lists the finished messages. While a reply is pending, it shows either the
 * streaming reply or a pulsing placeholder, and below the list it holds the draft field and send
 * button. ChatMessageItem picks a bubble for each message type, and both bubble kinds delegate to
 * MessageContent, which draws link-aware text and a relative timestamp. Link taps in AI text go to
 * one LinkClickHandler, and the only event sent upward is onSendMessage with the typed text.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalTime::class)

package chat

import android.text.format.DateUtils
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.TrackScreen
import app.feed.ui.StoryNavigationHandler
import app.text.rememberLinkedText
import app.ui.appbar.AppBarState
import app.ui.appbar.ChatTopBar
import com.jph.pandora.R
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Holds only the draft text and animation state itself. All chat content comes from uiState, and
 * sending is delegated to the caller.
 */
@Composable
fun AiChatScreen(
    uiState: AiChatUiState,
    onSendMessage: (String) -> Unit,
    navController: StoryNavigationHandler,
    appBarState: AppBarState,
) {
    // Uses remember rather than a saveable holder, so the draft survives recomposition but not
    // activity recreation or leaving the screen.
    var inputText by remember { mutableStateOf("") }
    // Placeholder color pulsing while a reply is pending
    val shimmerTransition = rememberInfiniteTransition(label = "")
    // Fades from surface to surfaceVariant over 800 ms, then jumps back to surface and repeats,
    // because Restart replays from the initial color instead of reversing.
    val shimmerColor by shimmerTransition.animateColor(
        initialValue = MaterialTheme.colorScheme.surface,
        targetValue = MaterialTheme.colorScheme.surfaceVariant,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "",
    )
    val listState = rememberLazyListState()
    val uriHandler = LocalUriHandler.current
    // Keyed on both handlers, so the same listener instance is reused across recompositions and
    // rebuilt only when either handler changes.
    val linkHandler = remember(navController, uriHandler) { LinkClickHandler(navController, uriHandler) }
    // The scroll behavior's nested scroll connection is attached to the content column below, so
    // scrolling the list drives the top bar's scrolled state.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // imePadding lifts the whole scaffold above the on-screen keyboard, which keeps the input row
    // visible while typing.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            ChatTopBar(scrollBehavior, appBarState)
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
        ) {
            // A weight of 1 gives the list all the height left after the input row is measured.
            LazyColumn(
                state = listState,
                modifier = Modifier.weight(weight = 1f),
            ) {
                items(uiState.messages) { message ->
                    ChatMessageItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        message = message,
                        linkInteractionListener = linkHandler,
                    )
                }
                // The pending item is added after every finished message, so the partial reply or
                // placeholder is always the last row.
                if (uiState.isLoading) {
                    item {
                        val response = uiState.response
                        // A non-null response means chunks have started to arrive. It is drawn
                        // without a timestamp but with links active.
                        if (response != null) {
                            AiMessageBubble(
                                text = response,
                                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                linkInteractionListener = linkHandler,
                            )
                        } else {
                            // Before the first chunk arrives, a fixed 200 by 48 dp block in the
                            // animated color stands in for the reply.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 8.dp, vertical = 4.dp)
                                    .size(width = 200.dp, height = 48.dp)
                                    .background(color = shimmerColor, shape = MaterialTheme.shapes.medium),
                            )
                        }
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OutlinedTextField(
                    value = inputText,
                    onValueChange = { inputText = it },
                    modifier = Modifier.weight(weight = 1f),
                )
                // Sends the untrimmed text and then clears the field. The button stays disabled
                // for blank drafts and while a reply is pending, so this button cannot start a
                // second send before the first one finishes.
                IconButton(
                    onClick = {
                        onSendMessage(inputText)
                        inputText = ""
                    },
                    enabled = inputText.isNotBlank() && !uiState.isLoading,
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Each message sits in a box of the caller's width, so alignment can put AI and error bubbles at
 * the start edge and user bubbles at the end edge.
 */
@Composable
fun ChatMessageItem(
    modifier: Modifier,
    message: ChatMessage,
    linkInteractionListener: LinkInteractionListener,
) {
    Box(
        modifier = modifier,
    ) {
        // Error entries show a fixed localized error text and pass no link listener, so nothing in
        // them is clickable.
        when (message) {
            is AiMessage -> AiMessageBubble(
                text = message.text,
                timestamp = message.timestamp,
                modifier = Modifier.align(Alignment.CenterStart),
                linkInteractionListener = linkInteractionListener,
            )

            is UserMessage -> UserMessageBubble(
                text = message.text,
                timestamp = message.timestamp,
                modifier = Modifier.align(Alignment.CenterEnd),
            )

            is ErrorMessage -> AiMessageBubble(
                text = stringResource(R.string.ai_chat_error),
                timestamp = message.timestamp,
                modifier = Modifier.align(Alignment.CenterStart),
                linkInteractionListener = null,
            )
        }
    }
}

/**
 * Used for finished AI messages, errors and the streaming reply. Squaring the top-start corner
 * makes the bubble point toward the start side.
 */
@Composable
fun AiMessageBubble(
    text: String,
    timestamp: Instant? = null,
    color: Color = MaterialTheme.colorScheme.surface,
    modifier: Modifier = Modifier,
    linkInteractionListener: LinkInteractionListener? = null,
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium.copy(topStart = CornerSize(0.dp)),
        colors = CardDefaults.cardColors(containerColor = color),
    ) {
        MessageContent(
            text = text,
            timestamp = timestamp,
            linkInteractionListener = linkInteractionListener,
        )
    }
}

/**
 * Text is made clickable only when a listener is supplied. Without one it renders as plain text,
 * which is the case for user and error messages.
 */
@Composable
fun MessageContent(
    text: String,
    timestamp: Instant?,
    linkInteractionListener: LinkInteractionListener? = null,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp),
    ) {
        if (linkInteractionListener != null) {
            Text(
                text = rememberLinkedText(text, linkInteractionListener),
            )
        } else {
            Text(
                text = text,
            )
        }
        if (timestamp != null) {
            Spacer(modifier = Modifier.height(4.dp))
            // Computed against the clock at composition time, so the label only updates when this
            // composable recomposes. SECOND_IN_MILLIS lets very recent messages show seconds, and
            // the abbreviation flag shortens the unit words.
            val relativeTime = DateUtils.getRelativeTimeSpanString(
                timestamp.toEpochMilliseconds(),
                Clock.System.now().toEpochMilliseconds(),
                DateUtils.SECOND_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE,
            ).toString()
            Text(
                text = relativeTime,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Mirrors AiMessageBubble, with the top-end corner squared and no link listener, so user text is
 * never clickable.
 */
@Composable
fun UserMessageBubble(
    text: String,
    timestamp: Instant?,
    color: Color = MaterialTheme.colorScheme.surfaceVariant,
    modifier: Modifier,
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium.copy(topEnd = CornerSize(0.dp)),
        colors = CardDefaults.cardColors(containerColor = color),
    ) {
        MessageContent(
            text = text,
            timestamp = timestamp,
        )
    }
}

/**
 * viewModel.uiState is Compose snapshot state, so reading it here makes every state change
 * recompose the screen.
 */
@Composable
fun AiChatRoute(
    viewModel: AiChatViewModel = hiltViewModel(),
    navController: StoryNavigationHandler,
    appBarState: AppBarState,
) {
    val content = viewModel.uiState
    AiChatScreen(
        uiState = content,
        onSendMessage = viewModel::onSendMessage,
        navController = navController,
        appBarState = appBarState,
    )
    TrackScreen("AiChatScreen", null)
    // Route: ViewModel wiring and navigation only. No Scaffold here.
}
