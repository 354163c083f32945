/*
 * Keeps events and each context's bookkeeping in SQLite through one open helper. persist finds or
 * adds the context row through contextId, then inserts the event inline. The next-call methods
 * read and write that context row. loadActiveTargets, hasPendingEventsFor, recordBatch and cleanUp
 * read and delete events, while recordDropped, loadMetrics and reset keep the drop counts.
 * Contexts are keyed by backend name and priority ordinal, and runCriticalSection wraps a section
 * in one SQLite transaction so callers can group these calls.
 */
package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import droppedevents.DropRecord;
import events.EventContext;
import eventstore.StoredEvent;
import metrics.MetricsState;
import runtime.EventRecord;
import runtime.TransportContext;
import synchronization.EventPublisher;
import transport.TransportName;

/**
 * The events database: contexts with their next call time, events with inline payloads, payloads
 * kept in parts, and event metadata. It is also the lock that sections run under.
 */
public class SQLiteEventStore implements EventStore, o5.UploadStore, EventPublisher, p5.SynchronizationGuard {
    public static final TransportName DEFAULT_NAME = new TransportName("proto");
    /**
     * Events older than this many milliseconds are dropped by cleanUp.
     */
    public static final long MAX_EVENT_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    /**
     * Creates the tables through Schema.onCreate when the database file is new.
     */
    private final SQLiteOpenHelper helper;
    private final q5.Clock clock;

    public SQLiteEventStore(Context context, String name, q5.Clock clock) {
        this.helper = new Schema(context, name);
        this.clock = clock;
    }

    /**
     * getWritableDatabase opens the database on first use and returns the already open one after
     * that, so each method calls this rather than keeping its own handle.
     */
    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public interface CursorFunction {
        Object apply(Object cursor);
    }

    /**
     * Runs the function on the cursor and closes the cursor, whatever the function does.
     */
    public static Object withCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    public void persist(TransportContext transportContext, EventRecord eventRecord) {
        // The event is always stored inline, with its payload bytes in the events row and inline
        // set to 1. contextId may add a context row first.
        ContentValues values = new ContentValues();
        values.put("context_id", contextId(transportContext));
        values.put("transport_name", eventRecord.transportName);
        values.put("timestamp_ms", eventRecord.eventMillis);
        values.put("uptime_ms", eventRecord.uptimeMillis);
        values.put("payload_encoding", eventRecord.payload.encoding.name);
        values.put("payload", eventRecord.payload.bytes);
        values.put("code", eventRecord.code);
        values.put("inline", 1);
        getDatabase().insert("events", null, values);
    }

    @Override
    public void recordNextCallTime(TransportContext transportContext, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("next_request_ms", timestamp);
        // Finds the row through contextId, so a context not yet stored is first added with
        // next_request_ms 0 and then updated.
        getDatabase().update("transport_contexts", values, "_id = ?",
                new String[]{String.valueOf(contextId(transportContext))});
    }

