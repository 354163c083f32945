/*
 * Calls on the wrapped database are preceded by a report to the Room query callback, and report
 * hands each report to the executor. The callback may therefore run after the database call has
 * finished, and on another thread. Because each report is queued before the delegate call, a
 * report is still issued when that call throws. compileStatement returns a QueryLoggingStatement
 * that shares the same callback and executor and reports each time it is executed, not when it is
 * compiled. The remaining methods only forward to the delegate.
 */
package app.jobs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Holds the listener that receives query results: a database that runs everything on its
 * delegate and first reports each statement's SQL and arguments to the listener on the executor.
 */
public final class QueryLoggingDatabase implements SupportSQLiteDatabase {
    /**
     * Not final. The lambda in report reads this field when the executor runs it, so the callback
     * assigned at that moment receives the report.
     */
    public RoomDatabase.QueryCallback queryCallback;
    public final SupportSQLiteDatabase delegate;
    public final Executor executor;

    public QueryLoggingDatabase(SupportSQLiteDatabase delegate, RoomDatabase.QueryCallback queryCallback, Executor executor) {
        this.delegate = delegate;
        this.queryCallback = queryCallback;
        this.executor = executor;
    }

    /**
     * sql and args are captured unchanged. Callers pass an immutable empty list, a fresh copy or a
     * locally built list, so no pending report shares a list with the caller.
     */
    private void report(String sql, List<Object> args) {
        executor.execute(() -> queryCallback.onQuery(sql, args));
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // Compiling is not reported; the wrapper reports on each execution, with the values bound
        // up to that point.
        return new QueryLoggingStatement(delegate.compileStatement(sql), queryCallback, sql, executor);
    }

    @Override
    public void beginTransaction() {
        // The reported text is a fixed label, not SQL sent to the database.
        report("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
        delegate.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        report("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
        delegate.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(SQLiteTransactionListener listener) {
        // The listener variants report the same labels as the plain calls: EXCLUSIVE for this one
        // and DEFERRED for the non-exclusive one.
        report("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
        delegate.beginTransactionWithListener(listener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        report("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
        delegate.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public void endTransaction() {
        // The same label is reported whether or not setTransactionSuccessful was called first.
        report("END TRANSACTION", Collections.emptyList());
        delegate.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        report("TRANSACTION SUCCESSFUL", Collections.emptyList());
        delegate.setTransactionSuccessful();
    }

    @Override
    public Cursor query(String query) {
        report(query, Collections.emptyList());
        return delegate.query(query);
    }

    @Override
    public Cursor query(String query, Object[] bindArgs) {
        // The array's elements are copied into a new list, so later changes to the array do not
        // alter the report. A null bindArgs makes Arrays.asList throw NullPointerException before
        // the query runs.
        report(query, new ArrayList<>(Arrays.asList(bindArgs)));
        return delegate.query(query, bindArgs);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        // bindTo fills a throwaway ObjectListStore to collect the arguments by position. For
        // example, bindLong(2, 5) on a fresh store gives [null, 5]. The delegate then binds the
        // query again for the real call.
        ObjectListStore program = new ObjectListStore();
        query.bindTo(program);
        report(query.getSql(), program.items);
        return delegate.query(query);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        ObjectListStore program = new ObjectListStore();
        // Arguments are collected the same way; only the delegate receives the cancellation
        // signal.
        query.bindTo(program);
        report(query.getSql(), program.items);
        return delegate.query(query, cancellationSignal);
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        // Plain SQL is reported with a new, empty, mutable list.
        report(sql, new ArrayList<>(0));
        delegate.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        report(sql, new ArrayList<>(Arrays.asList(bindArgs)));
        delegate.execSQL(sql, bindArgs);
    }

    // Everything below runs on the delegate unreported.

    @Override public boolean inTransaction() { return delegate.inTransaction(); }
    @Override public boolean isDbLockedByCurrentThread() { return delegate.isDbLockedByCurrentThread(); }
    @Override public boolean yieldIfContendedSafely() { return delegate.yieldIfContendedSafely(); }
    @Override public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) { return delegate.yieldIfContendedSafely(sleepAfterYieldDelay); }
    @Override public int getVersion() { return delegate.getVersion(); }
    @Override public void setVersion(int version) { delegate.setVersion(version); }
    @Override public long getMaximumSize() { return delegate.getMaximumSize(); }
    @Override public long setMaximumSize(long numBytes) { return delegate.setMaximumSize(numBytes); }
    @Override public long getPageSize() { return delegate.getPageSize(); }
    @Override public void setPageSize(long numBytes) { delegate.setPageSize(numBytes); }
    /**
     * insert, delete and update change data without any report.
     */
    @Override public long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException { return delegate.insert(table, conflictAlgorithm, values); }
    @Override public int delete(String table, String whereClause, Object[] whereArgs) { return delegate.delete(table, whereClause, whereArgs); }
    @Override public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) { return delegate.update(table, conflictAlgorithm, values, whereClause, whereArgs); }
    @Override public boolean isReadOnly() { return delegate.isReadOnly(); }
    @Override public boolean isOpen() { return delegate.isOpen(); }
    @Override public boolean needUpgrade(int newVersion) { return delegate.needUpgrade(newVersion); }
    @Override public String getPath() { return delegate.getPath(); }
    @Override public void setLocale(Locale locale) { delegate.setLocale(locale); }
    @Override public void setMaxSqlCacheSize(int cacheSize) { delegate.setMaxSqlCacheSize(cacheSize); }
    @Override public void setForeignKeyConstraintsEnabled(boolean enable) { delegate.setForeignKeyConstraintsEnabled(enable); }
    @Override public boolean enableWriteAheadLogging() { return delegate.enableWriteAheadLogging(); }
    @Override public void disableWriteAheadLogging() { delegate.disableWriteAheadLogging(); }
    @Override public boolean isWriteAheadLoggingEnabled() { return delegate.isWriteAheadLoggingEnabled(); }
    @Override public List<Pair<String, String>> getAttachedDbs() { return delegate.getAttachedDbs(); }
    @Override public boolean isDatabaseIntegrityOk() { return delegate.isDatabaseIntegrityOk(); }
    @Override public void close() throws java.io.IOException { delegate.close(); }
}
