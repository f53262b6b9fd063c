/*
 * An abstract Cocos2d-x game screen that keeps room for a banner beside the game's surface and
 * does the small jobs the native game asks of it: a hidden "More Games" button that opens the
 * store's list, the back key's exit dialog, the screen's language, and the banner layer's
 * visibility and edge. The static methods act through currentActivity, which a subclass must set
 * before any of them runs. Each view change is handed to runOnUiThread. placeGame reads
 * heightPixels during onCreate, so heightPixels must hold the banner's height by then.
 * Config.mainScreen, set by the two main-screen methods, decides whether the back key asks to
 * exit.
 */
package org.cocos2dx.lib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ais.constants.Config;

import java.util.Locale;

public abstract class AISActivity extends Cocos2dxActivity {

    // The running game screen; the game screen sets it.
    protected static AISActivity currentActivity;

    // The banner's height: the room kept beside the game; the game screen sets it before onCreate.
    protected int heightPixels;

    // The layer that the game screen adds over the game for its banner.
    private View adLayer;
    /**
     * Created hidden in onCreate and pinned top-right; only showMoreG and hideMoreG change it,
     * through currentActivity.
     */
    private Button moreGamesButton;

    public abstract String getUnityAdsId();

    public abstract String getAdinCubeId();

    public abstract String getFBInterId();

    public abstract String getFBBannerId();

    public abstract String getAdmobNativeId();

    public abstract String getParseAid();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the superclass builds mFrameLayout and mGLSurfaceView, which placeGame
        // and addView read next.
        super.onCreate(savedInstanceState);
        // The banner starts at the bottom, so with heightPixels 100 the game gets topMargin 0 and
        // bottomMargin 100.
        placeGame(Gravity.BOTTOM);

        moreGamesButton = new Button(this);
        moreGamesButton.setText("More Games");
        moreGamesButton.setVisibility(View.GONE);
        moreGamesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity throws when no app handles market links; the catch logs that
                // instead of letting it crash the game.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.MORE_GAMES_URL)));
                } catch (Exception e) {
                    Log.e("AIS", "more games: " + e.toString());
                }
            }
        });
        // Added after the surface, so it is drawn over the game.
        mFrameLayout.addView(moreGamesButton, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.RIGHT));
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        // Every view added this way becomes the banner layer, and a later call replaces the
        // reference.
        adLayer = view;
        super.addContentView(view, params);
    }

    public static AISActivity showMoreG() {
        setMoreGamesVisibility(View.VISIBLE);
        return currentActivity;
    }

    public static AISActivity hideMoreG() {
        setMoreGamesVisibility(View.GONE);
        return currentActivity;
    }

    private static void setMoreGamesVisibility(final int visibility) {
        // runOnUiThread runs at once on the UI thread and otherwise queues the change, so a caller
        // on another thread returns before the button changes.
        currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                currentActivity.moreGamesButton.setVisibility(visibility);
            }
        });
    }

    public static AISActivity mainScreenTrueG() {
        Config.mainScreen = true;
        return currentActivity;
    }

    public static AISActivity mainScreenFalseG() {
        Config.mainScreen = false;
        return currentActivity;
    }

    // The game's back key: on the main screen it asks to exit; elsewhere the game steps back itself.
    public static AISActivity onKeyDownG() {
        // Off the main screen nothing is shown, and currentActivity is returned in either case.
        if (Config.mainScreen)
            currentActivity.showAdDialogG(true);
        return currentActivity;
    }

    // The exit dialog; cancelable says whether Back or a touch outside may close it.
    public AISActivity showAdDialogG(final boolean cancelable) {
        // The dialog is built on the UI thread, and this method returns without waiting for it to
        // show.
        runOnUiThread(new Runnable() {
            public void run() {
                new AlertDialog.Builder(AISActivity.this)
                        .setMessage("Exit the game?")
                        .setCancelable(cancelable)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Ends only this screen.
                                finish();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
        return this;
    }

    public static void call_multilangG(String language) {
        // The configuration is changed in place on the shared Resources, so only strings looked up
        // afterwards follow the new language.
        Resources resources = currentActivity.getResources();
        Configuration configuration = resources.getConfiguration();
        // A Locale built from the language alone has no country, e.g. "fr".
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void adhide() {
        setAdLayerVisibility(View.GONE);
    }

    public void adshow() {
        setAdLayerVisibility(View.VISIBLE);
    }

    public void adup() {
        moveAdLayer(Gravity.TOP);
    }

    public void addown() {
        moveAdLayer(Gravity.BOTTOM);
    }

    private void setAdLayerVisibility(final int visibility) {
        runOnUiThread(new Runnable() {
            public void run() {
                // adLayer stays null until addContentView is called, and then the queued change
                // does nothing.
                if (adLayer != null)
                    adLayer.setVisibility(visibility);
            }
        });
    }

    private void moveAdLayer(final int gravity) {
        runOnUiThread(new Runnable() {
            public void run() {
                // The layer spans the full width at the chosen edge, and placeGame moves the
                // game's room to the same edge in the same UI-thread step.
                if (adLayer != null)
                    adLayer.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
                placeGame(gravity);
            }
        });
    }

    // Keeps the banner's room on the game's edge where the banner stands, so that it covers none of the game.
    private void placeGame(int bannerGravity) {
        // The cast assumes the surface sits in a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mGLSurfaceView.getLayoutParams();
        // With heightPixels 100, TOP gives topMargin 100 and bottomMargin 0, and any other gravity
        // gives 0 and 100; a height of 0 leaves no room on either edge.
        params.topMargin = bannerGravity == Gravity.TOP ? heightPixels : 0;
        params.bottomMargin = heightPixels - params.topMargin;
        mGLSurfaceView.setLayoutParams(params);
    }
}
