package o5;

import h5.q_2;

/**
 * The event store, as the uploader uses it.
 */
public interface d {
    /**
     * Records when the context may next be served.
     */
    void m(q_2 transportContext, long timestamp);
}
