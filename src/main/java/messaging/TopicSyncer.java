package messaging;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Topic subscriptions waiting to be sent: store holds them in order, and a sync is booked with a
 * delay in seconds.
 */
public final class TopicSyncer {
    public final Store store = new Store();
    public boolean syncScheduled;
    public long syncDelaySeconds;

    /**
     * Synchronized so that the flag and the delay always change together.
     */
    public synchronized void startSync(long delaySeconds) {
        syncScheduled = true;
        syncDelaySeconds = delaySeconds;
    }

    public static final class Store {
        public final Deque<String> operations = new ArrayDeque<>();

        /**
         * The next operation, or null when none waits.
         */
        public synchronized String peek() {
            // ArrayDeque holds no nulls, so null always means empty; peek does not remove the
            // operation.
            return operations.peek();
        }
    }
}
