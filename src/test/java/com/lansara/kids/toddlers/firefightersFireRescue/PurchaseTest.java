package com.lansara.kids.toddlers.firefightersFireRescue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remove-ads purchase and the in-app review. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Returns remove_ads after one purchase flow, so 1 means the ads were removed.
     */
    private static int adsAfterPurchaseFlow(int storeAnswer) {
        firerescueforkids game = Game.start();
        if (storeAnswer != BillingClient.BillingResponseCode.USER_CANCELED)
            BillingClient.setNextFlowAnswer(storeAnswer);
        firerescueforkids.launchPurchaseFlow();
        Game.idle();
        // the banner stands exactly while the ads are kept
        assertEquals(Game.prefs().getInt("remove_ads", 0) == 0 ? 1 : 0, Game.bannerLayer(game).getChildCount());
        return Game.prefs().getInt("remove_ads", 0);
    }

    @Test
    public void theStoresUnpaidAnswerLeavesTheAds() {
        assertEquals(0, adsAfterPurchaseFlow(BillingClient.BillingResponseCode.USER_CANCELED));
    }

    @Test
    public void aPurchaseRemovesTheAdsForTheNextStartToo() {
        assertEquals(1, adsAfterPurchaseFlow(BillingClient.BillingResponseCode.OK));
        // The preference outlives the screen, so a second start puts up no banner.
        assertEquals(0, Game.bannerLayer(Game.start()).getChildCount());
    }

    @Test
    public void anAlreadyOwnedProductRemovesTheAds() {
        assertEquals(1, adsAfterPurchaseFlow(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED));
    }

    @Test
    public void reviewFlowIsLaunchedOnTheGameScreen() {
        Game.start();
        firerescueforkids.requestReview();
        // The review flow's launch is queued, so the looper must run before its log line appears.
        Game.idle();
        assertTrue(Game.logged("ReviewManager", "review flow launched on firerescueforkids"));
    }
}
