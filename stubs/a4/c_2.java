// Stand-in for Play Billing's BillingClientImpl (no store here): it never connects, so every
// purchase stays unpaid; only a test's own call to setPurchased makes it answer a purchase.
package a4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class c_2 extends b_2 {
    /** Whether the connected store supports subscriptions (API 9); no store, no support. */
    public boolean k;
    private boolean connected;
    private final PurchasesUpdatedListener purchasesListener;

    public c_2(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: behave as a connected store that holds a purchase. */
    public void setPurchased() {
        connected = true;
        k = true;
    }

    /** isReady */
    @Override
    public boolean b() {
        return connected;
    }

    /** Answers the client's state, with the products asked for only when a store is there. */
    @Override
    public void querySkuDetailsAsync(List<String> skus, k_2 listener) {
        f_2 result = e();
        List<SkuDetails> details = new ArrayList<>();
        if (result.a == 0) {
            for (String sku : skus) {
                details.add(new SkuDetails(sku));
            }
        }
        // Answers at once on the caller's thread, whereas Play Billing's client answers
        // asynchronously.
        listener.b(result, details);
    }

    /** Reports the flow's outcome to the purchases listener: a purchase of the product only when a store is there. */
    @Override
    public f_2 launchBillingFlow(Activity activity, SkuDetails details) {
        f_2 result = e();
        List<Purchase> purchases = null;
        if (result.a == 0) {
            try {
                JSONObject json = new JSONObject().put("productId", details.a())
                        .put("purchaseToken", UUID.randomUUID().toString());
                purchases = Collections.singletonList(new Purchase(json));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        // The purchase is reported at once, before returning and with no purchase screen. Play
        // Billing shows its purchase screen first and reports the purchase later.
        purchasesListener.onPurchasesResult(result, purchases);
        return result;
    }

    /** The UI handler results are reported on. */
    public Handler c() {
        return new Handler(Looper.getMainLooper());
    }

    /** The result for the client's state. */
    public f_2 e() {
        return connected ? new f_2(0, "") : q_2.k;
    }

    /** Runs task off the caller's thread, reporting through timeout if it takes longer than ms. */
    public Future g(Callable task, long ms, Runnable timeout, Handler handler) {
        java.util.concurrent.FutureTask future = new java.util.concurrent.FutureTask(task);
        new Thread(future).start();
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                timeout.run();
            }
        }, ms);
        return future;
    }
}
