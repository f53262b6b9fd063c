// Stand-in for Google Play Billing (a store, not rebuilt): the connection comes up, a details query lists each
// product asked for, acknowledging answers OK, and a purchase flow answers unpaid (the user cancelled)
// unless a test's own call to setNextFlowAnswer set its answer. Answers come through the main thread's queue.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private static int nextFlowAnswer = BillingResponseCode.USER_CANCELED;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Here the context and the listener may be null and enablePendingPurchases is optional;
         * Google Play Billing's build throws an IllegalArgumentException in each of these cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** For a test alone: the next purchase flow answers OK with a purchase, or ITEM_ALREADY_OWNED. */
    public static void setNextFlowAnswer(int responseCode) {
        nextFlowAnswer = responseCode;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        later(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
            }
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) details.add(new SkuDetails(sku));
        later(new Runnable() {
            @Override
            public void run() {
                detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final int answer = nextFlowAnswer;
        nextFlowAnswer = BillingResponseCode.USER_CANCELED;
        final List<Purchase> purchases = answer == BillingResponseCode.OK
                ? Collections.singletonList(new Purchase(params.skuDetails.getSku())) : null;
        later(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(new BillingResult(answer), purchases);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener ackListener) {
        later(new Runnable() {
            @Override
            public void run() {
                ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
            }
        });
    }

    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
