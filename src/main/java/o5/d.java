package o5;

import persistence.AppInfoStore;
import runtime.TransportContext;

/**
 * The event store, as the uploader uses it.
 */
public interface d extends AppInfoStore {
    /**
     * Records when the context may next be served.
     */
    void m(TransportContext transportContext, long timestamp);
}
