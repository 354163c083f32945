package messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests in flight, by key, so that one key is asked for once at a time.
 */
public final class PendingRequests {
    /**
     * A present key means its request is still in flight.
     */
    public final Map inFlight = new HashMap();
}
