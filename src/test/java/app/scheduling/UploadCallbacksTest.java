package app.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import h5.q_2;

import org.junit.Test;

public class UploadCallbacksTest {
    private q_2 recordedContext;
    private long recordedTime;
    private int scheduledAttempt;

    private final SchedulerRuntime runtime = new SchedulerRuntime(null,
            (context, time) -> { recordedContext = context; recordedTime = time; },
            (context, attempt) -> { recordedContext = context; scheduledAttempt = attempt; },
            section -> section.a(), () -> 10_000L);
    private final q_2 context = new q_2("backend", e5.d.DEFAULT);

    @Test
    public void delayedScheduleRecordsClockPlusDelay() {
        new DelayedScheduleCallback(runtime, context, 5_000L).a();
        assertSame(context, recordedContext);
        assertEquals(15_000L, recordedTime);
    }

    @Test
    public void retrySchedulesTheNextAttempt() {
        new RetryCallback(runtime, context, 2).a();
        assertSame(context, recordedContext);
        assertEquals(3, scheduledAttempt);
    }
}
