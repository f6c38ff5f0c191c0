/*
 * Full-screen callback that ConsentAdController attaches to one shown interstitial. Dismissal and
 * failure to show run the same reset: detach the callback, drop the used ad from the holder, clear
 * the showing flag, start loading a replacement and finally call the caller's onDone. A successful
 * show only stamps shownAt, which starts the minimum interval that showInterstitial checks before
 * the next show.
 */
package app.ads;

import android.app.Activity;

import app.errors.ErrorLambdas;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Instant;

import kotlin.jvm.functions.Function0;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialHolder holder;
    public final InterstitialAd ad;
    public final Activity activity;
    public final Function0 onDone;

    public InterstitialCallback(InterstitialHolder holder, InterstitialAd ad, Activity activity, Function0 onDone) {
        this.holder = holder;
        this.ad = ad;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLogger.logger.info(new MessageSupplier(4));
        this.ad.setFullScreenContentCallback(null);
        // Clearing the ad makes isReady false until the replacement load fills it again.
        holder.ad = null;
        holder.showing.set(false);
        holder.loadAd(this.activity);
        this.onDone.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdLogger.logger.error(new ErrorLambdas(adError, 8));
        this.ad.setFullScreenContentCallback(null);
        holder.ad = null;
        holder.showing.set(false);
        holder.loadAd(this.activity);
        this.onDone.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdLogger.logger.info(new MessageSupplier(5));
        holder.shownAt = Instant.now();
    }
}
