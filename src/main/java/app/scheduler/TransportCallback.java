/*
 * One class serving four unrelated callback roles, each reading owner, input and extra as
 * different types. execute persists an event and asks the synchronizer to schedule its context;
 * apply turns an event-store cursor into PersistedEvent entries appended to a caller's list;
 * onComplete finishes a report task after a short wait; then decides whether a fetched settings
 * snapshot becomes the active one. Which role applies depends on the constructor and interface the
 * caller uses, so the field types must match that method's casts.
 */
package app.scheduler;

import android.database.Cursor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import transport.CompletionCallback;
import transport.TransportName;

import runtime.EncodedPayload;
import runtime.EventRecord;
import runtime.EventRecordBase;
import runtime.TransportContext;

import persistence.PersistedEvent;
import persistence.SQLiteEventStore;

import synchronization.EventPublisher;

import reports.ReportResult;
import reports.ReportSender;

import settings.SettingsContinuation;
import settings.SettingsManager;

import snapshots.SettingsSnapshot;

import app.jobs.BlobAdapter;
import app.jobs.SwitchRunnable;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TransportCallback implements EventPublisher.Transaction, SQLiteEventStore.CursorFunction, CompletionCallback, Continuation {
    public final Object owner;
    public final Object input;
    public final Object extra;

    public TransportCallback(Object owner, Object input, Object extra) {
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public Object execute() {
        TransportScheduler scheduler = (TransportScheduler) owner;
        TransportContext transportContext = (TransportContext) this.input;
        EventRecord eventRecord = (EventRecord) this.extra;
        // Called through the publisher from DelayedIntentAdLaunchTask kind 0, with the event
        // already decorated by its backend.
        scheduler.eventStore.persist(transportContext, eventRecord);
        scheduler.synchronizer.schedule(transportContext, 1);
        return null;
    }

    @Override
    public Object apply(Object cursorObject) {
        SQLiteEventStore store = (SQLiteEventStore) owner;
        List events = (List) this.extra;
        TransportContext transportContext = (TransportContext) this.input;
        Cursor cursor = (Cursor) cursorObject;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Column 7 is a flag: non-zero means the payload bytes sit in column 5 of this row,
            // zero means they are stored as chunks in event_payloads.
            boolean inline = cursor.getInt(7) != 0;
            EventRecord.Builder builder = EventRecord.builder();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (inline) {
                String name = cursor.getString(4);
                // A null name in column 4 falls back to the store's DEFAULT_NAME.
                builder.setEncodedPayload(new EncodedPayload(name == null ? SQLiteEventStore.DEFAULT_NAME : new TransportName(name), cursor.getBlob(5)));
            } else {
                String name = cursor.getString(4);
                // Chunks for this row id are queried in sequence_num order and joined by
                // BLOB_CONCATENATOR, so the byte order follows sequence_num.
                builder.setEncodedPayload(new EncodedPayload(name == null ? SQLiteEventStore.DEFAULT_NAME : new TransportName(name),
                        (byte[]) SQLiteEventStore.withCursor(store.getDatabase()
                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)},
                        null, null, "sequence_num"), BlobAdapter.BLOB_CONCATENATOR)));
            }
            // Column 6 is optional; the code is set only when the column is non-null, leaving the
            // builder's value untouched otherwise.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((EventRecordBase.Builder) builder).code = code;
            }
            EventRecord eventRecord = builder.build();
            // Each row adds one entry, pairing the row id with the context given to the
            // constructor.
            events.add(new PersistedEvent(id, transportContext, eventRecord));
        }
        // Results go into the list given to the constructor; the return value carries nothing.
        return null;
    }

    @Override
    public void onComplete(Exception exception) {
        ReportSender target = (ReportSender) owner;
        TaskCompletionSource source = (TaskCompletionSource) this.input;
        ReportResult result = (ReportResult) this.extra;
        if (exception == null) {
            CountDownLatch latch = new CountDownLatch(1);
            // The wait below ends early only if the latch given to SwitchRunnable reaches zero;
            // otherwise it gives up after two seconds.
            new Thread(new SwitchRunnable(target, latch, 2)).start();
            // Waits up to two seconds for the latch, restoring the interrupt flag afterwards.
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long end = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException interruptedException) {
                        interrupted = true;
                        // On interrupt the wait resumes with what is left of the two seconds; a
                        // zero or negative remainder makes await return at once.
                        remainingNanos = end - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether or not the latch was released in time; trySetResult leaves
            // an already completed task unchanged.
            source.trySetResult(result);
            return;
        }
        source.trySetException(exception);
    }

    @Override
    public Object then(Task settingsTask) {
        SettingsManager manager = (SettingsManager) owner;
        Task fetchedTask = (Task) this.input;
        Task activeTask = (Task) this.extra;
        // A failed fetch or a null snapshot resolves to FALSE without touching the active store.
        if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
            SettingsSnapshot fetched = (SettingsSnapshot) fetchedTask.getResult();
            if (activeTask.isSuccessful()) {
                SettingsSnapshot active = (SettingsSnapshot) activeTask.getResult();
                // Equal timestamps mean the fetched snapshot is already active, so FALSE is
                // returned and nothing is written; a failed active task or a null active snapshot
                // skips this check and goes on to the write.
                if (active != null && fetched.timestamp.equals(active.timestamp)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            // The write's outcome is mapped by SettingsContinuation on the manager's executor.
            return manager.activeStore.put(fetched).continueWith(manager.executor, new SettingsContinuation(manager));
        }
        return Tasks.forResult(Boolean.FALSE);
    }

    /**
     * Constructor for the cursor role used with apply; it stores the list in extra and the context
     * in input, matching apply's casts.
     */
    public TransportCallback(SQLiteEventStore store, List events, TransportContext transportContext) {
        this.owner = store;
        this.extra = events;
        this.input = transportContext;
    }
}
