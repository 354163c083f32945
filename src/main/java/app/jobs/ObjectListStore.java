package app.jobs;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the item list reported with a query: each bound value at its 0-based position.
 */
public final class ObjectListStore implements SupportSQLiteProgram {
    public List<Object> items = new ArrayList<>();

    /** Pads the list with nulls up to the 1-based bindIndex and stores the value there. */
    public static void store(List<Object> items, int bindIndex, Object value) {
        while (items.size() < bindIndex) {
            items.add(null);
        }
        items.set(bindIndex - 1, value);
    }

    @Override
    public void bindNull(int index) {
        store(items, index, null);
    }

    @Override
    public void bindLong(int index, long value) {
        store(items, index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        store(items, index, value);
    }

    @Override
    public void bindString(int index, String value) {
        store(items, index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        store(items, index, value);
    }

    @Override
    public void clearBindings() {
        items.clear();
    }

    @Override
    public void close() {
    }
}
