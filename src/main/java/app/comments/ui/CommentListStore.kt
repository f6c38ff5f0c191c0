/*
 * Keeps comment threads in one ordered list and flattens them into UI rows. Each change finds a
 * thread by its top-level comment id, or by a reply id, and puts a copied CommentEntry in its
 * place. runLocked runs a batch of changes under a coroutine mutex and returns the rows built
 * right after, so the caller gets a snapshot of what its block left.
 */
package app.comments.ui

import app.model.Comment
import app.model.CommentId
import app.model.PageToken
import java.util.ArrayList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CommentListStore {
    /**
     * The changing methods take no lock themselves; only calls made inside a runLocked block are
     * serialized.
     */
    private val mutex = Mutex()
    private val entries = ArrayList<CommentEntry>()

    suspend fun runLocked(block: CommentListStore.() -> Unit) = mutex.withLock {
        block()
        toUiItems()
    }

    /**
     * Emits each thread as its comment row, then one row per loaded reply, then a replies row; the
     * size hint leaves out replies rows, so the list can grow past it.
     */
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
                    // A thread with repliesToLoad 3 and no loaded replies gives two rows, the
                    // comment then the replies row; with 0 and none loaded it gives only the
                    // comment row.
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
        // Skips any id already held, including one added earlier in this same call.
        incoming.forEach { comment ->
            if (entries.any { it.comment.id == comment.id }) return@forEach
            entries.add(CommentEntry(comment))
        }
    }

    fun setRepliesLoading(parentId: CommentId, isLoading: Boolean) {
        entries.indexOfFirst { it.comment.id == parentId }.takeIf { it != -1 }?.also { idx ->
            entries[idx] = entries[idx].copy(isLoadingReplies = isLoading)
        }
    }

    fun clear() {
        entries.clear()
    }

    /**
     * A new top-level comment goes first; a reply goes last in the thread of the comment it
     * answers and counts as one more reply there.
     */
    fun addPosted(comment: Comment) {
        val parentId = comment.parentId
        if (parentId == null) {
            entries.add(0, CommentEntry(comment))
            return
        }
        // A reply to a reply lands in the thread that holds that reply; if no thread matches, the
        // comment is dropped.
        entries.indexOfFirst { entry ->
            entry.comment.id == parentId || entry.replies.any { it.id == parentId }
        }.takeIf { it != -1 }?.also { idx ->
            val entry = entries[idx]
            entries[idx] = entry.copy(replies = entry.replies + comment, repliesToLoad = entry.repliesToLoad + 1)
        }
    }

    fun addReplies(parentId: CommentId, incoming: List<Comment>, nextPage: PageToken?) {
        entries.indexOfFirst { it.comment.id == parentId }.takeIf { it != -1 }?.also { idx ->
            val entry = entries[idx]
            // Only ids not yet among the loaded replies are appended, and nextPage is replaced
            // even with null.
            val fresh = incoming.filter { reply -> entry.replies.none { it.id == reply.id } }
            entries[idx] = entry.copy(replies = entry.replies + fresh, nextPage = nextPage)
        }
    }

    fun hideReplies(parentId: CommentId) {
        // Keeps repliesToLoad, so a thread with a count above zero still gets its replies row
        // after hiding.
        entries.indexOfFirst { it.comment.id == parentId }.takeIf { it != -1 }?.also { idx ->
            entries[idx] = entries[idx].copy(replies = emptyList(), nextPage = null)
        }
    }

    /** Flips the user's reaction on a comment or a reply, and its count with it. */
    fun updateFlag(commentId: CommentId) {
        // The count change reads the old isLiked: liked with 5 becomes unliked with 4.
        fun Comment.flipped() = copy(isLiked = !isLiked, reactedCount = reactedCount + if (isLiked) -1 else 1)
        entries.replaceAll { entry ->
            when {
                entry.comment.id == commentId -> entry.copy(comment = entry.comment.flipped())
                entry.replies.any { it.id == commentId } ->
                    entry.copy(replies = entry.replies.map { if (it.id == commentId) it.flipped() else it })
                else -> entry
            }
        }
    }

    /** Removes a comment with its replies, or a reply, which its parent then counts no more. */
    fun remove(commentId: CommentId) {
        // A removed top-level entry takes its loaded replies with it; the pass below covers the id
        // as a reply.
        entries.removeAll { it.comment.id == commentId }
        entries.replaceAll { entry ->
            if (entry.replies.any { it.id == commentId }) {
                entry.copy(replies = entry.replies.filter { it.id != commentId }, repliesToLoad = entry.repliesToLoad - 1)
            } else {
                entry
            }
        }
    }
}
