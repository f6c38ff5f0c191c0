// Stand-in for com.google.android.gms.ads.MobileAds of the Google Mobile Ads SDK
// (play-services-ads), which the registry does not serve. No ad network is contacted:
// initialize records that it was called and reports completion to its listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    /** How often initialize was called (the stand-in's record). */
    public static int initializeCalls;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializeCalls++;
        if (listener != null) {
            // Called before initialize returns; the SDK calls the listener later, on the main
            // thread.
            listener.onInitializationComplete(new InitializationStatus() {
                @Override
                public Map<String, AdapterStatus> getAdapterStatusMap() {
                    return Collections.emptyMap();
                }
            });
        }
    }
}
