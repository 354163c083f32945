package app.scheduling;

import java.util.Map;

/**
 * Upload timing per priority, read against a clock.
 */
public abstract class SchedulerConfig {
    public abstract q5.Clock getClock();

    public abstract Map<e5.Priority, ConfigValue> getValues();

    /**
     * Delay in milliseconds before the attempt-th upload of a priority: the priority's delta
     * doubled for each attempt after the first, or longer if minTimestamp is still ahead, and never
     * more than the priority's maximum.
     */
    public long getScheduleDelay(e5.Priority priority, long minTimestamp, int attempt) {
        // A priority with no entry in getValues throws NullPointerException on value.delta.
        ConfigValue value = getValues().get(priority);
        // The shift is held between 0 and 20. Attempts 0 and 1 get delta, and attempt 3 gets delta
        // * 4, so 30000 ms becomes 120000 ms.
        long backoff = value.delta << Math.max(0, Math.min(attempt - 1, 20));
        // Negative once minTimestamp has passed, so the backoff is used.
        long untilAllowed = minTimestamp - getClock().getTime();
        return Math.min(Math.max(backoff, untilAllowed), value.maxAllowedDelay);
    }

    /**
     * One priority's timing: the base delay and the longest allowed delay, in milliseconds.
     */
    public static final class ConfigValue {
        public final long delta;
        public final long maxAllowedDelay;

        public ConfigValue(long delta, long maxAllowedDelay) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
        }
    }
}
