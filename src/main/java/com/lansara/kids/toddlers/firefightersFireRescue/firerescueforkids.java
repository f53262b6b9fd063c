/*
 * Runs a game activity that loads a native library and wraps it with a one-time no-ads purchase, a
 * bottom AdMob banner and an interstitial waterfall across AdMob, Unity Ads and AppLovin MAX.
 * onCreate starts the billing connection and queries the single no-ads product, reads the stored
 * remove_ads flag and sets up the Unity and MAX SDKs. Once the Remote Config fetch finishes, it
 * loads the AdMob interstitial and banner. Static fields hold the activity, ad objects and flags,
 * so static entry points such as displayInterstitial, launchPurchaseFlow and hideBanner work
 * without an instance, but they need onCreate to have set them first. Remote Config booleans
 * choose which network is tried after AdMob when no AdMob interstitial is ready.
 */
package com.lansara.kids.toddlers.firefightersFireRescue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ais.constants.Config;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.AISActivity;
import org.cocos2dx.lib.AISCommon;

/**
 * Activity subclass whose static helpers share state through the static fields below, so only the
 * most recently created instance is reachable from them.
 */
public class firerescueforkids  extends AISActivity {

    /**
     * Set once in onCreate from AISCommon's pixel sizes, with the two array entries swapped
     * depending on orientation.
     */
    int screenHeight;
    int screenWidth;
    static {
        // Runs when the class is first loaded, before any instance exists; if the library cannot
        // be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("cocos2dcpp");
    }
    /**
     * Assigned in onCreate; the billing, ad, banner and review helpers dereference it, so calling
     * them before onCreate throws a NullPointerException.
     */
    private static Activity me;

    /**
     * Grants the no-ads entitlement by writing 1 under the same preferences file and key that
     * onCreate reads, so the choice survives restarts. commit writes synchronously, then the
     * in-memory flag is set so displayInterstitial stops, and the banner is removed.
     */
    static void hideAllTheAds()
    {
        SharedPreferences sharedPrefs = me.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
        try
        {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putInt("remove_ads", 1);
            editor.commit();
            remove_ads = 1;
            hideAdLocal();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Built in onCreate; handlePurchase and launchPurchaseFlow both use it, so they need onCreate
     * to have run first.
     */
    private static BillingClient billingClient;

    /**
     * Receives the results of flows started by launchPurchaseFlow, and any purchase updates the
     * billing library reports later.
     */
    private static PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

            Log.d("inapp", "onPurchasesUpdated");
            // An OK result with a null list is ignored, because both conditions must hold before
            // the loop runs.
            if ( billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null ) {

                for (Purchase purchase : purchases) {

                    handlePurchase(purchase);

                }

            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                // User cancelled the purchase flow; nothing to do.
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

                // A product the store already reports as owned is treated as the entitlement
                // itself, so ads are removed without going through acknowledgement.
                hideAllTheAds();

            }

        }
    };


