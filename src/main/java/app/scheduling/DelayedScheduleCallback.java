/*
 * Records when a context should next be called, as the current clock time plus a fixed delay.
 */
package app.scheduling;

import runtime.TransportContext;

/**
 * Guarded action that hands the context and clock.getTime() plus delay to store.recordNextCallTime.
 */
public final class DelayedScheduleCallback implements p5.SynchronizationGuard.CriticalSection {
    public final SchedulerRuntime scheduler;
    public final TransportContext context;
    public final long delay;

    public DelayedScheduleCallback(SchedulerRuntime schedulerRuntime, TransportContext transportContext, long delay) {
        this.scheduler = schedulerRuntime;
        this.context = transportContext;
        this.delay = delay;
    }

    @Override
    public final Object perform() {
        // The clock is read when perform runs under the guard, not at construction. For example, a
        // clock at 1000 and a delay of 500 store 1500.
        scheduler.store.recordNextCallTime(context, scheduler.clock.getTime() + delay);
        return null;
    }
}
