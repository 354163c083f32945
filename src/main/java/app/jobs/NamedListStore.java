package app.jobs;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds a name, items and a result listener: a statement that keeps its SQL (name) and bound
 * values (items), and reports both to the listener on the executor each time it runs.
 */
public final class NamedListStore implements SupportSQLiteStatement {
    public String name;
    public List<Object> items = new ArrayList<>();
    public RoomDatabase.QueryCallback helper;
    public final SupportSQLiteStatement delegate;
    public final Executor executor;

    public NamedListStore(SupportSQLiteStatement delegate, RoomDatabase.QueryCallback helper, String name, Executor executor) {
        this.delegate = delegate;
        this.helper = helper;
        this.name = name;
        this.executor = executor;
    }

    private void report() {
        final List<Object> args = new ArrayList<>(items);
        executor.execute(() -> helper.onQuery(name, args));
    }

    @Override
    public void execute() {
        report();
        delegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        report();
        return delegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        report();
        return delegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        report();
        return delegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        report();
        return delegate.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        ObjectListStore.store(items, index, null);
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        ObjectListStore.store(items, index, value);
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        ObjectListStore.store(items, index, value);
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        ObjectListStore.store(items, index, value);
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        ObjectListStore.store(items, index, value);
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        items.clear();
        delegate.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }
}
