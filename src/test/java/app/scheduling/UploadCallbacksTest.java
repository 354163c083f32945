/*
 * Exercises the upload scheduling pieces against a real SQLite event store under Robolectric, with
 * a clock fixed at 10 000 ms. The runtime gets the store in two roles and, in place of a real
 * scheduler, a lambda that records the last context and attempt it was asked to schedule, which
 * the retry test reads back. The last test uses a real WorkScheduler and reads its booked job from
 * the platform JobScheduler.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persistence.SQLiteEventStore;
import runtime.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class UploadCallbacksTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final q5.Clock clock = () -> 10_000L;
    private final SQLiteEventStore store = new SQLiteEventStore(app, null, clock);
    private final TransportContext context = new TransportContext("backend", e5.Priority.DEFAULT);
    /**
     * Written by the runtime's scheduler lambda; null and 0 until something is scheduled.
     */
    private TransportContext scheduledContext;
    private int scheduledAttempt;
    private final SchedulerRuntime runtime = new SchedulerRuntime(app, store,
            (transportContext, attempt) -> { scheduledContext = transportContext; scheduledAttempt = attempt; },
            store, clock);

    @Test
    public void delayedScheduleStoresClockPlusDelayAsNextCallTime() {
        // The callback runs through the runtime's guard; 10 000 on the clock plus the 5 000 ms
        // delay gives the 15 000 stored.
        runtime.guard.runCriticalSection(new DelayedScheduleCallback(runtime, context, 5_000L));
        assertEquals(15_000L, store.getNextCallTime(context));
    }

    @Test
    public void retrySchedulesTheNextAttempt() {
        // perform is called directly here, and attempt 2 must lead to scheduling attempt 3 for the
        // same context object.
        new RetryCallback(runtime, context, 2).perform();
        assertSame(context, scheduledContext);
        assertEquals(3, scheduledAttempt);
    }

    @Test
    public void workSchedulerBooksTheJobAfterTheConfiguredDelay() {
        SchedulerConfig config = new SchedulerConfigImpl(clock,
                Collections.singletonMap(e5.Priority.DEFAULT, new SchedulerConfig.ConfigValue(1_000L, 60_000L)));
        WorkScheduler scheduler = new WorkScheduler(app, store, config);
        // 40 000 minus the clock's 10 000 leaves 30 000 ms, which the test expects to outweigh the
        // configured backoff for attempt 2.
        store.recordNextCallTime(context, 40_000L);
        scheduler.schedule(context, 2);
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        // The job id comes from the scheduler's own jobId for this context, so the test fixes no
        // number.
        assertEquals(scheduler.jobId(context), jobs.get(0).getId());
        assertEquals(30_000L, jobs.get(0).getMinLatencyMillis());
        // The attempt number travels unchanged in the job's extras under "attemptNumber".
        assertEquals(2, jobs.get(0).getExtras().getInt("attemptNumber"));
    }
}
