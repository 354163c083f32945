package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import events.EventContext;
import transport.DataFormat;
import transport.PayloadEncoding;

/**
 * The SQLite store of events waiting for upload, with their metadata.
 */
public abstract class EventStore {
    public static final DataFormat DEFAULT_FORMAT = new DataFormat("proto");
    public static final PayloadEncoding ENCODING = new PayloadEncoding("proto");

    public final Config config;

    protected EventStore(Config config) {
        this.config = config;
    }

    /**
     * Loads at most limit events of the context.
     */
    public abstract List<StoredEvent> loadEvents(SQLiteDatabase database, EventContext context, int limit);

    /**
     * Runs the operation on the cursor and closes the cursor, whatever the operation does.
     */
    public static Object withCursor(Cursor cursor, Operation operation) {
        try {
            // Whatever apply returns is passed through; the cursor is closed before the caller
            // sees it.
            return operation.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Works on a cursor or a database; the same kind of function as the SQLite store's.
     */
    public interface Operation extends persistence.SQLiteEventStore.CursorFunction {
    }

    /**
     * One name and value attached to an event.
     */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value, Object marker) {
            this.key = key;
            this.value = value;
        }
    }

    public static final class Config {
        private final int loadBatchSize;

        /**
         * No bound is checked; a zero or negative size is kept as given.
         */
        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        /**
         * The most events loaded in one batch.
         */
        public int loadBatchSize() {
            return loadBatchSize;
        }
    }
}
