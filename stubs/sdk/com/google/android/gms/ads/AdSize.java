// Stand-in for com.google.android.gms.ads.AdSize of the Google Mobile Ads SDK (not served by the
// registry). Only the inline adaptive banner size the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The inline adaptive size: the full width, at most maxHeight dp tall. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
