/*
 * Robolectric tests of the game library's jobs, driven through the game screen's static calls and
 * read from its views, its dialogs and its started intents. They check the banner's room under the
 * game and how remove_ads clears it, the More Games button and its store link, the exit dialog on
 * the main screen and nowhere else, the locale switch, the banner layer's hide, show and moves,
 * and the screen size in both orientations. Every view change is already applied when the assert
 * runs, because on the main thread runOnUiThread does not queue it.
 */
package com.lansara.kids.toddlers.firefightersFireRescue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/** The jobs that the native game hands to the game's own library. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private static FrameLayout.LayoutParams placeOf(View view) {
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }

    @Test
    public void roomIsKeptBelowTheGameForTheBannerUnlessAdsAreRemoved() {
        // Room is kept only while remove_ads is still 0, as it is for a fresh start.
        assertTrue(placeOf(Game.surface(Game.start())).bottomMargin > 0);
        Game.prefs().edit().putInt("remove_ads", 1).commit();
        assertEquals(0, placeOf(Game.surface(Game.start())).bottomMargin);
    }

    @Test
    public void moreGamesButtonShowsHidesAndOpensTheMakersGames() {
        firerescueforkids game = Game.start();
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText looks only into visible children, so an empty list proves the button
        // starts hidden.
        game.getWindow().getDecorView().findViewsWithText(shown, "More Games", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(shown.isEmpty());

        assertSame(game, firerescueforkids.showMore());
        game.getWindow().getDecorView().findViewsWithText(shown, "More Games", View.FIND_VIEWS_WITH_TEXT);
        shown.get(0).performClick();
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The link is the one in Config.MORE_GAMES_URL.
        assertEquals("market://search?q=pub:lansara", store.getDataString());

        firerescueforkids.hideMore();
        // This is the same button object, now hidden rather than removed.
        assertEquals(View.GONE, shown.get(0).getVisibility());
    }

    @Test
    public void backKeyAsksToExitOnTheMainScreenOnly() {
        firerescueforkids game = Game.start();
        // getInstance serves here as the back-key call, and on the main screen it raises the exit
        // dialog.
        firerescueforkids.getInstance();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit the game?", shadowOf(asked).getMessage());
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's button closes it through a queued message, so the looper must run before
        // isShowing turns false.
        Game.idle();
        assertFalse(asked.isShowing());

        firerescueforkids.mainScreenFalse();
        firerescueforkids.getInstance();
        // Off the main screen no new dialog appears, so the latest is still the one already
        // dismissed.
        assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(game.isFinishing());

        firerescueforkids.mainScreenTrue();
        game.showAdDialog();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // Through showAdDialog the exit dialog can't be closed by Back or by a touch outside it.
        assertFalse(shadowOf(exit).isCancelable());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click queues the dialog's work, and idling lets finish run.
        Game.idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void languageSetsTheScreensLocale() {
        firerescueforkids game = Game.start();
        firerescueforkids.call_multilang("fr");
        assertEquals("fr", game.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void bannerLayerHidesShowsAndMovesWithTheGamesRoom() {
        firerescueforkids game = Game.start();
        View layer = Game.bannerLayer(game);
        // The room is recorded while the banner is at the bottom.
        int room = placeOf(Game.surface(game)).bottomMargin;
        firerescueforkids.getAd().adhide();
        assertEquals(View.GONE, layer.getVisibility());
        firerescueforkids.getAd().adshow();
        assertEquals(View.VISIBLE, layer.getVisibility());

        firerescueforkids.getAd().adup();
        assertEquals(Gravity.TOP, placeOf(layer).gravity);
        // Moving up swaps the margins: a bottom room of 100 becomes topMargin 100 and bottomMargin
        // 0.
        assertEquals(room, placeOf(Game.surface(game)).topMargin);
        assertEquals(0, placeOf(Game.surface(game)).bottomMargin);
        firerescueforkids.getAd().addown();
        assertEquals(Gravity.BOTTOM, placeOf(layer).gravity);
        assertEquals(room, placeOf(Game.surface(game)).bottomMargin);
    }

    @Test
    public void screenSizeFollowsTheOrientation() {
        for (String orientation : new String[] { "+land", "+port" }) {
            // The qualifiers are set before each start, so the new screen reads metrics for that
            // orientation; screenWidth must then equal the current width, which is the longer side
            // in landscape.
            RuntimeEnvironment.setQualifiers(orientation);
            firerescueforkids game = Game.start();
            DisplayMetrics metrics = game.getResources().getDisplayMetrics();
            assertEquals(orientation, metrics.widthPixels, game.screenWidth);
            assertEquals(orientation, metrics.heightPixels, game.screenHeight);
        }
    }
}
