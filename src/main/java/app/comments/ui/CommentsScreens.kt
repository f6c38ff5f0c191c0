/*
 * Renders a paged, threaded comment list, with an input bar, error snackbars and a per-comment
 * options sheet. CommentsScreen collects CommentsViewModel's uiState and passes it, along with the
 * view model's handlers, to CommentsContent, which lists each thread's top comment, its loaded
 * replies and a replies button. A CommentInputState owned by CommentsContent holds the draft and
 * reply target: reply buttons set the target, and the send button reads both and clears them.
 * Tapping a comment's options stores it in CommentsScreen, which opens CommentOptionsSheet; that
 * sheet moves from menu to report reasons to a confirmation. findThread maps a comment id to the
 * thread that holds it.
 */
package app.comments.ui

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.material.icons.rounded.PushPin
import androidx.compose.material.icons.rounded.ReportProblem
import androidx.compose.material.icons.rounded.ThumbUp
import androidx.compose.material.icons.rounded.Verified
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jph.pandora.R
import app.model.Author
import app.model.Comment
import app.model.CommentId
import app.model.CommentReportOption
import app.model.CommentReportReason
import app.model.Mention
import app.model.User
import app.ui.AppBottomSheet
import app.ui.LocalCurrentUser
import app.ui.NetworkImage
import app.ui.errorMessage
import kotlin.time.Clock
import kotlin.time.Instant

/**
 * Shows the reaction, reply and options controls under a comment. The thumb icon turns primary
 * while isReacted is true, and each control only forwards its click to the caller.
 */
@Composable
fun CommentActions(
    modifier: Modifier = Modifier,
    isReacted: Boolean,
    reactionCount: Long,
    onReactionClick: () -> Unit,
    onReplyClick: () -> Unit,
    onOptionsClick: () -> Unit,
) {
    Row(modifier = modifier) {
        // Pulls the text buttons back so their labels line up with the comment text
        Row(modifier = Modifier.offset(x = (-12).dp)) {
            TextButton(
                onClick = onReactionClick,
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurfaceVariant),
            ) {
                Icon(
                    imageVector = Icons.Rounded.ThumbUp,
                    contentDescription = null,
                    tint = if (isReacted) MaterialTheme.colorScheme.primary else LocalContentColor.current,
                )
                // The count is hidden at zero, so a comment nobody reacted to shows only the icon;
                // a count of 3 shows the icon, a 4dp gap and "3".
                if (reactionCount > 0) {
                    Spacer(Modifier.width(4.dp))
                    Text(reactionCount.toString())
                }
            }
            TextButton(
                onClick = onReplyClick,
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurfaceVariant),
            ) {
                Text(stringResource(R.string.reply))
            }
        }
        // The weighted spacer takes all free width, which pushes the options button to the
        // trailing edge.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onOptionsClick) {
            Icon(
                imageVector = Icons.Rounded.MoreHoriz,
                contentDescription = stringResource(R.string.moreOptions),
            )
        }
    }
}

/**
 * Builds the whole header as one annotated string: the bold author name (after a verified badge if
 * set), an optional bold reply-to name, a bullet, the relative time, and an optional pin icon.
 * Both inline icons are square and one font size tall, so they scale with the text style.
 */
