// Stands in for the app's API server data: the in-memory store behind the stub server's
// /api/v3 routes, seeded from stubs/server/seed.json.
package pandora.stub

import app.config.AdConfig
import app.config.AppVersion
import app.config.ArtCategory
import app.config.Article
import app.config.AuthConfig
import app.config.Block
import app.config.Chapter
import app.config.Citation
import app.config.ClientConfig
import app.config.Collection
import app.config.Comment
import app.config.EntryList
import app.config.FeatureFlags
import app.config.ImageInfo
import app.config.ItemCollection
import app.config.ItemList
import app.config.ItemType
import app.config.SearchQuery
import app.config.Series
import app.config.SourceConfig
import app.config.VideoSourceInfo
import app.config.WebConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.time.Instant

/**
 * Everything the stub server knows. Image and video paths in the seed are made absolute with
 * [baseUrl]. Methods are synchronized: the server answers requests concurrently.
 */
class StubStore(val baseUrl: String, seed: JsonObject) {

    class ChapterEntry(val number: String, val title: String?, val pubDate: String, val views: Long, val pages: Int)

    class EpisodeEntry(val number: String, val title: String, val pubDate: String, val views: Long, val sources: List<VideoSourceInfo>)

    class StoryEntry(
        val series: Series,
        val genres: List<Int>,
        val chapters: List<ChapterEntry>,
        val episodes: List<EpisodeEntry>,
    ) {
        val views: Long get() = chapters.sumOf { it.views } + episodes.sumOf { it.views }
    }

    class StoredComment(
        val id: String,
        val storyId: String,
        val parentId: String?,
        val author: Comment.Author,
        val text: String,
        val postedAt: String,
        val pinned: Boolean,
        val mention: Comment.Mention?,
    )

    data class Report(val commentId: String, val userId: String, val reason: String)

    private val tags = HashMap<Int, Series.Tag>()
    val stories = LinkedHashMap<String, StoryEntry>()
    val comments = ArrayList<StoredComment>()
    private val authors = HashMap<String, Comment.Author>()

    /** comment id to the ids of the users who reacted to it */
    val reactions = HashMap<String, MutableSet<String>>()
    val reports = ArrayList<Report>()

    /** user id to the ids of the stories the user subscribed to */
    val subscriptions = HashMap<String, MutableSet<String>>()

    /** installation (device) id to FCM token */
    val fcmTokens = HashMap<String, String>()

    val reportReasons: EntryList
    val sorts: List<SearchQuery.SortSpec>
    private val forYouSeed: JsonArray
    /** The seed's app config, which a run may replace (to turn the ads on, say). */
    @Volatile
    var appConfigSeed: JsonObject
    private var nextCommentId = 1

    init {
        for ((_, group) in seed.obj("tags")) {
            for (t in group.jsonArray) {
                val tag = tag(t.jsonObject)
                tags[tag.id] = tag
            }
        }
        for (s in seed.arr("stories")) addStory(s.jsonObject)
        for (c in seed.arr("comments")) addComment(c.jsonObject, storyId = null, parentId = null)
        for ((id, users) in seed.obj("reactions")) {
            reactions[id] = users.jsonArray.map { it.jsonPrimitive.content }.toMutableSet()
        }
        reportReasons = EntryList.newBuilder().addAllEntries(seed.arr("reportReasons").map { tag(it.jsonObject) }).build()
        sorts = seed.arr("sorts").map {
            SearchQuery.SortSpec.newBuilder().setId(it.jsonObject.int("id")).setLabel(it.jsonObject.str("label")).build()
        }
        forYouSeed = seed.arr("forYou")
        appConfigSeed = seed.obj("appConfig")
    }

    private fun tag(o: JsonObject): Series.Tag = Series.Tag.newBuilder().setId(o.int("id")).setLabel(o.str("label")).build()

    fun url(path: String): String = if (path.startsWith("/")) baseUrl + path else path

