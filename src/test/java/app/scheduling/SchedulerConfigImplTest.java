/*
 * Checks how SchedulerConfigImpl turns a priority, a stored next-call time and an attempt number
 * into a delay, and that its constructor rejects nulls and its equality looks only at getClock and
 * getValues. Both tests share one config whose clock always reads 10 000 ms and which holds values
 * only for the DEFAULT priority.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class SchedulerConfigImplTest {
    /**
     * With a next-call time of 0 the clock is already past it, so only the attempt backoff counts
     * in the first three assertions.
     */
    private final SchedulerConfig config = new SchedulerConfigImpl(() -> 10_000L,
            Collections.singletonMap(e5.Priority.DEFAULT, new SchedulerConfig.ConfigValue(1_000L, 60_000L)));

    @Test
    public void delayBacksOffPerAttemptUpToTheMaximum() {
        assertEquals(1_000L, config.getScheduleDelay(e5.Priority.DEFAULT, 0L, 1));
        // The expected values fit a 1 000 ms base doubled per attempt after the first: attempt 3
        // gives 4 000, and attempt 10 is held at the 60 000 maximum.
        assertEquals(4_000L, config.getScheduleDelay(e5.Priority.DEFAULT, 0L, 3));
        assertEquals(60_000L, config.getScheduleDelay(e5.Priority.DEFAULT, 0L, 10));
        // A next-call time still 20 s ahead outweighs the first attempt's 1 s.
        assertEquals(20_000L, config.getScheduleDelay(e5.Priority.DEFAULT, 30_000L, 1));
    }

    @Test
    public void clockIsRequiredBeforeValuesAndEqualityGoesThroughTheGetters() {
        // With both arguments null the message names the clock, so the clock is checked first.
        assertEquals("Null clock", assertThrows(NullPointerException.class, () -> new SchedulerConfigImpl(null, null)).getMessage());
        assertEquals("Null values", assertThrows(NullPointerException.class, () -> new SchedulerConfigImpl(config.getClock(), null)).getMessage());
        // An anonymous implementation, not a SchedulerConfigImpl, that returns the same clock and
        // values must still compare equal.
        SchedulerConfig other = new SchedulerConfig() {
            public q5.Clock getClock() { return config.getClock(); }
            public java.util.Map<e5.Priority, SchedulerConfig.ConfigValue> getValues() { return config.getValues(); }
        };
        assertTrue(config.equals(other));
    }
}
