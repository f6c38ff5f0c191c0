/*
 * Chooses the app's root content from AppState. The theme flags go into PandoraTheme, and inside
 * it the signed-in flag switches between the home scaffold and the sign-in screen. isDarkMode
 * reads night mode straight from the uiMode bits of a Configuration.
 */
package ui

import android.content.res.Configuration
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui2.AppState
import com.jph.pandora.R

/**
 * The app's root: the theme from [appState], then the sign-in screen while signed out, else the
 * home scaffold.
 */
@Composable
fun PandoraApp(appState: AppState) {
    PandoraTheme(
        darkTheme = appState.darkTheme,
        highContrast = appState.highContrast,
        disableDynamicTheming = appState.disableDynamicTheming,
    ) {
        AdaptiveContent(darkTheme = appState.darkTheme, isSignedIn = appState.isSignedIn)
    }
}

/**
 * Signed in: the home scaffold, laid out for the window (navigation bar, rail or drawer).
 * Signed out: the sign-in screen, which asks Google for an ID token for the web client id.
 */
@Composable
fun AdaptiveContent(
    darkTheme: Boolean,
    isSignedIn: Boolean,
    adaptiveInfo: WindowAdaptiveInfo = currentWindowAdaptiveInfo(),
) {
    // When isSignedIn changes, the whole branch is swapped. HomeScreen's remembered nav controller
    // leaves composition with it, so after each sign-in the home starts from a fresh back stack.
    if (isSignedIn) {
        HomeScreen(adaptiveInfo)
    } else {
        SignInScreen(stringResource(R.string.default_web_client_id), darkTheme)
    }
}

/** Whether the configuration's UI mode is night. */
fun isDarkMode(configuration: Configuration): Boolean =
    (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
