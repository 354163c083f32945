// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (no store here).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledged(a4.f_2 billingResult);
}
