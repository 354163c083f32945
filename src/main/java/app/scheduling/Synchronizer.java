package app.scheduling;

import h5.q_2;

/**
 * Schedules the upload of a context's events; attempt counts from 1.
 */
public interface Synchronizer {
    void b(q_2 transportContext, int attempt);
}
