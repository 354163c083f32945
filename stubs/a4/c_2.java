// Stand-in for Play Billing's BillingClientImpl (no store here): it never connects, so every
// purchase stays unpaid; only a test's own call to setPurchased makes it answer a purchase.
package a4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class c_2 extends b_2 {
    /** Whether the connected store supports subscriptions (API 9); no store, no support. */
    public boolean k;
    private boolean connected;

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
