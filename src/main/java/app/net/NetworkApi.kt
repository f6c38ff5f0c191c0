/*
 * Declares the client's server calls as suspend functions, one for each call. Ids are passed as
 * Strings or as the typed ChapterNumber and StoryId, and results are the app.config message types
 * wrapped in Result. Only openAiChatSocket returns its value directly.
 */
package app.net

import app.config.Chapter
import app.config.Citation
import app.config.ClientConfig
import app.config.Comment
import app.config.EntryList
import app.config.ItemCollection
import app.config.ItemList
import app.config.StoryList
import app.config.ItemPage
import app.config.CommentList
import app.config.SearchQuery
import app.config.SearchQuery2
import app.config.Series
import app.config.VideoSourceInfo
import app.config.WebConfig
import app.model.ChapterNumber
import app.model.Result
import app.model.StoryId

/**
 * The API server's calls (ApiService). The message types are the app.config protobuf classes;
 * the server's own names are in ApiService's imports.
 */
interface NetworkApi {
    /**
     * The one call outside Result: it suspends until the socket's adapter is returned.
     */
    suspend fun openAiChatSocket(): WebSocketSessionAdapter

    suspend fun getAppConfig(deviceId: String, fcmToken: String?): Result<ClientConfig>

    /**
     * ForYouRepository turns this ItemList's blocks into feed items.
     */
    suspend fun getForYou(): Result<ItemList>

    suspend fun getStory(storyId: String): Result<Series>

    suspend fun getSegments(storyId: String): Result<ItemCollection>

    /**
     * The options come back as SearchQuery, while search takes the separate SearchQuery2 type.
     */
    suspend fun getSearchOptions(term: String): Result<SearchQuery>

    /**
     * A Unit success carries nothing beyond the fact that the call succeeded.
     */
    suspend fun unsubscribe(storyId: String): Result<Unit>

    suspend fun subscribe(storyId: String): Result<Unit>

    suspend fun getEpisodeSource(source: VideoSourceInfo): Result<WebConfig>

    suspend fun search(query: SearchQuery2): Result<ItemPage>

    suspend fun reportComment(id: String, body: String): Result<Unit>

    suspend fun getCommentReportOptions(): Result<EntryList>

    suspend fun clearCommentReaction(id: String): Result<Unit>

    /**
     * Both push-token calls are keyed by the installation id; deleteFcmToken needs no token.
     */
    suspend fun updateFcmToken(installationId: String, token: String): Result<Unit>

    /**
     * Chapters and episodes are both addressed by ChapterNumber.
     */
    suspend fun getChapter(number: ChapterNumber): Result<Chapter>

    suspend fun getEpisode(number: ChapterNumber): Result<Citation>

    suspend fun deleteFcmToken(installationId: String): Result<Unit>

    suspend fun deleteComment(id: String): Result<Unit>

    suspend fun postComment(storyId: String, replyTo: String?, body: String): Result<Comment>

    suspend fun getComments(storyId: String, parentId: String?, page: String?): Result<CommentList>

    suspend fun reactToComment(id: String): Result<Unit>

    /**
     * Takes an ArrayList of typed StoryIds, unlike the String ids of the other calls.
     */
    suspend fun getStoryList(list: ArrayList<StoryId>): Result<StoryList>
}
