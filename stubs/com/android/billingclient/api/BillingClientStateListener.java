// Stand-in for Google Play Billing (a store, not rebuilt): what the connection tells.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
