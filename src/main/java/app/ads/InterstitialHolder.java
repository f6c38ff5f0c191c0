/*
 * Holds one interstitial ad together with its timing and concurrency flags. isReady requires a
 * loaded ad that is younger than ttlMillis. loadAd starts at most one load at a time and leaves
 * the result to LoadCallbacks. ConsentAdController and InterstitialCallback read and write its
 * public fields directly, among them ad, shownAt and showing.
 */
package app.ads;

import android.content.Context;

import app.loading.LoadCallbacks;
import app.logging.LogLambdas;
import app.timing.DurationLambdas;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.time.Instant;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InterstitialHolder {
    public final String adUnitId;
    public final long ttlMillis;
    /**
     * Used by ConsentAdController as the minimum interval after shownAt before the next show.
     */
    public final long maxAgeMillis;
    public InterstitialAd ad;
    public final AtomicBoolean loading;
    public final AtomicBoolean showing;
    public Instant loadedAt;
    public Instant shownAt;

    public InterstitialHolder(String adUnitId, long ttlMillis, long maxAgeMillis) {
        this.adUnitId = adUnitId;
        this.ttlMillis = ttlMillis;
        this.maxAgeMillis = maxAgeMillis;
        this.loading = new AtomicBoolean(false);
        this.showing = new AtomicBoolean(false);
        // Both timestamps start at a fixed instant before the epoch, so the first show is never
        // held back by maxAgeMillis.
        this.loadedAt = Instant.ofEpochSecond(-3217862419201L, 999999999);
        this.shownAt = Instant.ofEpochSecond(-3217862419201L, 999999999);
    }

    public final boolean isReady() {
        if (ad == null) return false;

        // With ttlMillis 3600000 and loadedAt 10:00, at 10:30 remaining is 30 min and the ad is
        // ready; at 11:00 or later it counts as expired.
        Instant expiry = loadedAt.plusMillis(ttlMillis);

        Duration remaining = Duration.between(Instant.now(), expiry);
        boolean ready = remaining.compareTo(Duration.ZERO) > 0;

        if (ready) {
            AdLogger.logger.info(new DurationLambdas(remaining, 3));
        } else {
            AdLogger.logger.debug(new DurationLambdas(remaining, 2));
        }

        return ready;
    }

    public final void loadAd(Context context) {
        // The loading flag is not cleared here; a later load can start only after something else
        // sets it back to false.
        if (loading.getAndSet(true)) {
            AdLogger.logger.debug(new LogLambdas(29));
            return;
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();

        InterstitialAd.load(context, adUnitId, request, new LoadCallbacks(this, 1));
    }
}
