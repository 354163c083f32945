// Stand-in for Play Billing's PurchasesUpdatedListener (no store here): told the outcome of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesResult(a4.f_2 billingResult, List purchases);
}