@Composable
fun CommentHeader(
    modifier: Modifier = Modifier,
    author: Author,
    replyTo: Mention?,
    createdAt: Instant,
    isPinned: Boolean,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    // The time is measured against the clock at composition, so the label only refreshes when this
    // header recomposes. SECOND_IN_MILLIS lets very recent comments report seconds rather than
    // rounding up to minutes.
    val relativeTime = DateUtils.getRelativeTimeSpanString(
        createdAt.toEpochMilliseconds(),
        Clock.System.now().toEpochMilliseconds(),
        DateUtils.SECOND_IN_MILLIS,
        DateUtils.FORMAT_ABBREV_RELATIVE,
    ).toString()
    val text = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            if (author.isVerified) {
                // "badge" and "pin" must match the keys of the inlineContent map passed to Text
                // below, or the placeholder has no icon to draw.
                appendInlineContent("badge")
                append(" ")
            }
            append(author.fullName)
        }
        if (replyTo != null) {
            append(" ")
            append(stringResource(R.string.aReplyTo))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(replyTo.fullName)
            }
        }
        // A bullet separates the names from the age of the comment.
        append(" \u2022 ")
        append(relativeTime)
        if (isPinned) {
            append(" ")
            appendInlineContent("pin")
        }
    }
    // Each placeholder uses style.fontSize for both width and height, so the icon takes one
    // text-height square centred on the line.
    Text(
        text = text,
        modifier = modifier,
        inlineContent = mapOf(
            "badge" to InlineTextContent(
                Placeholder(style.fontSize, style.fontSize, PlaceholderVerticalAlign.TextCenter),
            ) {
                Icon(imageVector = Icons.Rounded.Verified, contentDescription = null)
            },
            "pin" to InlineTextContent(
                Placeholder(style.fontSize, style.fontSize, PlaceholderVerticalAlign.TextCenter),
            ) {
                Icon(imageVector = Icons.Rounded.PushPin, contentDescription = null)
            },
        ),
        style = style,
    )
}

/**
 * Maps a Comment onto the ListItem slots: header as overline, body as headline, actions as
 * supporting content and the avatar as leading content. Comment fields are renamed on the way:
 * mention becomes replyTo, postedAt becomes createdAt, isLiked becomes isReacted and reactedCount
 * becomes reactionCount.
 */
@Composable
fun CommentListItem(
    modifier: Modifier,
    comment: Comment,
    onReactionClick: () -> Unit,
    onReplyClick: () -> Unit,
    onOptionsClick: () -> Unit,
) {
    ListItem(
        headlineContent = { Text(comment.text) },
        // Replies are indented below their parent
        modifier = modifier.padding(start = if (comment.parentId != null) 16.dp else 0.dp),
        overlineContent = {
            CommentHeader(
                author = comment.author,
                replyTo = comment.mention,
                createdAt = comment.postedAt,
                isPinned = comment.isPinned,
            )
        },
        supportingContent = {
            CommentActions(
                isReacted = comment.isLiked,
                reactionCount = comment.reactedCount,
                onReactionClick = onReactionClick,
                onReplyClick = onReplyClick,
                onOptionsClick = onOptionsClick,
            )
        },
        leadingContent = {
            UserAvatar(name = comment.author.fullName, imageUrl = comment.author.photoUrl)
        },
    )
}

/**
 * Hosts CommentsScreen in a modal sheet. Because skipPartiallyExpanded is true by default, the
 * sheet opens straight to full height rather than stopping halfway.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        CommentsScreen(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Drives a three-page flow with local state: MainMenu, then Report, then ReportSent. The view
 * model is keyed by comment id, so each comment gets its own report state. canDelete and canReport
 * use == and != on the same pair, so exactly one of them is true: authors see delete and everyone
 * else sees report.
 */
@Composable
fun CommentOptionsSheet(
    comment: Comment,
    viewModel: CommentOptionsViewModel = hiltViewModel(key = comment.id.value),
    user: User? = LocalCurrentUser.current,
    onDismissRequest: () -> Unit,
    onDelete: (CommentId) -> Unit,
) {
    // remember keeps the page only while the sheet is composed, so a sheet opened again starts at
    // MainMenu.
    var page by remember { mutableStateOf(CommentOptionsPage.MainMenu) }
    AppBottomSheet(onDismissRequest) {
        when (page) {
            // Delete only forwards the id; closing the sheet is the caller's job (CommentsScreen
            // clears its selection).
            CommentOptionsPage.MainMenu -> CommentOptionsMenu(
                canDelete = comment.author.id.value == user?.id,
                canReport = comment.author.id.value != user?.id,
                onDeleteClick = { onDelete(comment.id) },
                onReportClick = { page = CommentOptionsPage.Report },
            )
            // The page moves to ReportSent only when report invokes the callback passed to it.
            // Until then the reason list stays up and isSubmitting controls its button.
            CommentOptionsPage.Report -> ReportReasonList(
                isSubmitting = viewModel.isSubmitting,
                options = viewModel.reportOptions,
                onSubmit = { reason ->
                    viewModel.report(comment.id, reason) { page = CommentOptionsPage.ReportSent }
                },
            )
            CommentOptionsPage.ReportSent -> ReportSentContent(onCloseClick = onDismissRequest)
        }
    }
}

