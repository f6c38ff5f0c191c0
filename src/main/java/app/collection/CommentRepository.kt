/*
 * Converts comment responses from the network client into app models and returns any
 * Result.Failure unchanged. One method loads a page of comments, one posts a comment and maps the
 * stored result, and one lists report options. All comment mapping goes through the shared
 * mapComment.
 */
package app.collection

import app.config.Comment as CommentProto
import app.model.Author
import app.model.AuthorId
import app.model.Comment
import app.model.CommentId
import app.model.CommentPage
import app.model.CommentReportOption
import app.model.Mention
import app.model.Result
import app.net.NetworkClient
import kotlin.time.Instant

class CommentRepository(
    private val network: NetworkClient
) {
    suspend fun fetchComments(storyId: String, order: String?, nextPageToken: String?): Result<CommentPage> {
        return when (val result = network.getComments(storyId, order, nextPageToken)) {
            is Result.Failure -> result
            is Result.Success -> {
                val page = result.value
                val items = page.itemsList.map(::mapComment)
                // Checking hasNextPageToken makes an unset token null rather than the field's
                // default value.
                val nextToken = page.takeIf { it.hasNextPageToken() }?.nextPageToken
                Result.Success(
                    CommentPage(
                        nextPageToken = nextToken,
                        comments = items
                    )
                )
            }
        }
    }

    /**
     * Despite the name, this sends a new comment through postComment, passing replyTo as given,
     * and returns the mapped comment that comes back.
     */
    suspend fun fetchComment(storyId: String, replyTo: String?, text: String): Result<Comment> {
        return when (val result = network.postComment(storyId, replyTo, text)) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(mapComment(result.value))
        }
    }

    suspend fun fetchEntries(): Result<List<CommentReportOption>> {
        return when (val result = network.getCommentReportOptions()) {
            is Result.Failure -> result
            is Result.Success -> {
                // Each option id is converted with toString for the app model.
                val options = result.value.entriesList.map {
                    CommentReportOption(
                        id = it.id.toString(),
                        label = it.label
                    )
                }
                Result.Success(options)
            }
        }
    }

    companion object {
        /**
         * Optional proto fields (author photo, mention, parent id) are checked with their has
         * methods, so absent values become null instead of defaults. repliedCount is widened to
         * Long. postedAt must be ISO-8601 text, otherwise Instant.parse throws and the exception
         * escapes the caller's Result.
         */
        fun mapComment(input: CommentProto): Comment {
            return Comment(
                id = CommentId(input.id),
                author = Author(
                    id = AuthorId(input.author.userId),
                    username = input.author.username,
                    fullName = input.author.fullName,
                    photoUrl = input.author.takeIf { it.hasPhotoUrl() }?.photoUrl,
                    isVerified = input.author.isVerified
                ),
                mention = if (input.hasMention()) {
                    Mention(
                        id = AuthorId(input.mention.userId),
                        username = input.mention.username,
                        fullName = input.mention.fullName
                    )
                } else {
                    null
                },
                text = input.text,
                parentId = input.takeIf { it.hasParentId() }?.parentId?.let(::CommentId),
                isLiked = input.isLiked,
                isPinned = input.isPinned,
                reactedCount = input.reactedCount,
                repliedCount = input.repliedCount.toLong(),
                postedAt = Instant.parse(input.postedAt),
            )
        }
    }
}