    /**
     * Only PURCHASED purchases that are not yet acknowledged reach the ad-removal step; pending
     * purchases and already-acknowledged ones fall through and do nothing here.
     */
    static void handlePurchase(Purchase purchase) {

        Log.d("inapp", "handlePurchase");
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // Ads are hidden inside the acknowledgement callback, whatever response code that
                // callback receives.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse( @NonNull BillingResult billingResult) {

                        hideAllTheAds();

                    }
                });
            }
        }
    }


    /**
     * Stays null until the product query returns, then holds whatever list the query delivered,
     * which can be null or empty when the query fails.
     */
    private static List<SkuDetails> availableSkus = null;

    /**
     * Starts checkout for the first queried product and does nothing if the query has not finished
     * or found nothing. Only the launch response code is logged; the purchase outcome arrives
     * later at purchasesUpdatedListener.
     */
    public static void launchPurchaseFlow() {

        Log.d("inapp", "launchPurchaseFlow 1");
        List<SkuDetails> skus = availableSkus;
        if (skus != null && skus.size() > 0) {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(availableSkus.get(0))
                    .build();
            Log.d("inapp", "launchPurchaseFlow res: " + billingClient.launchBillingFlow(me, billingFlowParams).getResponseCode());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers the shared purchase listener before connecting, so updates from any later flow
        // go to that listener.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();

        // The connection opens asynchronously; the product query runs only after setup reports OK,
        // and a disconnection is only logged.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.

                    Log.d("inapp", "onBillingSetupFinished");

                    List<String> skuList = new ArrayList<>();
                    // Asks for exactly one product, the no-ads ID, as a one-time INAPP product, so
                    // availableSkus holds at most that entry.
                    skuList.add(noAdsSku);

                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                    // Process the result.

                                    availableSkus = skuDetailsList;

                                }
                            });

                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                Log.d("inapp", "onBillingServiceDisconnected");
            }
        });

        // Both static references are set here, ahead of the SDK callbacks and of hideAllTheAds,
        // which rely on them.
        me = this;
        currentActivity = this;


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Starts at 1 so that, if the preference read throws, ads stay off; a normal read replaces
        // it with the stored value, or 0 when nothing is stored.
        remove_ads = 1;
        SharedPreferences sharedPrefs = getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
        try
        {
            remove_ads = sharedPrefs.getInt("remove_ads", 0);
        }
        catch (Exception e)
        {
        }

        // The inherited heightPixels reserves no banner space once ads are removed; otherwise it
        // gets the adaptive banner height for the current screen width.
        if ( remove_ads == 1 )
            heightPixels = 0;
        else
            heightPixels = getAdSize(this).getHeightInPixels( this );


