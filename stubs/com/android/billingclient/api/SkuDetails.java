// Stand-in for Play Billing's SkuDetails (no store here); a() is the product id (getSku).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String a() {
        return sku;
    }
}
