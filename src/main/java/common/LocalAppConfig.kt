package common

import app.model.AppConfig

/** The client config the screens read (banner, feature flags): the root content's app.ui.LocalAppConfig. */
val LocalAppConfig = app.ui.LocalAppConfig

/** Whether stories show their comments (the config's comment feeds flag). */
val AppConfig.commentsEnabled: Boolean get() = featureFlags.commentFeeds
