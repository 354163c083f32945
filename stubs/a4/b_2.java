// Stand-in for Play Billing's BillingClient (no store here).
package a4;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public abstract class b_2 {
    public abstract boolean b();

    public abstract void querySkuDetailsAsync(List<String> skus, k_2 listener);

    public abstract f_2 launchBillingFlow(Activity activity, SkuDetails details);
}
