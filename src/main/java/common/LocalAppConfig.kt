package common

import androidx.compose.runtime.staticCompositionLocalOf
import app.model.AppConfig

/** The server's client config as the screens read it; the root content provides the current one. */
val LocalAppConfig = staticCompositionLocalOf { AppConfig() }

/** Whether stories show their comments (the config's comment feeds flag). */
val AppConfig.commentsEnabled: Boolean get() = featureFlags.commentFeeds
