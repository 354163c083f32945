// Stand-in for Play Billing's acknowledge timeout (no store here): reports a timeout to the listener.
package v1;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

public class z implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;
    private final int kind;

    public z(AcknowledgePurchaseResponseListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onAcknowledged(a4.q_2.timeout);
    }
}
