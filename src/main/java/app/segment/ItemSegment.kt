/*
 * Applies one change to a CommentListStore as a function object. The store call is picked from
 * kind, and the id is wrapped in a new CommentId on each call.
 */
package app.segment

import app.comments.ui.CommentListStore
import app.model.CommentId

/**
 * A change to the comments list applied under its lock (CommentListStore.runLocked), picked by
 * kind: 25 flips the user's reaction on the comment, 26 removes it.
 */
class ItemSegment(
    private val itemId: String,
    private val kind: Int,
) : (CommentListStore) -> Unit {

    override fun invoke(store: CommentListStore) {
        // A kind other than 25 or 26 matches no branch and leaves the store untouched.
        when (kind) {
            25 -> store.updateFlag(CommentId(itemId))
            26 -> store.remove(CommentId(itemId))
        }
    }
}
