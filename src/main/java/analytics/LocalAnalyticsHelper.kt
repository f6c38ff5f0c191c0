package analytics

import androidx.compose.runtime.staticCompositionLocalOf

/** The analytics helper of the screens, provided by the root content. */
val LocalAnalyticsHelper = staticCompositionLocalOf<AnalyticsHelper> { NoOpAnalyticsHelper() }
