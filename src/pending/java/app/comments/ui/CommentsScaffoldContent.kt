/*
 * Puts the comments page in a pull-to-refresh box whose indicator shows while state.isLoading is
 * true, inset by the given padding.
 */
package app.comments.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.Comment

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CommentsScaffoldContent(
    state: CommentsUiState,
    onBack: () -> Unit,
    onReply: (Comment) -> Unit,
    onReport: (Comment, ReportOption) -> Unit,
    onRefresh: (DeferredCallback) -> Unit,
    onSelect: (Item, Boolean) -> Unit,
    onLoadMore: () -> Unit,
    dialogs: CommentDialogs,
    padding: PaddingValues
) {
    PullToRefreshBox(
        isRefreshing = state.isLoading,
        onRefresh = onBack,
        modifier = Modifier.padding(padding),
    ) {
        // The box's content lambda runs in a BoxScope, which CommentsPageContent needs as its
        // receiver.
        CommentsPageContent(state, onReply, onReport, onRefresh, onSelect, onLoadMore, dialogs)
    }
}
