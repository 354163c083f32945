package app.scheduling;

import runtime.TransportContext;

/**
 * Schedules the upload of a context's events; attempt counts from 1.
 */
public interface Synchronizer {
    /**
     * Attempt 1 is the first try. WorkScheduler's delay doubles with each later attempt.
     */
    void schedule(TransportContext transportContext, int attempt);
}
