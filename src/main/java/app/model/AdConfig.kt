/*
 * Holds ad settings as plain values. The last two have defaults, so a constructor call may omit
 * them and get ads disabled with zero validity.
 */
package app.model

import kotlin.time.Duration

data class AdConfig(
    val interstitialAdFrequency: Duration,
    val premiumPromoAdFrequency: Duration,
    val banner: String,
    val interstitial: String,
    val rewardedAdsEnabled: Boolean,
    // Read by the ads start (a4.r_2 kind 25); the server's AdConfig carries them as enabled and
    // interstitial_valid_for. The no-argument AppConfig leaves ads off.
    val enabled: Boolean = false,
    val interstitialValidFor: Duration = Duration.ZERO,
)
