package app.scheduling;

import runtime.TransportContext;

/**
 * Guarded action that passes the same context and the next attempt number to scheduler.schedule, so
 * attempt 2 becomes 3.
 */
public final class RetryCallback implements p5.SynchronizationGuard.CriticalSection {
    public final SchedulerRuntime scheduler;
    public final TransportContext context;
    public final int attempt;

    public RetryCallback(SchedulerRuntime schedulerRuntime, TransportContext transportContext, int attempt) {
        this.scheduler = schedulerRuntime;
        this.context = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object perform() {
        scheduler.scheduler.schedule(context, attempt + 1);
        // Has no result; it always returns null.
        return null;
    }
}
