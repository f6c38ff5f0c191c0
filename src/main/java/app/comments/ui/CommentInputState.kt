/*
 * Holds the comment composer's state as Compose MutableState, so writing text or choosing a reply
 * target recomposes whatever reads it.
 */
package app.comments.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.model.Comment

/**
 * The comment being written: its text and the comment it answers (null for a top-level comment).
 */
class CommentInputState {
    val text: MutableState<String> = mutableStateOf("")
    val replyTo: MutableState<Comment?> = mutableStateOf(null)
}
