/*
 * Receives the ad SDK's load result for an InterstitialHolder and writes it back into the holder's
 * shared fields. On either outcome it clears the holder's loading flag.
 */
package app.loading

import app.ads.AdLogger
import app.ads.InterstitialHolder
import app.ads.MessageSupplier
import app.errors.ErrorLambdas
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.time.Instant

/**
 * Ends an interstitial load started by [InterstitialHolder.loadAd] (variant 1 of the merged load
 * callbacks): a loaded ad is kept with its load time, and either way the holder may load again.
 */
class LoadCallbacks(
    private val holder: InterstitialHolder,
    private val variant: Int,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        AdLogger.logger.info(MessageSupplier(3))
        // The ad and its load time are stored before the flag clears, so once loading reads false
        // the holder already has both.
        holder.ad = ad
        holder.loadedAt = Instant.now()
        holder.loading.set(false)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // A failure leaves the held ad as it was; only the flag is cleared.
        AdLogger.logger.error(ErrorLambdas(loadAdError, 7))
        holder.loading.set(false)
    }
}
