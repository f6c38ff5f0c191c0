package app.comments.ui

import app.model.Comment
import app.model.CommentId
import java.util.ArrayList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CommentListStore {
    private val mutex = Mutex()
    private val entries = ArrayList<CommentEntry>()

    /**
     * The block and the snapshot both run under the mutex, so callers get a consistent list.
     */
    suspend fun runLocked(block: CommentListStore.() -> Unit) = mutex.withLock {
        block()
        toUiItems()
    }

    fun toUiItems(): List<CommentListItem> {
        // Estimate total capacity: parents + replies
        val expectedSize = entries.size + entries.sumOf { it.replies.size }

        return buildList(expectedSize) {
            for (entry in entries) {
                // 1. Parent Comment
                add(Item(entry.comment))

                // 2. Replies
                addAll(entry.replies.map { Item(it) })

                // 3. Pagination Button Logic
                if (entry.repliesToLoad > 0 || entry.replies.isNotEmpty()) {
                    add(
                        RepliesPlaceholder(
                            parentId = entry.comment.id,
                            repliesToLoad = entry.repliesToLoad,
                            nextPage = entry.nextPage,
                            isLoading = entry.isLoadingReplies
                        )
                    )
                }
            }
        }
    }

    fun addComments(incoming: List<Comment>) {
        incoming.forEach { comment ->
            if (entries.any { it.comment.id == comment.id }) return@forEach
            entries.add(CommentEntry(comment))
        }
    }

    fun setRepliesLoading(parentId: CommentId, isLoading: Boolean) {
        // An unknown parentId is ignored.
        entries.indexOfFirst { it.comment.id == parentId }.takeIf { it != -1 }?.also { idx ->
            entries[idx] = entries[idx].copy(isLoadingReplies = isLoading)
        }
    }
}
