package app.ads;

import android.content.Context;

import app.loading.LoadCallbacks;
import app.logging.LogLambdas;
import app.timing.DurationLambdas;

import com.google.android.gms.ads.AdRequest$Builder;
import com.google.android.gms.internal.ads.zzbrc;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps one interstitial with its load and show times; loading and showing stop overlapping loads
 * and shows.
 */
public final class InterstitialHolder {
    public final String adUnitId;
    public final long ttlMillis;
    public final long maxAgeMillis;
    public zzbrc ad;
    public final AtomicBoolean loading;
    public final AtomicBoolean showing;
    public qb.f_2 loadedAt;
    public qb.f_2 shownAt;

    public InterstitialHolder(String adUnitId, long ttlMillis, long maxAgeMillis) {
        this.adUnitId = adUnitId;
        this.ttlMillis = ttlMillis;
        this.maxAgeMillis = maxAgeMillis;
        this.loading = new AtomicBoolean(false);
        this.showing = new AtomicBoolean(false);
        // Both times start at the same fixed value until a load or a show replaces them.
        this.loadedAt = qb.h_2.j(999999999, -3217862419201L);
        this.shownAt = qb.h_2.j(999999999, -3217862419201L);
    }

    public final boolean isReady() {
        if (ad == null) return false;

        qb.f_2 expiry = loadedAt.b(ttlMillis);

        long remaining = expiry.a(qb.g_2.a.e());
        // Remaining time must be above zero; zero counts as expired here but as showable in
        // showInterstitial.
        boolean ready = qb.c.c(remaining, 0L) > 0;

        if (ready) {
            AdLogger.logger.h(new DurationLambdas(remaining, 3));
        } else {
            AdLogger.logger.b(new DurationLambdas(remaining, 2));
        }

        return ready;
    }

    public final void loadAd(Context context) {
        // A second call while a load is pending only logs and returns; this method never resets
        // loading.
        if (loading.getAndSet(true)) {
            AdLogger.logger.debug(new LogLambdas(29));
            return;
        }

        AdRequest$Builder builder = new AdRequest$Builder(5);
        c5.g_2 request = new c5.g_2(builder);

        // The callbacks get this holder so they can store the loaded ad.
        n5.a_2.load(context, adUnitId, request, new LoadCallbacks(this, 1));
    }
}
