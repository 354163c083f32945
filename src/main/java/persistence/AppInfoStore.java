package persistence;

import runtime.TransportContext;

/**
 * What the scheduler reads from the event store.
 */
public interface AppInfoStore {
    /**
     * When the context may next be served, in milliseconds; 0 if never recorded.
     */
    long getNextCallTime(TransportContext transportContext);
}