/**
 * Shows a single-choice list of report reasons and a submit button. The choice is kept locally as
 * a CommentReportReason built from the option id, and options are compared by id. The row and its
 * radio button set the same value, so a tap on either selects it.
 */
@Composable
fun ReportReasonList(
    modifier: Modifier = Modifier,
    isSubmitting: Boolean,
    options: List<CommentReportOption>,
    onSubmit: (CommentReportReason) -> Unit,
) {
    var selectedReason by remember { mutableStateOf<CommentReportReason?>(null) }
    // verticalScroll lets a long list of reasons scroll inside the sheet instead of being cut off.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        for (option in options) {
            // isSelected is false for every row until something is picked, because a null
            // selection has a null id.
            val isSelected = option.id == selectedReason?.id
            ListItem(
                headlineContent = { Text(option.label) },
                modifier = Modifier.selectable(
                    selected = isSelected,
                    role = Role.RadioButton,
                    onClick = { selectedReason = CommentReportReason(option.id) },
                ),
                leadingContent = {
                    RadioButton(
                        selected = option.id == selectedReason?.id,
                        onClick = { selectedReason = CommentReportReason(option.id) },
                    )
                },
            )
        }
        Spacer(Modifier.size(16.dp))
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The let makes a click with no selection do nothing, in addition to the enabled guard
            // below.
            Button(
                onClick = { selectedReason?.let(onSubmit) },
                modifier = Modifier.weight(1f),
                enabled = selectedReason?.id != null && !isSubmitting,
            ) {
                // While submitting, a small spinner replaces the label; the button is disabled at
                // the same time, so a second tap cannot send the report again.
                if (isSubmitting) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.report))
                }
            }
        }
    }
}

/**
 * Confirms a sent report. Its only action calls onCloseClick, which CommentOptionsSheet wires to
 * its own dismiss handler.
 */
@Composable
fun ReportSentContent(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Column(modifier = modifier) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.reportSent)) },
            supportingContent = { Text(stringResource(R.string.reportSentDescription)) },
        )
        Spacer(Modifier.size(16.dp))
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            Button(
                onClick = onCloseClick,
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(R.string.close))
            }
        }
    }
}

