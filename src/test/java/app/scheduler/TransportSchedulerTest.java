/*
 * Exercises TransportScheduler against a SQLiteEventStore on Robolectric. Scheduling passes the
 * event through the registered backend, stores what it returns, books an upload job and reports
 * success or failure to a callback. Stored rows are read back with TransportCallback as the row
 * handler, including an event whose payload is split across event_payloads rows. A last test
 * drives TransportCallback as a send completion. It checks that a report delivery records a next
 * call time for the highest-priority context and passes either the result or the error to a task.
 */
package app.scheduler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scheduling.SchedulerConfig;
import app.scheduling.SchedulerConfigImpl;
import app.scheduling.SchedulerRuntime;
import app.scheduling.WorkScheduler;
import backends.BackendRegistry;
import backends.TransportBackend;
import persistence.PersistedEvent;
import persistence.SQLiteEventStore;
import reports.ReportResult;
import reports.ReportSender;
import runtime.DefaultTransport;
import runtime.DeliveryRuntime;
import runtime.EncodedPayload;
import runtime.EventRecord;
import runtime.EventRecordBase;
import runtime.TransportContext;
import transport.TransportName;

@RunWith(RobolectricTestRunner.class)
public class TransportSchedulerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A fixed time of 10_000 ms, which later shows up as the recorded next call time.
     */
    private final q5.Clock clock = () -> 10_000L;
    private final SQLiteEventStore store = new SQLiteEventStore(app, null, clock);
    private final TransportContext context = new TransportContext("cct", e5.Priority.DEFAULT);
    /**
     * The arguments passed to the schedule callback, in order; null marks a success.
     */
    private final List<Exception> completions = new ArrayList<>();

    private static EventRecord record(Integer code) {
        EventRecord.Builder builder = EventRecord.builder().setTransportName("crash").setEventMillis(5L)
                .setUptimeMillis(6L).setEncodedPayload(new EncodedPayload(new TransportName("json"), new byte[]{1, 2}));
        ((EventRecordBase.Builder) builder).code = code;
        return builder.build();
    }

    private void schedule(TransportBackend backend) {
        SchedulerConfig config = new SchedulerConfigImpl(clock,
                Collections.singletonMap(e5.Priority.DEFAULT, new SchedulerConfig.ConfigValue(1_000L, 60_000L)));
        // With no backend the registry is empty, so the cct context has nothing to resolve.
        BackendRegistry registry = new BackendRegistry(backend == null
                ? Collections.emptyMap() : Collections.singletonMap("cct", backend));
        // Runnable::run executes the scheduling on the calling thread, so completions is filled
        // before schedule returns.
        new TransportScheduler(Runnable::run, registry, new WorkScheduler(app, store, config), store, store)
                .schedule(context, record(null), completions::add);
    }

    private List<PersistedEvent> storedEvents() {
        List<PersistedEvent> events = new ArrayList<>();
        // Reads every stored row with the columns TransportCallback is given here, collecting the
        // resulting events into the list.
        SQLiteEventStore.withCursor(store.getDatabase().rawQuery("SELECT _id, transport_name, timestamp_ms, uptime_ms,"
                + " payload_encoding, payload, code, inline FROM events", null), new TransportCallback(store, events, context));
        return events;
    }

    @Test
    public void scheduledEventIsDecoratedStoredAndItsUploadBookedThenTheCallbackCompletes() {
        // The backend replaces the event with one carrying code 7, so a stored code of 7 shows
        // that the decorated record, not the original, was persisted.
        schedule(event -> record(7));
        assertEquals(Collections.singletonList(null), completions);
        List<PersistedEvent> events = storedEvents();
        assertEquals(1, events.size());
        EventRecord stored = events.get(0).event;
        assertEquals(Integer.valueOf(7), stored.code);
        assertEquals("crash", stored.transportName);
        assertEquals(5L, stored.eventMillis);
        assertEquals(6L, stored.uptimeMillis);
        assertEquals("json", stored.payload.encoding.name);
        assertArrayEquals(new byte[]{1, 2}, stored.payload.bytes);
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals("cct", jobs.get(0).getExtras().getString("backendName"));
        // One pending job exists, for the cct backend, on its first attempt.
        assertEquals(1, jobs.get(0).getExtras().getInt("attemptNumber"));
    }

    @Test
    public void missingOrFailingBackendFailsTheCallbackAndStoresNothing() {
        schedule(null);
        assertTrue(completions.get(0) instanceof IllegalArgumentException);
        assertEquals("Transport backend 'cct' is not registered", completions.get(0).getMessage());
        IllegalStateException failure = new IllegalStateException("decorate");
        // This time the backend throws, and the callback receives that same exception instance as
        // its second entry.
        schedule(event -> { throw failure; });
        assertSame(failure, completions.get(1));
        // Neither failed schedule wrote a row.
        assertTrue(storedEvents().isEmpty());
    }

    @Test
    public void eventStoredInPartsIsReadBackWithItsPartsJoinedInOrderAndNoCode() {
        SQLiteDatabase database = store.getDatabase();
        ContentValues values = new ContentValues();
        values.put("context_id", 1);
        values.put("transport_name", "crash");
        values.put("timestamp_ms", 5L);
        values.put("uptime_ms", 6L);
        values.put("payload", new byte[0]);
        // inline 0 with an empty payload column keeps this event's bytes in event_payloads
        // instead.
        values.put("inline", 0);
        long id = database.insert("events", null, values);
        // Parts are inserted with sequence 1 before sequence 0, so reading back 1 to 6 shows that
        // the parts are joined by sequence_num, not by insertion order.
        database.execSQL("INSERT INTO event_payloads (sequence_num, event_id, bytes) VALUES (?, ?, ?)", new Object[]{1, id, new byte[]{4, 5, 6}});
        database.execSQL("INSERT INTO event_payloads (sequence_num, event_id, bytes) VALUES (?, ?, ?)", new Object[]{0, id, new byte[]{1, 2, 3}});
        PersistedEvent event = storedEvents().get(0);
        assertEquals(id, event.id);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, event.event.payload.bytes);
        // No payload_encoding was written, so the store's default encoding object is used.
        assertSame(SQLiteEventStore.DEFAULT_NAME, event.event.payload.encoding);
        assertNull(event.event.code);
    }

    @Test
    public void reportSentUploadsItsContextAtHighestPriorityBeforeTheResultIsSet() throws Exception {
        // Installs a runtime over the same store and clock, with a lambda that does nothing for
        // each context and attempt.
        DeliveryRuntime.initialize(new SchedulerRuntime(app, store, (transportContext, attempt) -> { }, store, clock));
        ReportSender sender = new ReportSender(new DefaultTransport<>(context));
        ReportResult result = new ReportResult("session", null);
        TaskCompletionSource<Object> sent = new TaskCompletionSource<>();
        new TransportCallback(sender, sent, result).onComplete(null);
        assertSame(result, sent.getTask().getResult());
        // Success stores the clock's 10_000 as the next call time for the highest-priority copy of
        // the context, while the default-priority context stays at 0.
        assertEquals(10_000L, store.getNextCallTime(context.withPriority(e5.Priority.HIGHEST)));
        assertEquals(0L, store.getNextCallTime(context));

        IOException failure = new IOException("offline");
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        new TransportCallback(sender, failed, result).onComplete(failure);
        // A failed send hands that same exception to the task.
        assertSame(failure, failed.getTask().getException());
    }
}
