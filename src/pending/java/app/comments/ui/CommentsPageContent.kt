/*
 * Lays out the comments body and the reply composer. CommentsPageContent fills its box with a lazy
 * list whose rows come from commentsPageItems, passing on state, dialogs and every callback.
 * ReplyInputContent stacks a scrolling list of reply items over a text field whose value lives in
 * a MutableState owned by the caller, so typing and sending read the same state.
 */
package app.comments.ui

import A.M_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.model.Comment
import chat.d_2
import app.lambdas2.v_2

@Composable
fun BoxScope.CommentsPageContent(
    state: CommentsUiState,
    onReply: (Comment) -> Unit,
    onReport: (Comment, ReportOption) -> Unit,
    onRefresh: (DeferredCallback) -> Unit,
    onSelect: (Item, Boolean) -> Unit,
    onLoadMore: () -> Unit,
    dialogs: CommentDialogs,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        commentsPageItems(state, dialogs, onLoadMore, onReply, onRefresh, onReport, onSelect)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReplyInputContent(
    scrollBehavior: TopAppBarScrollBehavior,
    listState: LazyListState,
    replySource: d_2,
    replyOptions: v_2,
    replyProgress: M_2,
    onSend: (String) -> Unit,
    text: MutableState<String>,
    padding: PaddingValues,
) {
    // The weight gives the list the height left over by the text field, keeping the field at the
    // bottom.
    Column(modifier = Modifier.padding(padding)) {
        // Hooking in the top bar's nested scroll lets the bar collapse and expand as this list
        // scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f).nestedScroll(scrollBehavior.nestedScrollConnection),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            replyItems(replySource, replyOptions, replyProgress)
        }
        // The keyboard's send action passes the current text to onSend; nothing here clears the
        // field, so that is left to the caller.
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { ReplyPlaceholder() },
            trailingIcon = { ReplySendButton(replySource, onSend, text) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { onSend(text.value) }),
        )
    }
}
