package scheduling;

import app.scheduling.Synchronizer;

/**
 * On start, books an upload for every context that still has events.
 */
public final class StartupRescheduler {
    public final o5.d store;
    public final Synchronizer scheduler;

    public StartupRescheduler(o5.d store, Synchronizer scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
