package chat

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import analytics.logStoryOpened
import app.feed.ui.StoryNavigationHandler
import app.navigation.navigateToStory

class LinkClickHandler(
    private val store: StoryNavigationHandler,
    private val uriHandler: UriHandler,
) : LinkInteractionListener {

    override fun onClick(link: LinkAnnotation) {
        // Annotations that are not URL links return without doing anything.
        val annotation = link as? LinkAnnotation.Url ?: return

        val url = annotation.url
        when {
            url.startsWith("story://") -> {
                // Navigate to in-app story screen
                val storyId = url.removePrefix("story://")
                store.analytics.logStoryOpened(storyId)
                navigateToStory(store.navigator, storyId)
            }

            url.startsWith("https://") -> {
                // Open in external browser
                uriHandler.openUri(url)
            }
        }
    }
}
