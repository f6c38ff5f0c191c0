/*
 * Hosts the signed-in home: a navigation suite scaffold whose items come from TopLevelDestination,
 * around a NavHost whose graph joins the feed graph with the collections and settings
 * destinations. The current back stack entry decides both which tab is highlighted and whether the
 * suite is shown at all. Tab taps go through navigateToTab, which keeps one copy of each tab and
 * saves and restores each tab's stack. The ShareHelper is provided around the NavHost, so every
 * destination can read LocalShareHelper.
 */
package ui

import app.collection2.CollectionDetailRoute
import app.collections.ui.CollectionRoute
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import analytics.LocalAnalyticsHelper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import app.feed.ui.AppUpdateDialog
import app.feed.ui.TopLevelDestination
import app.feed.ui.homeNavGraph
import share.LocalShareHelper
import settings.settingsGraph
import share.ShareHelper

/**
 * The signed-in home: the four tabs in a navigation suite laid out for the window (none off the
 * tabs), and the navigation graph starting at For You.
 */
@Composable
fun HomeScreen(
    adaptiveInfo: WindowAdaptiveInfo,
    navController: NavHostController = rememberNavController(),
) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    // The first tab route in the current destination's hierarchy; null off the tabs.
    val currentTab = backStackEntry?.destination?.hierarchy?.firstNotNullOfOrNull { destination ->
        TopLevelDestination.entries.firstOrNull { it.route == destination.route }
    }
    // A destination nested under a tab's graph route counts as that tab. For example,
    // manage_account sits inside the SETTINGS route, so the suite follows the window there.
    // collection/{id} is a direct child of the NavHost, so its hierarchy holds no tab route and
    // the suite is hidden.
    val layoutType = if (currentTab != null) {
        NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(adaptiveInfo)
    } else {
        NavigationSuiteType.None
    }
    val analytics = LocalAnalyticsHelper.current
    val uriHandler = LocalUriHandler.current
    // AppUpdateDialog is composed outside the scaffold, so it can appear over every home
    // destination.
    AppUpdateDialog()
    NavigationSuiteScaffold(
        navigationSuiteItems = {
            TopLevelDestination.entries.forEach { tab ->
                item(
                    selected = tab == currentTab,
                    onClick = { navController.navigateToTab(tab) },
                    icon = { Icon(tab.icon, contentDescription = null) },
                    label = { Text(stringResource(tab.label)) },
                )
            }
        },
        layoutType = layoutType,
    ) {
        // Remembered with the analytics helper as its key, so screens keep one ShareHelper
        // instance across recompositions.
        CompositionLocalProvider(LocalShareHelper provides remember(analytics) { ShareHelper(analytics) }) {
            NavHost(navController, startDestination = TopLevelDestination.FOR_YOU.route) {
                homeNavGraph(navController, analytics, uriHandler)
                homeGraph(navController)
            }
        }
    }
}

/**
 * One shared set of options for every tab: back to the graph's start, one copy of each tab, each
 * tab's state saved and restored.
 */
fun NavHostController.navigateToTab(tab: TopLevelDestination) {
    // popUpTo the graph's start destination clears everything above it and saves those entries'
    // state. launchSingleTop avoids a second copy when the tab is already on top. restoreState
    // brings back a tab's saved stack. Example: going Settings, then manage_account, then For You,
    // then Settings again returns to manage_account.
    navigate(
        tab.route,
        navOptions {
            popUpTo(graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        },
    )
}

/** The tabs' destinations; each tab's screens come with their own issues. */
fun NavGraphBuilder.homeGraph(navController: NavHostController) {
    composable(TopLevelDestination.COLLECTIONS.route) {
        // The lambda passed as lambdaListState receives a collection id and opens collection/
        // followed by that id's value.
        CollectionRoute(lazyListState = { id -> navController.navigate("collection/" + id.value) })
    }
    // The id segment is declared as a string argument, so it is parsed from the route into the
    // back stack entry's arguments.
    composable("collection/{id}", arguments = listOf(navArgument("id") { type = NavType.StringType })) {
        CollectionDetailRoute(
            onBack = { navController.popBackStack() },
            onStoryClick = { storyId -> navController.navigate("story/" + storyId.value) },
        )
    }
    // The settings graph is nested under the SETTINGS tab's route, which is what lets its inner
    // screens count as that tab for highlighting and for the suite's visibility.
    settingsGraph(TopLevelDestination.SETTINGS.route, navController)
}

@Composable
private fun TabPlaceholder(tab: TopLevelDestination) {
    // Shows the tab's label centred in the full area, in titleLarge.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(tab.label), style = MaterialTheme.typography.titleLarge)
    }
}