//unity ads
        try {
            UnityAds.setDebugMode(false);
            // When initialization completes, the Unity waterfall starts at its first placement; a
            // failed initialization is only logged, and unityFloorPosInter then stays at 100.
            UnityAds.initialize(this, AppsConsts.UNITY_AD_ID, false, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete () {
                    Log.e("unityads", "Unity Ads initialization complete");

                    loadUnityAd("Interstitial_Android_Unity_1");

                }

                @Override
                public void onInitializationFailed (UnityAds.UnityAdsInitializationError error, String message){

                    Log.e("unityads", "Unity Ads initialization failed: [" + error + "] " + message);

                }

            });
        }
        catch (Exception e)
        {
        }


        // Selects MAX mediation before initializing. After init, the user is flagged as
        // age-restricted with consent given, then one interstitial is created and loaded.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                AppLovinPrivacySettings.setIsAgeRestrictedUser(true, firerescueforkids.this);
                AppLovinPrivacySettings.setHasUserConsent(true, firerescueforkids.this);
                // AppLovin SDK is initialized, start loading ads
                maxInterstitialAd = new MaxInterstitialAd( "YOUR_MAX_INTERSTITIAL_ID", firerescueforkids.this);



                maxInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(final MaxAd ad)
                    {

                    }

                    @Override
                    public void onAdLoadFailed(final String adUnitId, final int errorCode)
                    {

                    }

                    @Override
                    public void onAdDisplayed(final MaxAd ad)
                    {

                    }

                    @Override
                    public void onAdHidden(final MaxAd ad)
                    {
                        // Reloading after the ad is hidden, and after a failed display, keeps a
                        // fresh MAX ad pending for the next displayInterstitial call.
                        maxInterstitialAd.loadAd();
                    }

                    @Override
                    public void onAdClicked(final MaxAd ad) {}

                    @Override
                    public void onAdDisplayFailed(final MaxAd ad, final int errorCode)
                    {
                        maxInterstitialAd.loadAd();
                    }
                });

                maxInterstitialAd.loadAd();

            }
        });



        if ( currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE )
        {
            // In landscape, the first entry of the returned array goes to screenHeight and the
            // second to screenWidth; in portrait the mapping is reversed.
            screenHeight = new AISCommon( currentActivity ).getScreenSizeInPixels()[0];
            screenWidth = new AISCommon( currentActivity ).getScreenSizeInPixels()[1];
        }
        else
        {
            screenHeight = new AISCommon( currentActivity ).getScreenSizeInPixels()[1];
            screenWidth = new AISCommon( currentActivity ).getScreenSizeInPixels()[0];
        }


        // Runs before super.onCreate, so the base activity starts with Config already initialized.
        Config.init();

        // The banner container is not added here; it is attached later by loadAdMob through
        // addContentView, which runs in the Remote Config callback after the base activity has set
        // its content.
        super.onCreate(savedInstanceState);



        try
        {
            // Uses default fetch settings. remoteConfigFetched becomes true only when
            // fetchAndActivate succeeds, so the config getters below return their defaults
            // otherwise. The AdMob interstitial and banner load either way: in the completion
            // callback, or right away if the setup throws.
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                remoteConfigFetched = true;
                                Log.d("firebase", "remote config fetch successfull" );
                            }
                            else
                            {
                                Log.e("firebase", "remote config fetch failed" );
                            }

                            initInterAdmob( me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
                            loadAdMob();

                        }
                    });
        }
        catch ( Exception e )
        {
            initInterAdmob( me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
            loadAdMob();
        }






    }

    /**
     * The placement most recently requested in the Unity chain; showUnityAd shows this one. It is
     * set when the load is requested, so if Unity_1 fails and Unity_2 loads, it holds Unity_2.
     */
    private static String currentUnityId;
    private static String currentInterId;
    /**
     * Walks the placements in a fixed order: Interstitial_Android_Unity_1 through _6, then
     * Interstitial_Android. Each failure sets unityFloorPosInter to 100 and requests the next
     * placement. A load records the placement's position from 1 to 7.
     */
    private static void loadUnityAd(String unityId )
    {
        try
        {
            currentUnityId = unityId;
            UnityAds.load(unityId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String unityId) {

                    Log.e("unityads", "Ad for " + unityId + " loaded");

                    // The callback parameter shadows the method argument, so the position comes
                    // from the placement the SDK reports. For example, a load of _4 sets the
                    // position to 4.
                    if (unityId.equalsIgnoreCase("Interstitial_Android_Unity_1")) {
                        unityFloorPosInter = 1;
                    } else if (unityId.equalsIgnoreCase("Interstitial_Android_Unity_2")) {
                        unityFloorPosInter = 2;
                    } else if (unityId.equalsIgnoreCase("Interstitial_Android_Unity_3")) {
                        unityFloorPosInter = 3;
                    } else if (unityId.equalsIgnoreCase("Interstitial_Android_Unity_4")) {
                        unityFloorPosInter = 4;
                    } else if (unityId.equalsIgnoreCase("Interstitial_Android_Unity_5")) {
                        unityFloorPosInter = 5;
                    } else if (unityId.equalsIgnoreCase("Interstitial_Android_Unity_6")) {
                        unityFloorPosInter = 6;
                    } else if (unityId.equalsIgnoreCase("Interstitial_Android")) {
                        unityFloorPosInter = 7;
                    }

                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

                    Log.e("unityads", "Ad for " + placementId + " failed to load: [" + error + "] " + message);

                    unityFloorPosInter = 100;

                    if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_1")) {
                        loadUnityAd("Interstitial_Android_Unity_2");
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_2")) {
                        loadUnityAd("Interstitial_Android_Unity_3");
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_3")) {
                        loadUnityAd("Interstitial_Android_Unity_4");
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_4")) {
                        loadUnityAd("Interstitial_Android_Unity_5");
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_5")) {
                        loadUnityAd("Interstitial_Android_Unity_6");
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_6")) {
                        // A failure on Interstitial_Android matches no branch, so the chain stops
                        // there with unityFloorPosInter at 100 until something calls loadUnityAd
                        // again.
                        loadUnityAd("Interstitial_Android");
                    }

                }
            });
        }
        catch (Exception e)
        {
            Log.e("unityads", "exc: " + e.toString());
        }






    }

    /**
     * Marks the Unity slot empty before showing, so a second displayInterstitial call does not try
     * to show the same ad again. Whether the show completes or fails, the chain restarts from the
     * first placement.
     */
    private static void showUnityAd()
    {

        try
        {
            unityFloorPosInter = 100;
            UnityAds.show(me, currentUnityId, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String unityId, UnityAds.UnityAdsShowError error, String message) {
                    Log.e("unityads", "onUnityAdsShowFailure: " + error + " - " + message);

                    loadUnityAd("Interstitial_Android_Unity_1");
                }

                @Override
                public void onUnityAdsShowStart(String unityId) {
                    Log.v("unityads", "onUnityAdsShowStart: " + unityId);
                }

                @Override
                public void onUnityAdsShowClick(String unityId) {
                    Log.v("unityads", "onUnityAdsShowClick: " + unityId);
                }

                @Override
                public void onUnityAdsShowComplete(String unityId, UnityAds.UnityAdsShowCompletionState state) {
                    Log.v("unityads", "onUnityAdsShowComplete: " + unityId);

                    loadUnityAd("Interstitial_Android_Unity_1");
                }
            });
        }
        catch (Exception e)
        {
            Log.e("unityads", "exc: " + e.toString());
        }




    }





    /**
     * Posts to the UI thread and requests one AdMob interstitial. On load, it stores the ad and
     * sets InterstitialLoadedFlag; when the ad is shown or fails to show, both are cleared and a
     * new load starts at once. A load failure only clears them, and the next displayInterstitial
     * call with no ad requests a fresh one.
     */
    private static void initInterAdmob( final Activity activity, final String interId )
    {


        activity.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                AdRequest adRequest = new AdRequest.Builder().build();

                currentInterId = interId;

                InterstitialAd.load(activity,interId, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                interstitial = interstitialAd;
                                Log.d("AdMob", "Ads Test : Interstitial Ad Loaded");
                                InterstitialLoadedFlag = true;
                                interstitial.setFullScreenContentCallback(new FullScreenContentCallback()
                                {
                                    @Override
                                    public void onAdDismissedFullScreenContent()
                                    {
                                        // Nothing is reloaded on dismissal, because the
                                        // replacement request already started in
                                        // onAdShowedFullScreenContent.
                                        Log.d("AdMob", "Ads Test : Interstitial Ad Dismissed");

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError)
                                    {
                                        Log.d("AdMob", "Ads Test : Interstitial Ad Failed to Show");
                                        interstitial = null;
                                        InterstitialLoadedFlag = false;
                                        initInterAdmob( me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent()
                                    {
                                        interstitial = null;
                                        InterstitialLoadedFlag = false;
                                        Log.d("AdMob", "Ads Test : Interstitial Ad Shown");
                                        initInterAdmob( me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
                                    }

                                    @Override
                                    public void onAdClicked() {
                                        logEvent( "onAdClicked" );
                                    }
                                });


                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                interstitial = null;
                                InterstitialLoadedFlag = false;


                                Log.d("AdMob", "Ads Test : Interstitial Ad Failed to load" + loadAdError.getMessage());
                            }
                        });








            }
        });

    }


    /**
     * Stays null until the AppLovin SDK finishes initializing, which is why every use in
     * displayInterstitial checks for null.
     */
    private static MaxInterstitialAd maxInterstitialAd;
    /**
     * Shows one interstitial unless ads are removed. A loaded AdMob ad is used first. Otherwise a
     * new AdMob load is requested and the firstFallbackUnityads flag picks the order. Example:
     * config not fetched, so the flag is true; AdMob empty; Unity position 3; the result is that
     * currentUnityId is shown.
     */
    public static void displayInterstitial()
    {
        try
        {
            if ( remove_ads == 0 )
            {
                me.runOnUiThread(new Runnable() {
                    public void run()
                    {



                        if (interstitial != null)
                        {
                            interstitial.show( me );
                        }
                        else {
                            initInterAdmob( me, AppsConsts.AD_MOB_INTERSTITIAL_ID);


                            // Unity-first branch: Unity shows if any placement is ready; otherwise
                            // MAX shows if ready, else MAX is asked to load.
                            if( firstFallbackUnityads())
                            {



                                try
                                {
                                    if ( unityFloorPosInter != 100 )
                                    {
                                        showUnityAd();
                                    }
                                    else
                                    {

                                        if (maxInterstitialAd != null && maxInterstitialAd.isReady())
                                        {
                                            maxInterstitialAd.showAd();
                                        }
                                        else if (maxInterstitialAd != null)
                                            {
                                                maxInterstitialAd.loadAd();
                                            }

                                    // Restarts the Unity chain after the MAX attempt, so a Unity
                                    // ad may be ready for the next call.
                                    loadUnityAd("Interstitial_Android_Unity_1");

                                    }
                                    }
                                catch (Exception e)
                                {

                                }



                            }
                            else
                            {

                                // MAX-first branch: when MAX is not ready, it is asked to load,
                                // and a ready Unity ad is shown in its place; with no Unity ad,
                                // the Unity chain is restarted instead.
                                if ( maxInterstitialAd != null && maxInterstitialAd.isReady() )
                                {
                                    maxInterstitialAd.showAd();
                                }
                                else
                                {
                                    if ( maxInterstitialAd != null )
                                        maxInterstitialAd.loadAd();

                                    if ( unityFloorPosInter != 100 )
                                    {
                                        showUnityAd();
                                    }
                                    else
                                        loadUnityAd("Interstitial_Android_Unity_1");
                                }
                            }

                        }


                    }
                });
            }
        }
        catch ( Exception e )
        {
            // Failures while posting the runnable are logged; exceptions thrown inside the
            // runnable's fallback block are caught and dropped there.
            Log.e( "ads", "displayInterstitial error: " + e.toString());
        }

    }


    private static FirebaseAnalytics mFirebaseAnalytics;
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Read by the four Remote Config getters; while false, each returns its hard-coded default
     * without touching the config.
     */
    private static boolean remoteConfigFetched = false;


    /**
     * The only product ID queried in onBillingSetupFinished; launchPurchaseFlow buys the first
     * detail returned for it.
     */
    static String noAdsSku = "com.lansara.kids.toddlers.firefightersfirerescue.noads";
    /**
     * Set true when an AdMob interstitial loads, and back to false when it is shown, fails to show
     * or fails to load, matching whether interstitial is non-null.
     */
    public static boolean InterstitialLoadedFlag = false;
    private static InterstitialAd interstitial;

    /**
     * Full-screen overlay that holds the banner; it stays null until loadAdMob runs from the
     * Remote Config callback.
     */
    private static RelativeLayout adLayoutNew;



    private static AdRequest adRequest;

    /**
     * 1 means the no-ads entitlement is active; it is loaded from preferences in onCreate and set
     * by hideAllTheAds.
     */
    private static int remove_ads;

    private static AdView adMobAdView;


    /**
     * Lays a MATCH_PARENT RelativeLayout over the existing content and builds the banner into it;
     * any exception is logged and leaves the game without a banner.
     */
    private void loadAdMob()
    {
        try {

            adLayoutNew = new RelativeLayout( this );
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            addContentView( adLayoutNew, layoutParams);


            initAdmobView(this, AppsConsts.AD_MOB_BANNER_ID);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("admob", "Failed");
        }
    }

    private static AdRequest adRequestBanner;

    /**
     * Converts the screen width from pixels to dp for the adaptive size. Example: 2400 px at
     * density 3.0 gives 800 dp. The same size feeds heightPixels in onCreate and the banner view.
     */
    private AdSize getAdSize(Activity activity) {


        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    /**
     * Configures the banner view with the adaptive size and unit ID; blocking descendant focus
     * keeps the ad's child views from taking focus.
     */
    private void initAdmobView(Activity activity, String adId) {
        adMobAdView = new AdView(activity);

        AdSize adSize = getAdSize(activity);
        adMobAdView.setAdSize(adSize);

        adMobAdView.setAdUnitId(adId);

        adMobAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        adRequestBanner = new AdRequest.Builder().build();

        bannerAdLoader();
    }



    /**
     * Attaches the listener before loadAd, so the first load result is handled. remove_ads is
     * checked again on load, so a purchase made while the banner was loading hides it instead of
     * showing it.
     */
    public void bannerAdLoader() {

        adMobAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded()
            {
                if(remove_ads==1){
                    hideAdLocal();
                }
                else {
                    setAdToAdLayout(adMobAdView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                logEvent( "onAdClicked" );
            }

            @Override
            public void onAdClosed() {

            }
        });

        adMobAdView.loadAd(adRequestBanner);
    }



    /**
     * Replaces any current content of the overlay with the given view, anchored bottom-center with
     * the given width and height; the banner path passes MATCH_PARENT by WRAP_CONTENT.
     */
    static void setAdToAdLayout(View adView, int w, int h) {
        adLayoutNew.removeAllViews();

        adLayoutNew.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        if (adLayoutNew.getChildCount() == 0) {
            adLayoutNew.addView(adView, new RelativeLayout.LayoutParams(w, h));
        }
        adLayoutNew.invalidate();
    }

    /**
     * On API 21 and above, this requests a ReviewInfo and, on success, launches the review flow
     * with it; a failed request is not handled, so nothing is shown.
     */
    public static void requestReview()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final ReviewManager manager = ReviewManagerFactory.create(me);
            com.google.android.play.core.tasks.Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnSuccessListener(new OnSuccessListener<ReviewInfo>() {
                @Override
                public void onSuccess(final ReviewInfo reviewInfo) {
                    com.google.android.play.core.tasks.Task<Void> flow = manager.launchReviewFlow(me, reviewInfo);
                    flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            // The flow has finished; no matter the result, the app flow continues.
                        }
                    });
                }
            });
        }
    }

    /**
     * Public entry that hides the banner through the same path hideAllTheAds uses.
     */
    public static void hideBanner() {
        hideAdLocal();
    }


    /**
     * Posts to the UI thread because callers include billing callbacks and static entry points. It
     * empties the overlay and sets the banner view to GONE without destroying it.
     */
    private static void hideAdLocal()
    {


            me.runOnUiThread(new Runnable() {
                public void run() {

                    if (adLayoutNew != null  && adLayoutNew.getChildCount() > 0) {
                        adLayoutNew.removeAllViews();
                    }

                    if ( adMobAdView != null )
                        adMobAdView.setVisibility(View.GONE);

                }
            });
    }

    /**
     * Logs a Firebase Analytics event named by id with no parameters; it needs mFirebaseAnalytics
     * to have been set in onCreate.
     */
    static void logEvent(String id)
    {
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent(id, params);


    }



    /**
     * Returns the restartWaterfall config value only after a successful fetch; before that, or if
     * reading throws, it returns false.
     */
    static boolean restartWaterfall()
    {
        boolean waterfall = false;
        try
        {
            if ( remoteConfigFetched )
                waterfall = mFirebaseRemoteConfig.getBoolean("restartWaterfall");
        } catch (Exception e) {

        }
        return waterfall;
    }

    /**
     * Same pattern for loadAdmobFloor: false unless the fetched config says otherwise.
     */
    static boolean loadAdmobFloor()
    {
        boolean waterfall = false;
        try
        {
            if ( remoteConfigFetched )
                waterfall = mFirebaseRemoteConfig.getBoolean("loadAdmobFloor");
        } catch (Exception e) {

        }
        return waterfall;
    }

    /**
     * Same pattern for checkMoreAdmobFloors, also defaulting to false.
     */
    static boolean checkMoreAdmobFloors()
    {
        boolean waterfall = false;
        try
        {
            if ( remoteConfigFetched )
                waterfall = mFirebaseRemoteConfig.getBoolean("checkMoreAdmobFloors");
        } catch (Exception e) {

        }
        return waterfall;
    }

    /**
     * 100 means no Unity ad is ready; 1 to 7 gives the chain position of the loaded placement,
     * with 7 meaning Interstitial_Android.
     */
    private static int unityFloorPosInter = 100;

    /**
     * Unlike the other getters, this one defaults to true, so Unity is tried before MAX until a
     * fetched config sets firstFallbackUnityads to false.
     */
    static boolean firstFallbackUnityads()
    {
        boolean unityAdsFirstFallback = true;
        try
        {
            if ( remoteConfigFetched )
                unityAdsFirstFallback = mFirebaseRemoteConfig.getBoolean("firstFallbackUnityads");
        } catch (Exception e) {

        }
        return unityAdsFirstFallback;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only logs; the static references to this activity and its ad views remain set after
        // destruction.
        Log.e(this.getClass().getSimpleName(), "onDestroy");
    }

        /**
         * Forwards to the inherited showMoreG and casts the result to this class, which throws
         * ClassCastException if that object is of another type.
         */
        public static firerescueforkids showMore() {

            return (firerescueforkids) showMoreG();
        }

        /**
         * Same cast-and-forward pattern around hideMoreG.
         */
        public static firerescueforkids hideMore() {

            return (firerescueforkids) hideMoreG();
        }

        /**
         * Logs the call, then returns the result of onKeyDownG cast to this class.
         */
        public static firerescueforkids getInstance(){

            Log.e("Called","getInstance");

            return (firerescueforkids) onKeyDownG();

        }

        /**
         * Forwards to mainScreenTrueG, with the same cast.
         */
        public static firerescueforkids mainScreenTrue() {

            return (firerescueforkids) mainScreenTrueG();
        }

        /**
         * Forwards to mainScreenFalseG, with the same cast.
         */
        public static firerescueforkids mainScreenFalse() {

            return (firerescueforkids) mainScreenFalseG();
        }

        /**
         * Logs, then keeps the default back behaviour.
         */
        public void onBackPressed() {

            Log.v("back press android","backpressed after add");
            super.onBackPressed();

        }

        /**
         * Forwards to showAdDialogG with false.
         */
        public  firerescueforkids showAdDialog()
        {
            return (firerescueforkids) super.showAdDialogG(false);
        }

        /**
         * Supplies the base class with the same Unity game ID that onCreate passes to
         * UnityAds.initialize.
         */
        @Override
        public String getUnityAdsId() {
            return AppsConsts.UNITY_AD_ID;
        }

        /**
         * This and the following getters hand fixed identifier strings to the base class.
         */
        @Override
        public String getAdinCubeId() {
            return "YOUR_ADINCUBE_ID";
        }

        @Override
        public String getFBInterId() {
            return "YOUR_FB_INTERSTITIAL_ID";
        }

        @Override
        public String getFBBannerId() {
            return "YOUR_FB_BANNER_ID";
        }

        @Override
        public String getAdmobNativeId() {
            return "YOUR_FB_NATIVE_ID";
        }

        @Override
        public String getParseAid() {
            return "YOUR_GTM_CONTAINER_ID";
        }

        /**
         * Passes the language string unchanged to the inherited call_multilangG.
         */
        public static void call_multilang(String language) {
            call_multilangG(language);
        }

        /**
         * The lifecycle overrides below only delegate to the base activity.
         */
        protected void onStart() {
            super.onStart();
        }

        public void onStop() {
            super.onStop();
        }

        protected void onPause() {
            super.onPause();
        }

        @Override
        protected void onResume() {
            super.onResume();

        }

        /**
         * Logs, then returns the stored currentActivity cast to this class.
         */
        public static firerescueforkids getAd() {

            Log.e("jdoe","getad");
            return (firerescueforkids) currentActivity;

        }

        /**
         * These four ad controls delegate straight to the base class implementations.
         */
        public void adhide() {
            super.adhide();

        }
        public void adshow() {
            super.adshow();

        }
        public void adup() {
            super.adup();
        }
        public void addown() {
            super.addown();
        }

    }
