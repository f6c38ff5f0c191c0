/*
 * Boolean switches for optional features. Only commentFeeds has a default, false, so callers may
 * omit it.
 */
package app.model

data class FeatureFlags(
    val enableCustomReadingViewer: Boolean,
    val enablePushNotifications: Boolean,
    val showContributionSnackbar: Boolean,
    val enableProfile: Boolean,
    /** The server's comment_feeds flag: stories show their comments. */
    val commentFeeds: Boolean = false,
)
