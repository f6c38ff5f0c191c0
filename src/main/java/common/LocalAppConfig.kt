package common

import androidx.compose.runtime.staticCompositionLocalOf
import app.model.AppConfig

/** The client config the screens read (banner, feature flags); the app's root provides it. */
val LocalAppConfig = staticCompositionLocalOf { AppConfig() }

/** Whether stories show their comments (the config's comment feeds flag). */
val AppConfig.commentsEnabled: Boolean get() = featureFlags.commentFeeds
