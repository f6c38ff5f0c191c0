/*
 * Coroutine body that applies ad-network consent settings, starts the Mobile Ads SDK and then
 * creates the session's InterstitialHolder. It runs as a SuspendLambda of arity two: invoke builds
 * a fresh instance bound to the given continuation and runs invokeSuspend straight through. That
 * body never suspends and returns Unit.
 */
package app.ads;

import android.content.Context;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.metadata.MetaData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitAdsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSession session;
    public final String adUnitId;
    public final long ttlMillis;
    public final long maxAgeMillis;

    public InitAdsContinuation(
            AdSession session,
            String adUnitId,
            long ttlMillis,
            long maxAgeMillis,
            Continuation continuation
    ) {
        super(2, continuation);
        this.session = session;
        this.adUnitId = adUnitId;
        this.ttlMillis = ttlMillis;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument, the coroutine scope, is ignored; only the captured settings and the
        // continuation carry over.
        return new InitAdsContinuation(session, adUnitId, ttlMillis, maxAgeMillis, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InitAdsContinuation created = (InitAdsContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure result, before any consent setting
        // is changed.
        ResultKt.throwOnFailure(result);
        AppLovinPrivacySettings.setHasUserConsent(true);
        AppLovinPrivacySettings.setDoNotSell(false);

        Context context = session.context;

        // The two Unity consent flags are set through separate MetaData objects, and each is
        // committed on its own.
        MetaData metaData1 = new MetaData(context);

        metaData1.set("gdpr.consent", Boolean.TRUE);
        metaData1.commit();

        MetaData metaData2 = new MetaData(context);

        metaData2.set("privacy.consent", true);
        metaData2.commit();

        // MobileAds.initialize returns without waiting for the SDK; AdsInitListener receives its
        // completion later.
        MobileAds.initialize(context, new AdsInitListener());

        // Assigned last, so ConsentAdController sees a holder only after the consent flags are set
        // and SDK start has been requested; the new holder has no ad until loadAd is called.
        session.interstitial = new InterstitialHolder(adUnitId, ttlMillis, maxAgeMillis);

        return Unit.INSTANCE;
    }
}
