/*
 * Ties route patterns, deep links and screens together. openSegment and the deep links both fill
 * the same {story_id} and {segment_id} placeholders, and homeNavGraph registers each destination
 * with the adapters its screen takes. All the adapters close over the one NavHostController passed
 * in.
 */
package app.feed.ui

import analytics.AnalyticsHelper
import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.episode.EpisodeScreen
import app.foryou.ForYouRoute
import app.model.ChapterNumber
import app.model.SegmentType
import app.reader.compose.ChapterReaderRoute
import app.story.StoryScreen
import app.ui.search.SearchRoute
import navigation.LinkNavigator
import navigation.Navigator
import navigation.StoryNavigator

// The routes of the home graph; a tab's route is its TopLevelDestination.route.
const val STORY_ID = "story_id"
const val SEGMENT_ID = "segment_id"
/**
 * String templates insert the names, so this reads "story/{story_id}", the placeholder that
 * Navigation fills.
 */
const val STORY_ROUTE = "story/{$STORY_ID}"
const val CHAPTER_ROUTE = "chapter/{$STORY_ID}/{$SEGMENT_ID}"
const val EPISODE_ROUTE = "episode/{$STORY_ID}/{$SEGMENT_ID}"

/** The app's links: a story opens its screen, its chapter or episode the reader or the player. */
const val STORY_LINK = "story://{$STORY_ID}"
const val CHAPTER_LINK = "story://{$STORY_ID}/chapter/{$SEGMENT_ID}"
const val EPISODE_LINK = "story://{$STORY_ID}/episode/{$SEGMENT_ID}"

/**
 * Chapter and episode take the same two string arguments.
 */
private val segmentArguments = listOf(
    navArgument(STORY_ID) { type = NavType.StringType },
    navArgument(SEGMENT_ID) { type = NavType.StringType },
)

/** Opens a segment on its route by the story's content type: "episode/a/b" or "chapter/a/b". */
fun NavHostController.openSegment(number: ChapterNumber, type: SegmentType) {
    when (type) {
        // With parentId s1 and number 3 this is "episode/s1/3", matching EPISODE_ROUTE with
        // story_id s1 and segment_id 3.
        SegmentType.EPISODE -> navigate("episode/" + number.parentId + "/" + number.number)
        // The same input gives "chapter/s1/3" for a chapter segment.
        SegmentType.CHAPTER -> navigate("chapter/" + number.parentId + "/" + number.number)
    }
}

/**
 * The home graph: the tabs' destinations, the story, the chapter reader, the episode player, with
 * the navigation adapters each screen takes.
 */
fun NavGraphBuilder.homeNavGraph(
    navController: NavHostController,
    analytics: AnalyticsHelper,
    uriHandler: UriHandler,
) {
    val storyNavigationHandler = StoryNavigationHandler(analytics, navController, 0)
    // The episode screen's Navigator just calls navigateUp.
    val navigator = Navigator { navController.navigateUp() }
    // story:// links open in the app, other links in the browser.
    val linkNavigator = LinkNavigator { url ->
        if (url.startsWith("story://")) storyNavigationHandler(Uri.parse(url)) else uriHandler.openUri(url)
    }
    // Builds a ChapterNumber from the story id's value and the chapter id, then opens it by type.
    val storyNavigator = StoryNavigator { storyId, chapterId, type ->
        navController.openSegment(ChapterNumber(storyId.value, chapterId), type)
    }

    composable(TopLevelDestination.FOR_YOU.route) { ForYouRoute(storyNavigationHandler) }
    composable(TopLevelDestination.SEARCH.route) { SearchRoute(storyNavigationHandler) }
    // Declares only story_id, and the story link carries nothing else.
    composable(
        route = STORY_ROUTE,
        arguments = listOf(navArgument(STORY_ID) { type = NavType.StringType }),
        deepLinks = listOf(navDeepLink { uriPattern = STORY_LINK }),
    ) {
        // Back here pops the entry, while the episode screen goes up through navigateUp.
        StoryScreen(
            onBack = { navController.popBackStack() },
            storyNavigator = storyNavigator,
            linkNavigator = linkNavigator,
        )
    }
    composable(
        route = CHAPTER_ROUTE,
        arguments = segmentArguments,
        deepLinks = listOf(navDeepLink { uriPattern = CHAPTER_LINK }),
    ) {
        // navigate pushes a new entry, so moving between chapters stacks entries and Back returns
        // to the previous chapter.
        ChapterReaderRoute(
            onBack = { navController.popBackStack() },
            onNavigate = { number -> navController.openSegment(number, SegmentType.CHAPTER) },
        )
    }
    composable(
        route = EPISODE_ROUTE,
        arguments = segmentArguments,
        deepLinks = listOf(navDeepLink { uriPattern = EPISODE_LINK }),
    ) {
        EpisodeScreen(navigator = navigator)
    }
}
