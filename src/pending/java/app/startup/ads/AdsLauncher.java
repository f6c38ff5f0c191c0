package app.startup.ads;

import Tb.AdLoader;

import X1.LaunchTask;

import android.content.Context;

import c5.AdRequest;
import c5.OpSource;

import com.google.android.gms.internal.ads.zzbgv;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbyj;

import i5.AdsSettings;

import m5.AdExecutors;

/**
 * Holds an {@link AdLoader} and starts ad requests, either on the background executor
 * or directly on the calling thread.
 */
public final class AdsLauncher {

    public final AdLoader loader;

    public AdsLauncher(AdLoader loader) {
        this.loader = loader;
    }

    public static void launch(
            Context context,
            AdRequest request,
            OpSource opSource,
            AdCallback callback) {
        // Runs on every call, before either flag is read, whichever path follows.
        zzbhe.zza(context);
        // Both flags must be enabled to hand the work to the background executor.
        if (((Boolean) zzbjc.zzj.zze()).booleanValue()) {
            zzbgv zzbgvVar = zzbhe.zzmF;
            AdsSettings adsSettings = AdsSettings.instance;
            if (((Boolean) adsSettings.flags.zzd(zzbgvVar)).booleanValue()) {
                AdExecutors.background.execute(new LaunchTask(context, request, opSource, callback, 15));
                return;
            }
        }
        // Reached when either flag is false. The request then starts on the calling thread before
        // launch returns.
        new zzbyj(context, request, opSource.payload, null).zzb(callback);
    }
}