/**
 * Lays out the comment feed from uiState and sends every user action back through the callbacks.
 * The only state it owns is the snackbar host and the draft input, both kept across recompositions
 * with remember.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsContent(
    modifier: Modifier,
    uiState: CommentsUiState,
    onPostComment: (String, CommentId?) -> Unit,
    onOptionsClick: (Comment) -> Unit,
    onRefresh: () -> Unit,
    onChangeReaction: (CommentId, Boolean) -> Unit,
    onLoadMoreClick: () -> Unit,
    onHideReplies: (CommentId) -> Unit,
    onLoadReplies: (CommentId, CommentId?) -> Unit,
) {
    val error = uiState.error
    val snackbarHostState = remember { SnackbarHostState() }
    val inputState = remember { CommentInputState() }
    if (error != null) {
        // The message and retry label are resolved here, in composition, because stringResource
        // cannot be called inside the LaunchedEffect coroutine.
        val message = errorMessage(error)
        val retryLabel = stringResource(R.string.retry)
        // Keyed on uiState, so each new state that still carries an error restarts the effect and
        // shows the snackbar again. Restarting cancels the old coroutine, which dismisses the
        // snackbar on screen. When the error clears, the effect leaves composition and its
        // snackbar goes with it.
        LaunchedEffect(uiState) {
            val result = snackbarHostState.showSnackbar(message = message, actionLabel = retryLabel)
            // Only the Retry action triggers a refresh; a timeout or swipe-away does nothing.
            if (result == SnackbarResult.ActionPerformed) {
                onRefresh()
            }
        }
    }
    // Send is enabled only for a non-blank draft, so "   " cannot be posted. With
    // contentWindowInsets at zero, the padding given to the content comes only from the bottom bar
    // and snackbar.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            CommentInput(
                state = inputState,
                enabled = inputState.text.value.isNotBlank(),
                onSubmitClick = {
                    onPostComment(inputState.text.value, inputState.replyTo.value?.id)
                    // The draft is cleared once it is handed over, reply target first.
                    inputState.replyTo.value = null
                    inputState.text.value = ""
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets(0.dp),
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = uiState.isLoading,
            onRefresh = onRefresh,
            modifier = Modifier.padding(padding),
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The empty state is skipped while loading, so it does not flash before the first
                // page arrives.
                if (uiState.threads.isEmpty() && !uiState.isLoading) {
                    item { CommentsEmptyState() }
                }
                for (thread in uiState.threads) {
                    // Top comments and replies are keyed by comment id in one LazyColumn. Compose
                    // requires those keys to be unique across the whole list.
                    item(key = thread.comment.id.value) {
                        CommentListItem(
                            modifier = Modifier.fillMaxWidth(),
                            comment = thread.comment,
                            onReactionClick = { onChangeReaction(thread.comment.id, !thread.comment.isLiked) },
                            onReplyClick = { inputState.replyTo.value = thread.comment },
                            onOptionsClick = { onOptionsClick(thread.comment) },
                        )
                    }
                    // Replies are separate lazy items placed right after their parent, so they
                    // scroll and recycle one by one.
                    items(thread.replies, key = { it.id.value }) { reply ->
                        CommentListItem(
                            modifier = Modifier.fillMaxWidth(),
                            comment = reply,
                            onReactionClick = { onChangeReaction(reply.id, !reply.isLiked) },
                            onReplyClick = { inputState.replyTo.value = reply },
                            onOptionsClick = { onOptionsClick(reply) },
                        )
                    }
                    // repliesToLoad is treated as a total from which the loaded replies are
                    // subtracted. For example, 5 total with 3 loaded shows "2 replies" to load;
                    // with all 5 loaded the remainder is 0 and the same button offers to hide
                    // them. The button exists only when the total is positive.
                    if (thread.repliesToLoad > 0) {
                        item {
                            RepliesButton(
                                modifier = Modifier,
                                isLoading = thread.isLoadingReplies,
                                remainingReplies = thread.repliesToLoad - thread.replies.size,
                                onHideClick = { onHideReplies(thread.comment.id) },
                                onLoadClick = { onLoadReplies(thread.comment.id, thread.replies.lastOrNull()?.id) },
                            )
                        }
                    }
                }
                // A non-null nextPage is the only signal that more top-level comments exist.
                if (uiState.nextPage != null) {
                    item {
                        TextButton(
                            onClick = onLoadMoreClick,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(stringResource(R.string.loadMore))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Connects the view model to CommentsContent and owns the options sheet. selectedComment is the
 * comment whose sheet is open, and null means no sheet is shown.
 */
@Composable
fun CommentsScreen(
    modifier: Modifier,
    viewModel: CommentsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    var selectedComment by remember { mutableStateOf<Comment?>(null) }
    CommentsContent(
        modifier = modifier,
        uiState = uiState,
        onPostComment = viewModel::onPostComment,
        onOptionsClick = { selectedComment = it },
        onRefresh = viewModel::onRefresh,
        onChangeReaction = viewModel::onChangeReaction,
        onLoadMoreClick = viewModel::onLoadMore,
        onHideReplies = viewModel::onHideReplies,
        onLoadReplies = viewModel::onLoadReplies,
    )
    // Both dismissing and deleting set the selection back to null, which removes the sheet from
    // composition.
    selectedComment?.let { comment ->
        CommentOptionsSheet(
            comment = comment,
            onDismissRequest = { selectedComment = null },
            onDelete = { commentId ->
                viewModel.onDelete(commentId)
                selectedComment = null
            },
        )
    }
}

