/*
 * Each entry carries what one tab needs: the route to navigate to, a string resource for its label
 * and a filled Material icon. Code can iterate the entries to build the bar.
 */
package app.feed.ui

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CollectionsBookmark
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import com.jph.pandora.R

/**
 * The home scaffold's tabs, in the order of the navigation items; [route] is the tab's graph
 * route (the settings tab is a nested graph).
 */
enum class TopLevelDestination(
    val route: String,
    @StringRes val label: Int,
    val icon: ImageVector,
) {
    FOR_YOU("for_you", R.string.tab_for_you, Icons.Filled.Home),
    SEARCH("search_route", R.string.tab_search, Icons.Filled.Search),
    COLLECTIONS("collections", R.string.tab_collections, Icons.Filled.CollectionsBookmark),
    /**
     * settings_graph names a nested graph, not a screen, so navigating to it lands on that graph's
     * start destination.
     */
    SETTINGS("settings_graph", R.string.tab_settings, Icons.Filled.Settings),
}
