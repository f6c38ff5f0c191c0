/*
 * Builds the app's named events as AnalyticsEvent values and hands each one to the receiving
 * helper's logEvent. Every event carries one or two string parameters, and nothing is sent to
 * Firebase here directly.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** A screen was shown (Firebase's own screen_view event). */
fun AnalyticsHelper.logScreenView(screenName: String) {
    logEvent(
        AnalyticsEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            listOf(AnalyticsParam(FirebaseAnalytics.Param.SCREEN_NAME, screenName)),
        ),
    )
}

/** A story was opened (from its screen, a link or a list). */
fun AnalyticsHelper.logStoryOpened(storyId: String) {
    logEvent(AnalyticsEvent("story_opened", listOf(AnalyticsParam("opened_story_id", storyId))))
}

/** A chapter of a story was opened. */
fun AnalyticsHelper.logChapterOpened(storyId: String, chapterId: String) {
    // Both ids go as separate parameters, the story's first.
    logEvent(
        AnalyticsEvent(
            "chapter_opened",
            listOf(AnalyticsParam("story_id", storyId), AnalyticsParam("opened_chapter_id", chapterId)),
        ),
    )
}
