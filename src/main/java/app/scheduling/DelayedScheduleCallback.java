package app.scheduling;

import runtime.TransportContext;

/**
 * Guarded action that hands the context and clock.a() plus delay to store.m.
 */
public final class DelayedScheduleCallback implements p5.b_2.a_2 {
    public final SchedulerRuntime scheduler;
    public final TransportContext context;
    public final long delay;

    public DelayedScheduleCallback(SchedulerRuntime schedulerRuntime, TransportContext transportContext, long delay) {
        this.scheduler = schedulerRuntime;
        this.context = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object a() {
        // The delay is added to the clock value, e.g. 10000 and 5000 give 15000, in whatever unit
        // the clock uses.
        scheduler.store.m(context, scheduler.clock.a() + delay);
        return null;
    }
}
