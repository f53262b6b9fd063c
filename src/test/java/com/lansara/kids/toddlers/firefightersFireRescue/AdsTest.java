package com.lansara.kids.toddlers.firefightersFireRescue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game screen's banner and interstitials. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerShowsBelowTheGameItsClicksAreLoggedAndItHides() {
        ViewGroup layer = Game.bannerLayer(Game.start());
        assertTrue(layer.getChildAt(0) instanceof AdView);
        // The click must reach the AdView's listener, which writes the analytics event that the
        // next assert looks for.
        layer.getChildAt(0).performClick();
        assertTrue(Game.logged("FirebaseAnalytics", "event: onAdClicked"));

        firerescueforkids.hideBanner();
        assertEquals(0, layer.getChildCount());
    }

    @Test
    public void interstitialFallsBackToUnityAdsWhileAppLovinStartsThenToAppLovin() {
        Game.start();
        firerescueforkids.displayInterstitial();
        assertTrue(Game.logged("Ads", "interstitial shown"));
        shadowOf(Looper.getMainLooper()).runOneTask(); // it has shown; the next is loading

        firerescueforkids.displayInterstitial(); // AppLovin is still initialising
        assertTrue(Game.logged("UnityAds", "shown: Interstitial_Android_Unity_1"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        firerescueforkids.displayInterstitial();
        // Runs one more queued main-thread task before the last call, which must then reach
        // AppLovin.
        shadowOf(Looper.getMainLooper()).runOneTask();
        firerescueforkids.displayInterstitial();
        assertTrue(Game.logged("AppLovin", "interstitial shown"));
    }

    @Test
    public void noAdShowsOnceAdsAreRemoved() {
        // Committed before start, because the game reads the preference when it starts.
        Game.prefs().edit().putInt("remove_ads", 1).commit();
        ViewGroup layer = Game.bannerLayer(Game.start());
        firerescueforkids.displayInterstitial();
        // Runs every queued task, so any show that was posted would have logged before the checks.
        Game.idle();
        assertEquals(0, layer.getChildCount());
        assertFalse(Game.logged("Ads", "shown"));
    }
}
