package app.model

data class FeatureFlags(
    val enableCustomReadingViewer: Boolean,
    val enablePushNotifications: Boolean,
    val showContributionSnackbar: Boolean,
    val enableProfile: Boolean,
)
