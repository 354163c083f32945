/*
 * Created by QueryLoggingDatabase.compileStatement. Each bind call is mirrored into bindArgs
 * before it reaches the wrapped statement, and each of the five execution methods reports first
 * and then runs. clearBindings empties the mirror and the delegate's bindings together, so both
 * hold the same positions.
 */
package app.jobs;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds SQL, bound values and a query callback: a statement that keeps its SQL (sql) and bound
 * values (bindArgs), and reports both to the callback on the executor each time it runs.
 */
public final class QueryLoggingStatement implements SupportSQLiteStatement {
    public String sql;
    public List<Object> bindArgs = new ArrayList<>();
    public RoomDatabase.QueryCallback queryCallback;
    public final SupportSQLiteStatement delegate;
    public final Executor executor;

    public QueryLoggingStatement(SupportSQLiteStatement delegate, RoomDatabase.QueryCallback queryCallback, String sql, Executor executor) {
        this.delegate = delegate;
        this.queryCallback = queryCallback;
        this.sql = sql;
        this.executor = executor;
    }

    /**
     * The snapshot is taken on the calling thread, and the executor sees only the copy. For
     * example, after bindings [1, "a"] are reported, a later bindLong(1, 2) leaves that report at
     * [1, "a"].
     */
    private void report() {
        final List<Object> args = new ArrayList<>(bindArgs);
        executor.execute(() -> queryCallback.onQuery(sql, args));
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
        // store pads the list with nulls up to the 1-based index, so binding index 3 first gives
        // [null, null, value]. An index of 0 or less throws inside set before the delegate is
        // bound.
        ObjectListStore.store(bindArgs, index, null);
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        ObjectListStore.store(bindArgs, index, value);
        delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        ObjectListStore.store(bindArgs, index, value);
        delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        ObjectListStore.store(bindArgs, index, value);
        delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        ObjectListStore.store(bindArgs, index, value);
        delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        bindArgs.clear();
        delegate.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        // Closing leaves bindArgs and sql as they are.
        delegate.close();
    }
}
