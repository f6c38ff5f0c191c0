package app.model

import kotlin.time.Duration

data class AdConfig(
    val interstitialAdFrequency: Duration,
    val premiumPromoAdFrequency: Duration,
    val banner: String,
    val interstitial: String,
    val rewardedAdsEnabled: Boolean,
)
