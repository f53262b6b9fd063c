// Stand-in for Google's ads SDK (an ad service, not rebuilt): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
