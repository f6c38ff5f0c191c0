/*
 * Wraps the app's HTTP API in suspend functions that each build one Ktor request against a /api/v3
 * path and decode the reply into a typed model. Caller arguments become path segments, query
 * parameters, or a protobuf or plain-text body. The response is then turned into Success, or into
 * a Failure, with error statuses sorted by responseError. The chat socket is handled apart: it
 * returns a live session wrapped in WebSocketSessionAdapter, with no Result around it. The class
 * holds no mutable state, only the configured client, so the methods need no calling order.
 */
package app.net

import app.auth.HttpAuth
import app.lambdas.RequestConfigurer
import app.model.ChapterNumber
import app.model.ErrorKind
import app.model.ErrorText
import app.model.Failure
import app.model.Result
import app.model.StoryId
import app.model.Success
import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.plugins.HttpRequestTimeoutException
import app.config.ClientConfig as AppConfig
import app.config.Chapter
import app.config.Comment
import app.config.CommentList
import app.config.EntryList as CommentReportOptions
import app.config.Citation as Episode
import app.config.WebConfig as EpisodeSourceHtml
import app.config.ItemList as ForYou
import app.config.InstallationToken
import app.config.SearchQuery as SearchOptions
import app.config.SearchQuery2
import app.config.ItemPage as SearchResult
import app.config.ItemCollection as SegmentList
import app.config.Series as Story
import app.config.StoryList
import app.config.StoryTopic
import app.config.VideoSourceInfo
import kotlinx.coroutines.CoroutineDispatcher
import java.io.IOException

/**
 * Every call returns a Result instead of throwing for the exceptions it catches. IOException and
 * HttpRequestTimeoutException become NETWORK. ResponseException goes through responseError. A body
 * that cannot be decoded becomes UNEXPECTED. Each failure is logged before it is returned.
 */
