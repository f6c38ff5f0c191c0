/*
 * Composable that logs one screen_view, through the given helper or the provided one, when it
 * enters composition.
 */
package analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * Logs a screen view once each time the calling screen enters composition. Without a helper
 * given, the one provided by [LocalAnalyticsHelper] is used.
 */
@Composable
fun TrackScreen(screenName: String, analyticsHelper: AnalyticsHelper? = null) {
    val helper = analyticsHelper ?: LocalAnalyticsHelper.current
    // Keyed on Unit, the effect doesn't rerun when screenName or the helper changes; only leaving
    // and re-entering composition logs again.
    DisposableEffect(Unit) {
        helper.logScreenView(screenName)
        onDispose {}
    }
}
