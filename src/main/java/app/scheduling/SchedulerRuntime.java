package app.scheduling;

import android.content.Context;

import runtime.TransportContext;

/**
 * Uploads a context's events. store, eventStore and metricsStore are the same event store; guard runs sections
 * under its lock, scheduler books later attempts, clock gives the time.
 */
public class SchedulerRuntime {
    public final Context context;
    public final p5.b_2 guard;
    public final o5.d store;
    public final o5.d eventStore;
    public final persistence.MetricsStore metricsStore;
    public final Synchronizer scheduler;
    public final q5.a_2 clock;

    public SchedulerRuntime(Context context, o5.d store, Synchronizer scheduler, p5.b_2 guard, q5.a_2 clock) {
        this.context = context;
        this.store = store;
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
        guard.o(new DelayedScheduleCallback(this, transportContext, 0));
    }
}
