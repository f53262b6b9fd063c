// Stand-in for Google's ads SDK (an ad service, not rebuilt): an ad's error and its message.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