    private fun addStory(o: JsonObject) {
        val id = o.str("id")
        val chapters = o.arrOrEmpty("chapters").map {
            val c = it.jsonObject
            ChapterEntry(c.str("number"), c.strOrNull("title"), c.str("pubDate"), c.long("views"), c.int("pages"))
        }
        val episodes = o.arrOrEmpty("episodes").map {
            val e = it.jsonObject
            EpisodeEntry(
                e.str("number"), e.str("title"), e.str("pubDate"), e.long("views"),
                e.arr("sources").map { s ->
                    val so = s.jsonObject
                    VideoSourceInfo.newBuilder()
                        .setAlias(so.str("alias"))
                        .setVideoUrl(url(so.str("video")))
                        .setReferer(url(so.str("referer")))
                        .build()
                },
            )
        }
        val genres = o.arr("genres").map { it.jsonPrimitive.int }
        val b = Series.newBuilder()
            .setId(id)
            .setTitle(o.str("title"))
            .setCoverUrl(url("/covers/$id.png"))
            .addAllAltTitles(o.arrOrEmpty("altTitles").map { it.jsonPrimitive.content })
            .addAllContentTags(genres.map { tags.getValue(it) })
            .setPremiereDate(o.str("premiereDate"))
            .setPubStatus(tags.getValue(o.int("status")))
            .setArtStyle(tags.getValue(o.int("artStyle")))
            .setArtCategory(if (o.str("kind") == "episodes") ArtCategory.AudiovisualWorks else ArtCategory.LiteraryWorks)
            .setIsSensitiveContent(o.bool("sensitive"))
            .setIsAdultOnly(o.bool("adultOnly"))
            .setSegmentCount(chapters.size + episodes.size)
            .setLastUpdateDate(o.str("lastUpdateDate"))
            .setShareUrl(url("/story/$id"))
            .setIsOngoing(o.bool("ongoing"))
        o.strOrNull("description")?.let { b.setDescription(it) }
        o["releaseType"]?.let { b.setReleaseType(tags.getValue(it.jsonPrimitive.int)) }
        o["demographic"]?.let { b.setTargetDemographic(tags.getValue(it.jsonPrimitive.int)) }
        o.strOrNull("nextUpdateDate")?.let { b.setNextUpdateDate(it) }
        for (r in o.arrOrEmpty("related")) {
            val ro = r.jsonObject
            val rb = Series.RelatedStory.newBuilder().setId(ro.str("id")).setTitle(ro.str("title"))
            ro.strOrNull("label")?.let { rb.setLabel(it) }
            b.addRelatedStories(rb.build())
        }
        stories[id] = StoryEntry(b.build(), genres, chapters, episodes)
    }

    private fun author(o: JsonObject): Comment.Author {
        val b = Comment.Author.newBuilder()
            .setUserId(o.str("id"))
            .setUsername(o.str("username"))
            .setIsVerified(o.bool("verified"))
        o.strOrNull("fullName")?.let { b.setFullName(it) }
        return b.build().also { authors[it.userId] = it }
    }

    private fun addComment(o: JsonObject, storyId: String?, parentId: String?) {
        val story = storyId ?: o.str("story")
        val mention = o.strOrNull("mention")?.let { authors[it] }?.let(::mentionOf)
        val c = StoredComment(
            o.str("id"), story, parentId, author(o.obj("author")), o.str("text"), o.str("postedAt"), o.bool("pinned"), mention,
        )
        comments += c
        for (r in o.arrOrEmpty("replies")) addComment(r.jsonObject, story, c.id)
    }

    private fun mentionOf(a: Comment.Author): Comment.Mention =
        Comment.Mention.newBuilder().setUserId(a.userId).setUsername(a.username).setFullName(a.fullName).build()

    /** The author a request's user posts as: a seeded author, or one named after the user id. */
    private fun authorFor(userId: String): Comment.Author =
        authors[userId] ?: Comment.Author.newBuilder().setUserId(userId).setUsername(userId).setFullName(userId).build()

    // ---- reads ----

    @Synchronized
    fun story(id: String): Series? = stories[id]?.series

    @Synchronized
    fun segments(storyId: String): ItemCollection? {
        val s = stories[storyId] ?: return null
        val b = ItemCollection.newBuilder()
        if (s.episodes.isNotEmpty()) {
            b.setType(ItemType.EPISODE)
            s.episodes.forEachIndexed { i, e ->
                b.addItems(Article.newBuilder().setTitle(e.title).setNumber(e.number).setPubDate(e.pubDate).setIndex(i).setViewCount(e.views).build())
            }
        } else {
            b.setType(ItemType.CHAPTER)
            s.chapters.forEachIndexed { i, c ->
                val a = Article.newBuilder().setNumber(c.number).setPubDate(c.pubDate).setIndex(i).setViewCount(c.views)
                c.title?.let { a.setTitle(it) }
                b.addItems(a.build())
            }
        }
        return b.build()
    }

    @Synchronized
    fun chapter(storyId: String, number: String): Chapter? {
        val s = stories[storyId] ?: return null
        val index = s.chapters.indexOfFirst { it.number == number }
        if (index < 0) return null
        val c = s.chapters[index]
        val b = Chapter.newBuilder()
            .setTitle(c.title ?: "Chapter ${c.number}")
            .setNumber(c.number)
            .setIndex(index)
            .putHeaders("Referer", "$baseUrl/")
        for (i in 0 until c.pages) {
            b.addPages(ImageInfo.newBuilder().setImageUrl(url("/pages/$storyId/$number/$i.png")).setIndex(i).build())
        }
        return b.build()
    }

