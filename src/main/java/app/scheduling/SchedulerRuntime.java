package app.scheduling;

import android.content.Context;

import runtime.TransportContext;

/**
 * Uploads a context's events. store, eventStore and metricsStore are the same event store; guard runs sections
 * under its lock, scheduler books later attempts, clock gives the time.
 */
public class SchedulerRuntime {
    public final Context context;
    public final p5.SynchronizationGuard guard;
    public final o5.UploadStore store;
    public final o5.UploadStore eventStore;
    public final persistence.MetricsStore metricsStore;
    public final Synchronizer scheduler;
    public final q5.Clock clock;

    public SchedulerRuntime(Context context, o5.UploadStore store, Synchronizer scheduler, p5.SynchronizationGuard guard, q5.Clock clock) {
        this.context = context;
        this.store = store;
        // store, eventStore and metricsStore are one object, so a change through one is seen
        // through the others.
        this.eventStore = store;
        this.metricsStore = store;
        this.scheduler = scheduler;
        this.guard = guard;
        this.clock = clock;
    }

    /**
     * No backend sends events here, so an upload attempt only records that the context was served
     * now.
     */
    public void upload(TransportContext transportContext, int attempt) {
        // Runs inside guard's critical section, so the record is made under its lock.
        guard.runCriticalSection(new DelayedScheduleCallback(this, transportContext, 0));
    }
}
