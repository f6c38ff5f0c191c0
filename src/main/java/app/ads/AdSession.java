/*
 * Per-session ad state shared by the controller, the init coroutine and the callbacks. It holds
 * the Android context, coroutine scope and dispatcher, a ConsentManager built from that context,
 * an initialized flag that starts false, and the interstitial holder.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AdSession {
    public final CoroutineScope scope;
    public final CoroutineDispatcher job;
    public final Context context;
    public final ConsentManager consentManager;
    public final AtomicBoolean initialized;
    /**
     * Null until InitAdsContinuation assigns it; ConsentAdController treats null as no ad and only
     * calls onDone.
     */
    public InterstitialHolder interstitial;

    public AdSession(
            Context context,
            CoroutineScope scope,
            CoroutineDispatcher job
    ) {
        this.context = context;
        this.scope = scope;
        this.job = job;
        this.consentManager = new ConsentManager(context);
        this.initialized = new AtomicBoolean(false);
    }
}
