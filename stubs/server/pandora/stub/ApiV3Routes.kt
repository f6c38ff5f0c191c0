// Stands in for the app's API server: the /api/v3 protobuf endpoints that app/net/ApiService
// calls, answered from a StubStore.
package pandora.stub

import app.config.InstallationToken
import app.config.StoryList
import app.config.ItemPage
import app.config.CommentList
import app.config.SearchQuery
import app.config.SearchQuery2
import app.config.StoryTopic
import app.config.VideoSourceInfo
import com.google.protobuf.MessageLite
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receive
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route

/** Comments per page of /comments. */
const val COMMENT_PAGE_SIZE = 5

/** Stories per page of /search when the query gives no size. */
const val SEARCH_PAGE_SIZE = 20

/** The request's bearer token; none while signed out. */
val ApplicationCall.bearerToken: String?
    get() = request.headers["Authorization"]?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }

/** The requesting user: the bearer token is the user id; no token is the user "guest". */
val ApplicationCall.userId: String
    get() = bearerToken ?: "guest"

suspend fun ApplicationCall.respondProto(message: MessageLite) =
    respondBytes(message.toByteArray(), ContentType.Application.ProtoBuf)

/** An error as the API gives it: a status with a plain-text message. */
suspend fun ApplicationCall.respondError(status: HttpStatusCode, message: String) =
    respondText(message, ContentType.Text.Plain, status)

private suspend fun ApplicationCall.notFound(what: String) = respondError(HttpStatusCode.NotFound, "$what not found")

private suspend fun ApplicationCall.ok(done: Boolean, what: String) =
    if (done) respond(HttpStatusCode.OK) else notFound(what)

fun Route.apiV3Routes(store: StubStore) {
    route("/api/v3") {
        get("/app-config") {
            val deviceId = call.request.queryParameters["device_id"]
                ?: return@get call.respondError(HttpStatusCode.BadRequest, "device_id is required")
            call.respondProto(store.appConfig(deviceId, call.request.queryParameters["fcm_token"], call.bearerToken))
        }
        get("/for-you") { call.respondProto(store.forYou()) }
        get("/story/{id}") {
            val story = store.story(call.parameters["id"]!!) ?: return@get call.notFound("Story")
            call.respondProto(story)
        }
        get("/story-list") {
            val ids = call.request.queryParameters.getAll("id").orEmpty()
            call.respondProto(StoryList.newBuilder().addAllItems(ids.mapNotNull { store.story(it) }).build())
        }
        get("/segments/{id}") {
            val segments = store.segments(call.parameters["id"]!!) ?: return@get call.notFound("Story")
            call.respondProto(segments)
        }
        get("/chapter/{story}/{number}") {
            val chapter = store.chapter(call.parameters["story"]!!, call.parameters["number"]!!)
                ?: return@get call.notFound("Chapter")
            call.respondProto(chapter)
        }
        get("/episode/{story}/{number}") {
            val episode = store.episode(call.parameters["story"]!!, call.parameters["number"]!!)
                ?: return@get call.notFound("Episode")
            call.respondProto(episode)
        }
        post("/episode-source") {
            val request = VideoSourceInfo.parseFrom(call.receive<ByteArray>())
            val page = store.episodeSource(request) ?: return@post call.notFound("Source")
            call.respondProto(page)
        }
        put("/subscription") {
            val topic = StoryTopic.parseFrom(call.receive<ByteArray>())
            call.ok(store.subscribe(call.userId, topic.storyId, on = true), "Story")
        }
        delete("/subscription") {
            val topic = StoryTopic.parseFrom(call.receive<ByteArray>())
            call.ok(store.subscribe(call.userId, topic.storyId, on = false), "Story")
        }
        put("/fcm-token") {
            val token = InstallationToken.parseFrom(call.receive<ByteArray>())
            store.setFcmToken(token.installationId, token.token)
            call.respond(HttpStatusCode.OK)
        }
        delete("/fcm-token") {
            val token = InstallationToken.parseFrom(call.receive<ByteArray>())
            store.setFcmToken(token.installationId, null)
            call.respond(HttpStatusCode.OK)
        }
        get("/search-options") { call.respondProto(searchOptions(store, call.request.queryParameters["term"].orEmpty())) }
        post("/search") { call.respondProto(search(store, SearchQuery2.parseFrom(call.receive<ByteArray>()))) }
        commentRoutes(store)
    }
}

