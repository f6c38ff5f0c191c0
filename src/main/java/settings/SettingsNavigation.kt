/*
 * Registers the Settings tab as a nested navigation graph under the route the caller passes,
 * starting at the settings list. The settings screen's callbacks push the account, profile and AI
 * chat routes onto the same controller, and each of those screens returns by navigating up. The
 * four route strings must stay distinct from each other, since they are destinations of one graph.
 */
package settings

import analytics.LocalAnalyticsHelper
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.account.ManageAccountScreen
import app.feed.ui.StoryNavigationHandler
import app.profile.edit.EditProfileRoute
import app.ui.appbar.AppBarState
import chat.AiChatRoute
import navigation.Navigator

const val SETTINGS_ROUTE = "settings"
const val MANAGE_ACCOUNT_ROUTE = "manage_account"
const val EDIT_PROFILE_ROUTE = "edit_profile"
const val AI_CHAT_ROUTE = "ai_chat"

/** The Settings tab's graph: settings, and the account, profile and AI chat screens it opens. */
fun NavGraphBuilder.settingsGraph(route: String, navController: NavHostController) {
    // Built once per call of settingsGraph and shared by the manage account and edit profile
    // screens; invoking it navigates up on the same controller.
    val navigator = Navigator { navController.navigateUp() }
    navigation(startDestination = SETTINGS_ROUTE, route = route) {
        composable(SETTINGS_ROUTE) {
            SettingsScreen(
                onBack = { navController.navigateUp() },
                onManageAccount = { navController.navigate(MANAGE_ACCOUNT_ROUTE) },
                onEditProfile = { navController.navigate(EDIT_PROFILE_ROUTE) },
                onAiChat = { navController.navigate(AI_CHAT_ROUTE) },
            )
        }
        composable(MANAGE_ACCOUNT_ROUTE) { ManageAccountScreen(onBack = navigator) }
        composable(EDIT_PROFILE_ROUTE) { EditProfileRoute(navigator = navigator) }
        composable(AI_CHAT_ROUTE) {
            val analytics = LocalAnalyticsHelper.current
            // The StoryNavigationHandler is remembered with the analytics helper as its key, so it
            // is rebuilt only when that helper changes. The app bar's up action goes through the
            // same controller as the other screens.
            AiChatRoute(
                navController = remember(analytics) { StoryNavigationHandler(analytics, navController, 0) },
                appBarState = AppBarState(onNavigateUp = { navController.navigateUp() }),
            )
        }
    }
}
