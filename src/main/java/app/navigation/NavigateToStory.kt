/*
 * Builds the same link as StoryNavigationHandler.openStory but navigates to it without logging.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavController

/** Opens a story's screen through its deep link, story://{id}. */
fun navigateToStory(navigator: NavController, storyId: String) {
    navigator.navigate(Uri.parse("story://$storyId"))
}
