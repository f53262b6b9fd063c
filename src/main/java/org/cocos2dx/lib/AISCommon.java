package org.cocos2dx.lib;

import android.content.Context;
import android.util.DisplayMetrics;

public class AISCommon
{
    private final Context context;

    public AISCommon(Context context)
    {
        this.context = context;
    }

    // The screen's width and height in pixels with the screen held upright: the shorter side first.
    public int[] getScreenSizeInPixels()
    {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[] { Math.min(metrics.widthPixels, metrics.heightPixels),
                Math.max(metrics.widthPixels, metrics.heightPixels) };
    }
}
