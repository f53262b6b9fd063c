// Stand-in for Google's banner (an ad service, not rebuilt): one solid colour with the word "Ad".
// It loads through the main thread's queue, as a network answer would, and a tap on it is a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private final TextView face;
    private AdListener listener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        face = new TextView(context);
        face.setText("Ad");
        face.setGravity(Gravity.CENTER);
        face.setTextColor(Color.WHITE);
        face.setBackgroundColor(0xFF1565C0);
        addView(face, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked();
            }
        });
    }

    public void setAdSize(AdSize adSize) {
        face.setMinHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("Ads", "banner loaded: " + adUnitId);
                if (listener != null) listener.onAdLoaded();
            }
        });
    }
}
