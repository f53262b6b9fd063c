// Stand-in for Google Play Billing (a store, not rebuilt): a purchase of a product, made and not yet acknowledged.
package com.android.billingclient.api;

import java.util.UUID;

public class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String purchaseToken;

    Purchase(String sku) {
        purchaseToken = sku + ":" + UUID.randomUUID();
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return false;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
