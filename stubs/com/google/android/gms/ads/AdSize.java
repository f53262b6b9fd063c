// Stand-in for Google's ads SDK (an ad service, not rebuilt): a banner's size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    /** The anchored adaptive banner for a width in dp: 50 dp high below 728 dp, else 90 dp. */
    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp < 728 ? 50 : 90);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
