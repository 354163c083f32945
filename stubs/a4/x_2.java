// Stand-in for Play Billing's acknowledge call (no store here): reports the client's result.
package a4;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import java.util.concurrent.Callable;

public class x_2 implements Callable<Object> {
    private final c_2 client;
    private final a_2 params;
    private final AcknowledgePurchaseResponseListener listener;

    public x_2(c_2 client, a_2 params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Ignores params: the result is only the client's connected state, not a store's reply.
        f_2 result = client.e();
        new Handler(Looper.getMainLooper()).post(() -> listener.onAcknowledged(result));
        return null;
    }
}
