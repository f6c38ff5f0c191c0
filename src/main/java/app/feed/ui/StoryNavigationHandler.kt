package app.feed.ui

import analytics.AnalyticsHelper
import analytics.logLinkOpened
import android.net.Uri
import androidx.navigation.NavHostController

/**
 * Opens an app link (story://{id}) through the graph's deep links, after logging it. The lists
 * that open stories (For You, a collection, the AI chat's links) take it.
 */
class StoryNavigationHandler(
    @JvmField val analytics: AnalyticsHelper,
    @JvmField val navigator: NavHostController,
    @JvmField val mode: Int,
) : (Uri) -> Unit {

    /** Every mode takes the same path: the link is logged, then navigated to. */
    override fun invoke(link: Uri) {
        // Logged first, so the open is recorded even if navigate throws for a link no deep link in
        // the graph matches.
        analytics.logLinkOpened(link.toString())
        navigator.navigate(link)
    }

    /** Opens the story's screen. */
    fun openStory(storyId: String) = invoke(Uri.parse("story://$storyId"))
}
