/*
 * Groups app versions, ad settings, feature flags and sync settings into one value, and the
 * no-argument constructor gives a complete fallback configuration.
 */
package app.model

import kotlin.time.Duration.Companion.minutes

data class AppConfig(
    val versions: AppVersions,
    val adConfig: AdConfig,
    val featureFlags: FeatureFlags,
    val syncConfig: SyncConfig
) {
    /**
     * Builds the fallback configuration: zero versions with an empty string, ad intervals of 15
     * and 45 minutes, empty ad unit strings, rewarded ads and all four feature flags off, and
     * SyncConfig defaults.
     */
    constructor() : this(
        versions = AppVersions(0, 0, ""),
        adConfig = AdConfig(
            interstitialAdFrequency = 15.minutes,
            premiumPromoAdFrequency = 45.minutes,
            banner = "",
            interstitial = "",
            rewardedAdsEnabled = false
        ),
        featureFlags = FeatureFlags(
            enableCustomReadingViewer = false,
            enablePushNotifications = false,
            showContributionSnackbar = false,
            enableProfile = false
        ),
        syncConfig = SyncConfig()
    )
}