    @Synchronized
    fun episode(storyId: String, number: String): Citation? {
        val e = stories[storyId]?.episodes?.firstOrNull { it.number == number } ?: return null
        return Citation.newBuilder().setTitle(e.title).setNumber(e.number).addAllSources(e.sources).build()
    }

    /** The page that plays a source: the video in an HTML page, only for a source the store knows. */
    @Synchronized
    fun episodeSource(request: VideoSourceInfo): WebConfig? {
        val source = stories.values.asSequence().flatMap { it.episodes }.flatMap { it.sources }
            .firstOrNull { it.videoUrl == request.videoUrl && it.alias == request.alias } ?: return null
        val html = "<!DOCTYPE html><html><body style=\"margin:0;background:#000\">" +
            "<video src=\"${source.videoUrl}\" controls autoplay style=\"width:100%;height:100%\"></video></body></html>"
        return WebConfig.newBuilder()
            .setBaseUrl(source.referer)
            .setData(html)
            .setAllowedDomainRegex(Regex.escape(baseUrl.substringAfter("://").substringBefore(":")))
            .build()
    }

    @Synchronized
    fun forYou(): ItemList {
        val b = ItemList.newBuilder()
        for (entry in forYouSeed) {
            val o = entry.jsonObject
            val banner = o.strOrNull("banner")
            if (banner != null) {
                b.addItems(Block.newBuilder().setBanner(stories.getValue(banner).series).build())
            } else {
                val c = Collection.newBuilder().setTitle(o.str("collection"))
                    .addAllStories(o.arr("stories").map { stories.getValue(it.jsonPrimitive.content).series })
                b.addItems(Block.newBuilder().setCollection(c.build()).build())
            }
        }
        return b.build()
    }

    /**
     * The client config for a device. Its sync settings carry [idToken], the caller's bearer token,
     * as the sync token (the sync routes take it as the user's id); none while signed out.
     */
    @Synchronized
    fun appConfig(deviceId: String, fcmToken: String?, idToken: String?): ClientConfig {
        if (fcmToken != null) fcmTokens[deviceId] = fcmToken
        val o = appConfigSeed
        val ads = o.obj("ads")
        val features = o.obj("features")
        val player = o.obj("player")
        val sync = o.obj("sync")
        return ClientConfig.newBuilder()
            .setAppVersions(AppVersion.newBuilder().setLatest(o.int("latest")).setMinimum(o.int("minimum")).setUpdateUri(o.str("updateUri")).build())
            .setFeatureFlags(
                FeatureFlags.newBuilder()
                    .setChapterReader(features.bool("chapterReader"))
                    .setEpisodePlayer(features.bool("episodePlayer"))
                    .setPandoraAiChat(features.bool("aiChat"))
                    .setCommentFeeds(features.bool("commentFeeds"))
                    .build(),
            )
            .setAdConfig(
                AdConfig.newBuilder()
                    .setEnabled(ads.bool("enabled"))
                    .setBannerId(ads.str("bannerId"))
                    .setInterstitialId(ads.str("interstitialId"))
                    .setInterstitialShowInterval(ads.str("interstitialShowInterval"))
                    .setInterstitialValidFor(ads.str("interstitialValidFor"))
                    .build() as AdConfig,
            )
            .setShowOnboarding(o.bool("showOnboarding"))
            .setPlayerConfig(
                SourceConfig.newBuilder()
                    .setDefaultSourceAlias(player.str("defaultSourceAlias"))
                    .setHostWhitelist(player.str("hostWhitelist"))
                    .build(),
            )
            .setSyncConfig(
                AuthConfig.newBuilder()
                    .setEnabled(sync.bool("enabled"))
                    .setIdToken(idToken.orEmpty())
                    .setInterval(sync.str("interval"))
                    .build(),
            )
            .setDeviceId(deviceId)
            .build()
    }

    // ---- comments ----

    @Synchronized
    fun comment(id: String): StoredComment? = comments.firstOrNull { it.id == id }

    /** A comment as [viewer] sees it: whether they reacted, and the counts. */
    @Synchronized
    fun commentMessage(c: StoredComment, viewer: String): Comment {
        val reacted = reactions[c.id].orEmpty()
        val b = Comment.newBuilder()
            .setId(c.id)
            .setAuthor(c.author)
            .setIsLiked(viewer in reacted)
            .setIsPinned(c.pinned)
            .setReactedCount(reacted.size.toLong())
            .setRepliedCount(comments.count { it.parentId == c.id })
            .setText(c.text)
            .setPostedAt(c.postedAt)
        c.parentId?.let { b.setParentId(it) }
        c.mention?.let { b.setMention(it) }
        return b.build()
    }

