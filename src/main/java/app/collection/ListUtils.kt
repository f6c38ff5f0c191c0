/*
 * Maps stored and server data into app model types: a selected row into a Collection, and the
 * server's ClientConfig into an AppConfig. Server durations are strings parsed with
 * Duration.parseOrNull, and each field that fails to parse falls back to the matching AppConfig()
 * default.
 */
package app.collection

import app.config.ClientConfig
import app.model.AdConfig
import app.model.AppConfig
import app.model.AppVersions
import app.model.FeatureFlags
import app.model.SyncConfig
import com.jph.pandora.core.model.Collection
import kotlin.time.Duration

object ListUtils {
    /** A Collection row from the columns selectById reads and the id it was asked for. */
    fun titleEntryOf(id: String, pinnedAt: Long, createdAt: Long, updatedAt: Long, title: String): Collection =
        Collection(id, title, pinnedAt, createdAt, updatedAt)

    /**
     * The app's view of the server's client config. Fields the server message does not carry keep
     * the AppConfig() defaults. The sync settings: an empty id token is none, and an interval that
     * does not parse keeps SyncConfig's.
     */
    fun toPushRegistration(config: ClientConfig): AppConfig {
        // One defaults instance supplies every fallback, so they all come from the same
        // AppConfig().
        val defaults = AppConfig()
        // Example: an interstitialShowInterval of "abc" parses to null and keeps the default,
        // while "PT30S" gives 30 seconds. premiumPromoAdFrequency, rewardedAdsEnabled,
        // enablePushNotifications, showContributionSnackbar and enableProfile always take the
        // defaults, whatever the server sends.
        return AppConfig(
            versions = AppVersions(
                latest = config.appVersions.latest,
                minimum = config.appVersions.minimum,
                downloadUri = config.appVersions.updateUri
            ),
            adConfig = AdConfig(
                interstitialAdFrequency = Duration.parseOrNull(config.adConfig.interstitialShowInterval)
                    ?: defaults.adConfig.interstitialAdFrequency,
                premiumPromoAdFrequency = defaults.adConfig.premiumPromoAdFrequency,
                banner = config.adConfig.bannerId,
                interstitial = config.adConfig.interstitialId,
                rewardedAdsEnabled = defaults.adConfig.rewardedAdsEnabled,
                enabled = config.adConfig.enabled,
                interstitialValidFor = Duration.parseOrNull(config.adConfig.interstitialValidFor)
                    ?: defaults.adConfig.interstitialValidFor
            ),
            featureFlags = FeatureFlags(
                enableCustomReadingViewer = config.featureFlags.chapterReader,
                enablePushNotifications = defaults.featureFlags.enablePushNotifications,
                showContributionSnackbar = defaults.featureFlags.showContributionSnackbar,
                enableProfile = defaults.featureFlags.enableProfile,
                commentFeeds = config.featureFlags.commentFeeds
            ),
            syncConfig = SyncConfig(
                enabled = config.syncConfig.enabled,
                idToken = config.syncConfig.idToken.ifEmpty { null },
                interval = Duration.parseOrNull(config.syncConfig.interval) ?: defaults.syncConfig.interval
            )
        )
    }
}
