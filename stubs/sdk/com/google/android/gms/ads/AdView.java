// Stand-in for com.google.android.gms.ads.AdView of the Google Mobile Ads SDK (not served by the
// registry): a plain View that keeps its size and ad unit id; loadAd fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A View in this stub; the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
    }
}