/**
 * Shows the no-comments message on a raised surface colour.
 */
@Composable
fun CommentsEmptyState(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surfaceContainerHigh,
    ) {
        Text(
            text = stringResource(R.string.noComments),
            modifier = Modifier.padding(16.dp),
        )
    }
}

/**
 * Shows only the entries whose flag is true; with both flags false the column is empty.
 */
@Composable
fun CommentOptionsMenu(
    modifier: Modifier = Modifier,
    canDelete: Boolean,
    canReport: Boolean,
    onDeleteClick: () -> Unit,
    onReportClick: () -> Unit,
) {
    Column(modifier = modifier) {
        if (canReport) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.reportProblem)) },
                modifier = Modifier.clickable(onClick = onReportClick),
                leadingContent = {
                    Icon(imageVector = Icons.Rounded.ReportProblem, contentDescription = null)
                },
            )
        }
        if (canDelete) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.delete)) },
                modifier = Modifier.clickable(onClick = onDeleteClick),
                leadingContent = {
                    Icon(imageVector = Icons.Rounded.Delete, contentDescription = null)
                },
            )
        }
    }
}

/**
 * A fully controlled field: what it shows comes from state, and each keystroke is written straight
 * back to state. enabled applies only to the send button, so typing is always possible. The avatar
 * falls back to null name and URL when there is no current user.
 */
@Composable
fun CommentInput(
    state: CommentInputState,
    enabled: Boolean = true,
    user: User? = LocalCurrentUser.current,
    onSubmitClick: () -> Unit,
) {
    val text = state.text.value
    val replyTo = state.replyTo.value
    TextField(
        value = text,
        onValueChange = { state.text.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = if (replyTo != null) {
            { Text("${stringResource(R.string.aReplyTo)} ${replyTo.author.fullName}") }
        } else {
            null
        },
        placeholder = { Text(stringResource(R.string.addComment)) },
        leadingIcon = { UserAvatar(name = user?.fullName, imageUrl = user?.photoUrl) },
        trailingIcon = {
            IconButton(onClick = onSubmitClick, enabled = enabled) {
                Icon(imageVector = Icons.AutoMirrored.Rounded.Send, contentDescription = null)
            }
        },
        maxLines = 2,
    )
}

/**
 * The 60dp spacer indents the button under the replies. A remainder of zero or less turns it into
 * a hide button; a positive one loads more.
 */
@Composable
fun RepliesButton(
    modifier: Modifier,
    isLoading: Boolean,
    remainingReplies: Long,
    onHideClick: () -> Unit,
    onLoadClick: () -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Spacer(Modifier.width(60.dp))
        // With nothing left to load the button collapses the replies instead
        TextButton(
            onClick = if (remainingReplies <= 0L) onHideClick else onLoadClick,
            enabled = !isLoading,
        ) {
            // Loading wins over both labels and disables the button, so load or hide cannot be
            // pressed twice while a request is in flight.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            } else if (remainingReplies <= 0L) {
                Text(stringResource(R.string.hideReplies))
            } else {
                // The count is used both to pick the plural form (as an Int) and as the format
                // argument; for example, 1 picks the singular form.
                Text(pluralStringResource(R.plurals.showReplies, remainingReplies.toInt(), remainingReplies))
            }
        }
    }
}

/**
 * Shows a 24dp circular avatar. clip comes before background in the chain, so the surfaceVariant
 * fill is also circular.
 */
@Composable
fun UserAvatar(
    modifier: Modifier = Modifier,
    name: String?,
    imageUrl: String?,
) {
    NetworkImage(
        imageUrl,
        name,
        modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant),
    )
}

/**
 * Scans the threads in order and returns the first whose top comment, or any reply already loaded
 * into it, has the given id. It returns null when nothing matches, including replies that have not
 * been loaded.
 */
fun findThread(commentId: CommentId, threads: List<CommentEntry>): CommentEntry? =
    threads.firstOrNull { thread ->
        thread.comment.id == commentId || thread.replies.any { it.id == commentId }
    }
