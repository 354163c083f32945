package scheduling;

import app.scheduling.Synchronizer;

/**
 * On start, books an upload for every context that still has events.
 */
public final class StartupRescheduler {
    public final o5.UploadStore store;
    public final Synchronizer scheduler;

    /**
     * Both are stored as given, with no null check.
     */
    public StartupRescheduler(o5.UploadStore store, Synchronizer scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
