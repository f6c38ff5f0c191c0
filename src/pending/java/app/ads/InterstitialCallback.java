package app.ads;

import android.app.Activity;

import app.errors.ErrorLambdas;

import com.google.android.gms.internal.ads.zzbrc;

/**
 * Ends a started show. The dismiss and error paths clean up the same way, so the next show is
 * possible.
 */
public final class InterstitialCallback extends c5.l_2 {
    public final InterstitialHolder holder;
    public final n5.a_2 ad;
    public final Activity activity;
    public final hb.a_2 onDone;

    public InterstitialCallback(InterstitialHolder holder, zzbrc ad, Activity activity, hb.a_2 onDone) {
        this.holder = holder;
        this.ad = ad;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final void b() {
        AdLogger.logger.h(new MessageSupplier(4));
        // Detaches, drops the used ad and clears showing before the reload, then runs onDone last.
        this.ad.setFullScreenContentCallback(null);
        holder.ad = null;
        holder.showing.set(false);
        holder.loadAd(this.activity);
        this.onDone.invoke();
    }

    @Override
    public final void c(c5.a_2 adError) {
        AdLogger.logger.c(new ErrorLambdas(adError, 8));
        this.ad.setFullScreenContentCallback(null);
        holder.ad = null;
        holder.showing.set(false);
        holder.loadAd(this.activity);
        this.onDone.invoke();
    }

    @Override
    public final void e() {
        AdLogger.logger.h(new MessageSupplier(5));
        // Records the show time that starts the maxAgeMillis gap checked in showInterstitial.
        holder.shownAt = qb.g_2.a.e();
    }
}