    @Override
    public long getNextCallTime(TransportContext transportContext) {
        // Looks the context up directly by backend name and priority ordinal rather than through
        // contextId, so reading adds no row.
        Cursor cursor = getDatabase().rawQuery(
                "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{transportContext.backendName, String.valueOf(transportContext.priority.ordinal())});
        return (Long) withCursor(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : 0L);
    }

    @Override
    public boolean hasPendingEventsFor(EventContext eventContext) {
        // LIMIT 1 stops at the first matching event, and the answer is just whether the cursor has
        // a row.
        Cursor cursor = getDatabase().rawQuery("SELECT 1 FROM events AS e, transport_contexts AS t"
                + " WHERE e.context_id = t._id AND t.backend_name = ? AND t.priority = ? LIMIT 1",
                new String[]{eventContext.backendName, String.valueOf(eventContext.priority().ordinal())});
        return (Boolean) withCursor(cursor, c -> ((Cursor) c).moveToNext());
    }

    @Override
    public void recordBatch(Iterable events) {
        // Deletes one event per statement by its StoredEvent id. An empty batch or an id no longer
        // stored deletes nothing.
        SQLiteDatabase database = getDatabase();
        for (Object event : events) {
            database.delete("events", "_id = ?", new String[]{String.valueOf(((StoredEvent) event).id())});
        }
    }

    @Override
    public void recordDropped(int count, DropRecord.Reason reason, String logSource) {
        SQLiteDatabase database = getDatabase();
        // The two statements together act as an upsert. The insert adds a zero row only when the
        // (log_source, reason) pair is new, because the primary key makes a duplicate ignored, and
        // the update then adds count. Example: 3 dropped for a new source gives 0, then 3; 2 more
        // later skip the insert and give 5.
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count)"
                + " VALUES (?, ?, 0)", new Object[]{logSource, reason.ordinal()});
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.ordinal()});
    }

    @Override
    public Iterable<TransportContext> loadActiveTargets() {
        // The join keeps only contexts with at least one event, and DISTINCT lists each context
        // once however many events it has.
        Cursor cursor = getDatabase().rawQuery("SELECT DISTINCT t.backend_name, t.priority FROM transport_contexts AS t,"
                + " events AS e WHERE e.context_id = t._id", new String[0]);
        return (List<TransportContext>) withCursor(cursor, c -> {
            List<TransportContext> targets = new ArrayList<>();
            while (((Cursor) c).moveToNext()) {
                // The stored priority is read back as an index into e5.Priority.values(), so the
                // order of those constants must not change once rows are stored.
                targets.add(new TransportContext(((Cursor) c).getString(0), e5.Priority.values()[((Cursor) c).getInt(1)]));
            }
            return targets;
        });
    }

    @Override
    public MetricsState loadMetrics() {
        // Sums across reasons, so a source with 3 dropped for one reason and 2 for another reports
        // 5. With no rows the map is empty.
        Cursor cursor = getDatabase().rawQuery("SELECT log_source, SUM(events_dropped_count) FROM log_event_dropped"
                + " GROUP BY log_source", new String[0]);
        return (MetricsState) withCursor(cursor, c -> {
            Map<String, Long> dropped = new HashMap<>();
            while (((Cursor) c).moveToNext()) {
                dropped.put(((Cursor) c).getString(0), ((Cursor) c).getLong(1));
            }
            return new MetricsState(dropped);
        });
    }

    @Override
    public void reset() {
        getDatabase().delete("log_event_dropped", null, null);
    }

    @Override
    public int cleanUp() {
        // Compares against wall-clock timestamp_ms. Example: at time 1,000,000,000 the cutoff is
        // 1,000,000,000 - 604,800,000 = 395,200,000, and only events older than that go.
        return getDatabase().delete("events", "timestamp_ms < ?",
                new String[]{String.valueOf(clock.getTime() - MAX_EVENT_AGE_MS)});
    }

    @Override
    public Object runInTransaction(Transaction transaction) {
        // Runs the transaction's execute as a critical section, so it has the same commit and
        // rollback behaviour.
        return runCriticalSection(transaction::execute);
    }

    @Override
    public Object runCriticalSection(CriticalSection section) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            // The transaction commits only when perform returns normally, because only then is
            // setTransactionSuccessful reached before endTransaction. If perform throws,
            // endTransaction in finally rolls the work back and the exception goes on to the
            // caller.
            Object result = section.perform();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The row id of the context, added when it is new.
     */
    private long contextId(TransportContext transportContext) {
        SQLiteDatabase database = getDatabase();
        String[] args = {transportContext.backendName, String.valueOf(transportContext.priority.ordinal())};
        // Looks for an existing row first so each context is stored once. When none is found, the
        // context is added with next_request_ms 0 and the row id from insert is returned.
        Long id = (Long) withCursor(database.rawQuery(
                "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?", args),
                c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
        if (id != null) {
            return id;
        }
        ContentValues values = new ContentValues();
        values.put("backend_name", transportContext.backendName);
        values.put("priority", transportContext.priority.ordinal());
        values.put("next_request_ms", 0);
        return database.insert("transport_contexts", null, values);
    }

    static final class Schema extends SQLiteOpenHelper {
        Schema(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                    + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras BLOB)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                    + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                    + " payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, inline BOOLEAN NOT NULL DEFAULT 1,"
                    + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
            db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL,"
                    + " bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
            db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                    + " name TEXT NOT NULL, value TEXT NOT NULL)");
            // The primary key on (log_source, reason) is what lets recordDropped's INSERT OR
            // IGNORE keep one row per pair.
            db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                    + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
