package app.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import sb.D_2;
import sb.z_2;

/**
 * Shared state for one ad session; the consent manager is built from the same context.
 */
public final class AdSession {
    public final D_2 scope;
    public final z_2 job;
    public final Context context;
    public final ConsentManager consentManager;
    public final AtomicBoolean initialized;
    /**
     * Null until InitAdsContinuation runs; controllers treat null as no ad and call onDone.
     */
    public InterstitialHolder interstitial;

    public AdSession(
            Context context,
            D_2 scope,
            z_2 job
    ) {
        this.context = context;
        this.scope = scope;
        this.job = job;
        this.consentManager = new ConsentManager(context);
        this.initialized = new AtomicBoolean(false);
    }
}