class ApiService(
    httpClient: HttpClient,
    httpAuth: HttpAuth,
    context: Context,
    scope: CoroutineDispatcher,
) : NetworkApi {

    /**
     * HttpClient.config returns a new client built from the injected client's settings plus the
     * RequestConfigurer block. The injected client itself is not kept. Every request in the class,
     * including the socket, goes through this field, so whatever RequestConfigurer installs
     * applies to all of them.
     */
    val client = httpClient.config(RequestConfigurer(context, scope, httpAuth))

    /**
     * There is no try/catch here, unlike the other methods, so a failure to open the socket
     * reaches the caller as an exception rather than as a Failure.
     */
    override suspend fun openAiChatSocket(): WebSocketSessionAdapter {
        val session = client.webSocketSession {
            // Only the scheme, port and path are set in this call, which fixes the socket to wss
            // on port 443.
            url("wss", port = 443, path = "/api/v3/ai-chat")
        }
        return WebSocketSessionAdapter(session)
    }

    // Maps an error response to a failure; a plain-text body is passed on as the message.
    private suspend fun responseError(response: HttpResponse): Result<Nothing> {
        // Checks run in a fixed order: status first, then content type. So a 503 whose body is
        // text/plain "down" still yields SERVICE_UNAVAILABLE, and its text is never read.
        val status = response.status.value
        // 500 is mapped before any look at the body, so its body text never reaches the caller.
        if (status == 500) {
            return Failure(ErrorKind.UNEXPECTED)
        }
        // All four of these statuses map to SERVICE_UNAVAILABLE. Any other non-500 status falls
        // through to the content-type check below.
        if (status == 521 || status == 523 || status == 502 || status == 503) {
            return Failure(ErrorKind.SERVICE_UNAVAILABLE)
        }
        // contentType() is null when the response has no Content-Type header. That case and any
        // non-text type, such as a JSON error body, give UNEXPECTED. match only checks parameters
        // named in the pattern, so "text/plain; charset=utf-8" still matches.
        val contentType = response.contentType()
        if (contentType == null || !contentType.match(ContentType.Text.Plain)) {
            return Failure(ErrorKind.UNEXPECTED)
        }
        // Example: a 404 with the text/plain body "Story not found" returns
        // Failure(ErrorText("Story not found")), with the text passed on unchanged.
        return Failure(ErrorText(response.bodyAsText()))
    }

    /**
     * device_id is always sent and fcm_token only when it is non-null. So getAppConfig("d1", null)
     * requests /api/v3/app-config?device_id=d1, and getAppConfig("d1", "t9") adds &fcm_token=t9.
     */
    override suspend fun getAppConfig(
        deviceId: String,
        fcmToken: String?
    ): Result<AppConfig> {
        // The request and the decoding sit in separate try blocks, so transport and status errors
        // are sorted by type while anything thrown during decoding lands in the second catch.
        // Every catch in this first block returns, so response is only read after the call
        // succeeded.
        val response = try {
            client.get("/api/v3/app-config") {
                url {
                    parameters.append("device_id", deviceId)

                    if (fcmToken != null) {
                        parameters.append("fcm_token", fcmToken)
                    }
                }
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            // A timeout is reported to callers exactly like an IOException. Only the logged message
            // tells the two apart.
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            // The failed response travels on the exception. That is why responseError can still
            // read its status, content type and body after the throw.
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<AppConfig>())
        } catch (e: Exception) {
            // Catching Exception means any decoding error, whatever its type, ends as UNEXPECTED
            // and is logged with the same message.
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * Takes no arguments, so the request is built from the path and the configured client alone.
     */
    override suspend fun getForYou(): Result<ForYou> {
        val response = try {
            client.get("/api/v3/for-you")
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<ForYou>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * storyId becomes the last path segment; for example "abc" requests /api/v3/story/abc with no
     * query string.
     */
    override suspend fun getStory(
        storyId: String
    ): Result<Story> {
        val response = try {
            client.get("/api/v3/story/$storyId")
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Story>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * Same shape as getStory but under /api/v3/segments, with the reply decoded as SegmentList.
     */
    override suspend fun getSegments(
        storyId: String
    ): Result<SegmentList> {
        val response = try {
            client.get("/api/v3/segments/$storyId")
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<SegmentList>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * term is added as a query value, which Ktor encodes. Characters such as & or = inside the
     * term therefore stay part of it rather than splitting the query.
     */
    override suspend fun getSearchOptions(
        term: String
    ): Result<SearchOptions> {
        val response = try {
            client.get("/api/v3/search-options") {
                url {
                    parameters.append("term", term)
                }
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<SearchOptions>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * The body is a protobuf StoryTopic holding only the story id. subscribe sends the identical
     * body to the same path with PUT, so the two requests differ only in their HTTP method.
     */
    override suspend fun unsubscribe(
        storyId: String
    ): Result<Unit> {
        val response = try {
            client.delete {
                method = HttpMethod.Delete
                url("/api/v3/subscription")
                contentType(ContentType.Application.ProtoBuf)
                setBody(StoryTopic.newBuilder().setStoryId(storyId).build())
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            // Success(Unit) only means the request completed without an exception; there is no
            // payload for the caller to inspect.
            Success(response.body<Unit>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * PUT counterpart of unsubscribe: same path, same StoryTopic body carrying just storyId.
     */
    override suspend fun subscribe(
        storyId: String
    ): Result<Unit> {
        val response = try {
            client.put {
                method = HttpMethod.Put
                url("/api/v3/subscription")
                contentType(ContentType.Application.ProtoBuf)
                setBody(StoryTopic.newBuilder().setStoryId(storyId).build())
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Unit>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * The caller's VideoSourceInfo is sent unchanged as the protobuf body. Setting the content
     * type after setBody is fine, because the builder block finishes before Ktor serializes the
     * body.
     */
    override suspend fun getEpisodeSource(
        source: VideoSourceInfo
    ): Result<EpisodeSourceHtml> {
        val response = try {
            client.post {
                method = HttpMethod.Post
                url("/api/v3/episode-source")
                setBody(source)
                contentType(ContentType.Application.ProtoBuf)
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<EpisodeSourceHtml>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * Posts the whole SearchQuery2 message as protobuf. getSearchOptions, by contrast, sends a
     * single term as a query parameter.
     */
    override suspend fun search(
        query: SearchQuery2
    ): Result<SearchResult> {
        val response = try {
            client.post {
                method = HttpMethod.Post
                url("/api/v3/search")
                setBody(query)
                contentType(ContentType.Application.ProtoBuf)
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<SearchResult>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * The comment id goes into the path and the text is sent as a plain-text body. For example,
     * reportComment("c7", "spam") posts "spam" to /api/v3/comment/report/c7.
     */
    override suspend fun reportComment(
        id: String,
        body: String
    ): Result<Unit> {
        val response = try {
            client.post {
                method = HttpMethod.Post
                url("/api/v3/comment/report/$id")
                setBody(body)
                contentType(ContentType.Text.Plain)
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Unit>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * A GET with no parameters, decoded into EntryList under the local alias CommentReportOptions.
     */
    override suspend fun getCommentReportOptions(): Result<CommentReportOptions> {
        val response = try {
            client.get("/api/v3/comment/report-options")
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<CommentReportOptions>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * Sends DELETE on the same path that reactToComment POSTs to. Neither request carries a body,
     * so the comment id in the path is the only input.
     */
    override suspend fun clearCommentReaction(
        id: String
    ): Result<Unit> {
        val response = try {
            client.delete {
                method = HttpMethod.Delete
                url("/api/v3/comment/reaction/$id")
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Unit>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * PUT with a message carrying both the installation id and the token. deleteFcmToken uses the
     * same path with DELETE and sets only the installation id, leaving the token field unset.
     */
    override suspend fun updateFcmToken(
        installationId: String,
        token: String
    ): Result<Unit> {
        val response = try {
            client.put {
                method = HttpMethod.Put
                url("/api/v3/fcm-token")
                contentType(ContentType.Application.ProtoBuf)
                setBody(
                    InstallationToken.newBuilder()
                        .setInstallationId(installationId)
                        .setToken(token)
                        .build()
                )
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Unit>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    override suspend fun getChapter(
        number: ChapterNumber
    ): Result<Chapter> {
        val response = try {
            // Example: a ChapterNumber with parentId "s1" and number 3 requests
            // /api/v3/chapter/s1/3. Both parts are path segments, not query parameters.
            client.get("/api/v3/chapter/${number.parentId}/${number.number}")
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Chapter>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * Uses the same two-segment path scheme as getChapter under /api/v3/episode, decoded into
     * Citation under the alias Episode.
     */
    override suspend fun getEpisode(
        number: ChapterNumber
    ): Result<Episode> {
        val response = try {
            client.get("/api/v3/episode/${number.parentId}/${number.number}")
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Episode>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    override suspend fun deleteFcmToken(
        installationId: String
    ): Result<Unit> {
        val response = try {
            client.delete {
                method = HttpMethod.Delete
                url("/api/v3/fcm-token")
                contentType(ContentType.Application.ProtoBuf)
                setBody(
                    InstallationToken.newBuilder()
                        .setInstallationId(installationId)
                        .build()
                )
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Unit>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * Sends a bare DELETE to /api/v3/comment/{id}. postComment POSTs to /api/v3/comment/{storyId},
     * so on that path the last segment holds a comment id for DELETE and a story id for POST.
     */
    override suspend fun deleteComment(
        id: String
    ): Result<Unit> {
        val response = try {
            client.delete {
                method = HttpMethod.Delete
                url("/api/v3/comment/$id")
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Unit>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * reply_to is added only when replyTo is non-null. Example: postComment("s1", "c4", "hi")
     * posts "hi" as plain text to /api/v3/comment/s1?reply_to=c4, and with replyTo null the query
     * string is empty.
     */
    override suspend fun postComment(
        storyId: String,
        replyTo: String?,
        body: String
    ): Result<Comment> {
        val response = try {
            client.post {
                method = HttpMethod.Post
                // The path has to be set before the url { } block below. url(String) takes the
                // whole URL from the string, query included, so calling it afterwards would drop
                // reply_to.
                url("/api/v3/comment/$storyId")

                if (replyTo != null) {
                    url {
                        parameters.append("reply_to", replyTo)
                    }
                }

                setBody(body)
                contentType(ContentType.Text.Plain)
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Comment>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * Each filter is added only when it is non-null. Example: getComments("s1", null, "p2")
     * requests /api/v3/comments/s1?page=p2, and passing parentId "c4" as well adds parent=c4.
     */
    override suspend fun getComments(
        storyId: String,
        parentId: String?,
        page: String?
    ): Result<CommentList> {
        val response = try {
            client.get("/api/v3/comments/$storyId") {
                url {
                    if (parentId != null) {
                        parameters.append("parent", parentId)
                    }

                    if (page != null) {
                        parameters.append("page", page)
                    }
                }
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<CommentList>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * POST with no body, so the comment id in the path is the only input. clearCommentReaction
     * sends DELETE to this same path.
     */
    override suspend fun reactToComment(
        id: String
    ): Result<Unit> {
        val response = try {
            client.post {
                method = HttpMethod.Post
                url("/api/v3/comment/reaction/$id")
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<Unit>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }

    /**
     * Fetches several stories in one request. appendAll repeats the id key once per entry, in list
     * order; for example, ids "a" and "b" give /api/v3/story-list?id=a&id=b.
     */
    override suspend fun getStoryList(
        list: ArrayList<StoryId>
    ): Result<StoryList> {
        val response = try {
            client.get("/api/v3/story-list") {
                url {
                    // Each StoryId is reduced to its value first, so only the raw id strings go
                    // into the query.
                    val ids = list.map { it.value }
                    parameters.appendAll("id", ids)
                }
            }
        } catch (e: IOException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.network)
            return Failure(ErrorKind.NETWORK)
        } catch (e: HttpRequestTimeoutException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.timeout)
            return Failure(ErrorKind.NETWORK)
        } catch (e: ResponseException) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.response)
            return responseError(e.response)
        }
        return try {
            Success(response.body<StoryList>())
        } catch (e: Exception) {
            DeviceInfo.defaultLazy.log(e, ErrorMessages.unexpected)
            Failure(ErrorKind.UNEXPECTED)
        }
    }
}