    /**
     * A story's comments (pinned first, then newest first) or, with [parentId], that comment's
     * replies (oldest first).
     */
    @Synchronized
    fun thread(storyId: String, parentId: String?): List<StoredComment> =
        if (parentId == null) {
            comments.filter { it.storyId == storyId && it.parentId == null }
                .sortedWith(compareByDescending<StoredComment> { it.pinned }.thenByDescending { it.postedAt })
        } else {
            comments.filter { it.parentId == parentId }.sortedBy { it.postedAt }
        }

    /**
     * Stores a new comment by [userId]. A reply to a reply joins the thread of its root comment
     * and mentions the author it answers. Null when the story or the comment replied to is unknown.
     */
    @Synchronized
    fun post(storyId: String, userId: String, replyTo: String?, text: String): StoredComment? {
        if (storyId !in stories) return null
        var parent: StoredComment? = null
        var mention: Comment.Mention? = null
        if (replyTo != null) {
            val target = comment(replyTo)?.takeIf { it.storyId == storyId } ?: return null
            parent = target.parentId?.let { comment(it) } ?: target
            if (target !== parent) mention = mentionOf(target.author)
        }
        val c = StoredComment(
            "n${nextCommentId++}", storyId, parent?.id, authorFor(userId), text, Instant.now().toString(), false, mention,
        )
        comments += c
        return c
    }

    /** Removes a comment and its replies; false when there is no such comment. */
    @Synchronized
    fun delete(id: String): Boolean {
        val removed = comments.removeAll { it.id == id || it.parentId == id }
        reactions.remove(id)
        return removed
    }

    @Synchronized
    fun react(id: String, userId: String, on: Boolean): Boolean {
        if (comment(id) == null) return false
        val users = reactions.getOrPut(id) { HashSet() }
        if (on) users += userId else users -= userId
        return true
    }

    @Synchronized
    fun report(id: String, userId: String, reason: String): Boolean {
        if (comment(id) == null) return false
        reports += Report(id, userId, reason)
        return true
    }

    // ---- subscriptions, tokens ----

    @Synchronized
    fun subscribe(userId: String, storyId: String, on: Boolean): Boolean {
        if (storyId !in stories) return false
        val set = subscriptions.getOrPut(userId) { HashSet() }
        if (on) set += storyId else set -= storyId
        return true
    }

    @Synchronized
    fun setFcmToken(installationId: String, token: String?) {
        if (token == null) fcmTokens.remove(installationId) else fcmTokens[installationId] = token
    }

    // ---- search ----

    /** Stories whose title or an alternative title contains [term], ignoring case. */
    @Synchronized
    fun matching(term: String): List<StoryEntry> =
        stories.values.filter { s ->
            term.isBlank() || s.series.title.contains(term, ignoreCase = true) ||
                s.series.altTitlesList.any { it.contains(term, ignoreCase = true) }
        }

    /** The ids a story can be filtered by: its genres and its publication status. */
    fun filterIds(s: StoryEntry): Set<Int> = s.genres.toSet() + s.series.pubStatus.id

    fun tagLabel(id: Int): String = tags.getValue(id).label

    companion object {
        fun seeded(baseUrl: String): StubStore {
            val text = StubStore::class.java.getResourceAsStream("/seed.json")?.use { it.readBytes().decodeToString() }
                ?: error("seed.json is not on the class path (stubs/server/seed.json)")
            return StubStore(baseUrl, Json.parseToJsonElement(text).jsonObject)
        }
    }
}

private fun JsonObject.str(key: String): String = getValue(key).jsonPrimitive.content
private fun JsonObject.strOrNull(key: String): String? = get(key)?.jsonPrimitive?.content
private fun JsonObject.int(key: String): Int = getValue(key).jsonPrimitive.int
private fun JsonObject.long(key: String): Long = getValue(key).jsonPrimitive.long
private fun JsonObject.bool(key: String): Boolean = get(key)?.jsonPrimitive?.boolean ?: false
private fun JsonObject.obj(key: String): JsonObject = getValue(key).jsonObject
private fun JsonObject.arr(key: String): JsonArray = getValue(key).jsonArray
private fun JsonObject.arrOrEmpty(key: String): JsonArray = get(key)?.jsonArray ?: JsonArray(emptyList())