private fun Route.commentRoutes(store: StubStore) {
    get("/comments/{story}") {
        val all = store.thread(call.parameters["story"]!!, call.request.queryParameters["parent"])
        val offset = call.request.queryParameters["page"]?.toIntOrNull() ?: 0
        val page = all.drop(offset).take(COMMENT_PAGE_SIZE)
        val b = CommentList.newBuilder().addAllItems(page.map { store.commentMessage(it, call.userId) })
        if (offset + page.size < all.size) b.setNextPageToken((offset + page.size).toString())
        call.respondProto(b.build())
    }
    get("/comment/report-options") { call.respondProto(store.reportReasons) }
    post("/comment/{story}") {
        val text = call.receiveText().trim()
        if (text.isEmpty()) return@post call.respondError(HttpStatusCode.BadRequest, "The comment is empty")
        val posted = store.post(call.parameters["story"]!!, call.userId, call.request.queryParameters["reply_to"], text)
            ?: return@post call.notFound("Story or comment")
        call.respondProto(store.commentMessage(posted, call.userId))
    }
    delete("/comment/{id}") { call.ok(store.delete(call.parameters["id"]!!), "Comment") }
    post("/comment/reaction/{id}") { call.ok(store.react(call.parameters["id"]!!, call.userId, on = true), "Comment") }
    delete("/comment/reaction/{id}") { call.ok(store.react(call.parameters["id"]!!, call.userId, on = false), "Comment") }
    post("/comment/report/{id}") {
        val reason = call.receiveText()
        call.ok(store.report(call.parameters["id"]!!, call.userId, reason), "Comment")
    }
}

/** The filters (genres, status) with how many of the term's stories each matches, and the sorts. */
private fun searchOptions(store: StubStore, term: String): SearchQuery {
    val stories = store.matching(term)
    fun filter(label: String, ids: List<Int>): SearchQuery.SearchFilter =
        SearchQuery.SearchFilter.newBuilder().setLabel(label).addAllOptions(
            ids.distinct().sorted().map { id ->
                SearchQuery.SearchFilter.FilterOption.newBuilder()
                    .setId(id).setLabel(store.tagLabel(id)).setMatchCount(stories.count { id in store.filterIds(it) }).build()
            },
        ).build()
    return SearchQuery.newBuilder()
        .addFilters(filter("Genre", stories.flatMap { it.genres }))
        .addFilters(filter("Status", stories.map { it.series.pubStatus.id }))
        .addAllSorts(store.sorts)
        .build()
}

/**
 * The stories matching the term and every filter id, sorted by title (1), last update (2) or
 * views (3), a page of [SearchQuery2.getSize] after the story [SearchQuery2.getAfterId].
 */
private fun search(store: StubStore, query: SearchQuery2): ItemPage {
    var found = store.matching(if (query.hasTerm()) query.term else "")
        .filter { store.filterIds(it).containsAll(query.filterIdsList) }
    val comparator: Comparator<StubStore.StoryEntry>? = when (query.sortId) {
        1 -> compareBy { it.series.title }
        2 -> compareBy { it.series.lastUpdateDate }
        3 -> compareBy { it.views }
        else -> null
    }
    if (comparator != null) {
        found = found.sortedWith(if (query.hasSortAscending() && !query.sortAscending) comparator.reversed() else comparator)
    }
    if (query.hasAfterId()) found = found.dropWhile { it.series.id != query.afterId }.drop(1)
    val size = if (query.hasSize() && query.size > 0) query.size else SEARCH_PAGE_SIZE
    val page = found.take(size)
    val b = ItemPage.newBuilder().addAllItems(page.map { it.series })
    if (found.size > size) b.setNextPageToken(page.last().series.id)
    return b.build()
}
