package app.scheduling;

import h5.q_2;

/**
 * Guarded action that passes the same context and the next attempt number to scheduler.b, so
 * attempt 2 becomes 3.
 */
public final class RetryCallback implements p5.b_2.a_2 {
    public final SchedulerRuntime scheduler;
    public final q_2 context;
    public final int attempt;

    public RetryCallback(SchedulerRuntime schedulerRuntime, q_2 transportContext, int attempt) {
        this.scheduler = schedulerRuntime;
        this.context = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object a() {
        SchedulerRuntime schedulerRuntime = this.scheduler;
        q_2 transportContext = this.context;
        int i = this.attempt;
        schedulerRuntime.scheduler.b(transportContext, i + 1);
        // Has no result; it always returns null.
        return null;
    }
}
