/*
 * Wraps another SQLite open helper so that both database getters return one DelegateDatabase,
 * which forwards each call to the wrapped helper's writable database. Statements compiled through
 * that database come back as BindArguments objects that only record bound values. The real
 * statement is compiled and bound afresh on each execute, insert, update or query. Name,
 * write-ahead setting and close go to the wrapped helper, and getDelegate exposes it.
 */
package app.jobs;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An open helper that will return a delegate when needed.
 */
public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper, OpenHelperProvider {
    /**
     * This field is public and reassignable, but database keeps the helper passed to the
     * constructor. Changing it therefore redirects getDatabaseName, setWriteAheadLoggingEnabled
     * and getDelegate, but not database work.
     */
    public SupportSQLiteOpenHelper delegate;

    /**
     * Created once and returned by both getters, so readers and writers share it.
     */
    public DelegateDatabase database;

    public DelegatingOpenHelper(SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
        this.database = new DelegateDatabase(delegate);
    }

    /**
     * Holds SQL and its positional arguments. LocationCompleteListener.apply binds them in list
     * order. Each run compiles the SQL on the delegate's database and binds them the same way.
     */
    public static class BindArguments implements SupportSQLiteStatement {
        public ArrayList<Object> bindArgs = new ArrayList<>();

        public String sql;

        public final SupportSQLiteOpenHelper helper;

        public BindArguments(String sql, SupportSQLiteOpenHelper helper) {
            this.sql = sql;
            this.helper = helper;
        }

        private <T> T run(Function<SupportSQLiteStatement, T> action) {
            // A new statement is compiled from the writable database on every run, so nothing
            // compiled is reused between calls.
            SupportSQLiteStatement statement = helper.getWritableDatabase().compileStatement(sql);
            // List element i binds at SQL position i+1, e.g. [7L, "a"] binds 7 to ?1 and "a" to
            // ?2. Values added through the bind methods box to Long or Double and so match a
            // branch; any other type in the list matches none and is left unbound.
            for (int i = 0; i < bindArgs.size(); i++) {
                Object value = bindArgs.get(i);
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Long) {
                    statement.bindLong(i + 1, (Long) value);
                } else if (value instanceof Double) {
                    statement.bindDouble(i + 1, (Double) value);
                } else if (value instanceof String) {
                    statement.bindString(i + 1, (String) value);
                } else if (value instanceof byte[]) {
                    statement.bindBlob(i + 1, (byte[]) value);
                }
            }
            // The action receives the freshly bound statement, and its result becomes the
            // caller's.
            return action.apply(statement);
        }

        @Override
        public void execute() {
            // Function needs a return value, so the void execute is wrapped to yield null.
            run(statement -> {
                statement.execute();
                return null;
            });
        }

        @Override public int executeUpdateDelete() { return run(SupportSQLiteStatement::executeUpdateDelete); }
        @Override public long executeInsert() { return run(SupportSQLiteStatement::executeInsert); }
        @Override public long simpleQueryForLong() { return run(SupportSQLiteStatement::simpleQueryForLong); }
        @Override public String simpleQueryForString() { return run(SupportSQLiteStatement::simpleQueryForString); }
        /**
         * Values are stored through ObjectListStore and stay in bindArgs after a run, so later
         * executions reuse them until clearBindings empties the list.
         */
        @Override public void bindNull(int index) { ObjectListStore.store(bindArgs, index, null); }
        @Override public void bindLong(int index, long value) { ObjectListStore.store(bindArgs, index, value); }
        @Override public void bindDouble(int index, double value) { ObjectListStore.store(bindArgs, index, value); }
        @Override public void bindString(int index, String value) { ObjectListStore.store(bindArgs, index, value); }
        @Override public void bindBlob(int index, byte[] value) { ObjectListStore.store(bindArgs, index, value); }
        @Override public void clearBindings() { bindArgs.clear(); }
        /**
         * This object holds no compiled statement, so there is nothing to release here.
         */
        @Override public void close() { }
    }

    /**
     * The database handed out by this helper: it opens the delegate's database for each call and
     * compiles statements as BindArguments.
     */
    public static final class DelegateDatabase implements SupportSQLiteDatabase {
        public final SupportSQLiteOpenHelper helper;

        public DelegateDatabase(SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        /**
         * Fetched from the helper on each call rather than cached.
         */
        private SupportSQLiteDatabase db() {
            return helper.getWritableDatabase();
        }

        /**
         * No database access happens here; compilation waits until the returned object runs.
         */
        @Override public SupportSQLiteStatement compileStatement(String sql) { return new BindArguments(sql, helper); }
        /**
         * Transaction calls are forwarded one by one, each fetching the database again, so begin
         * and end pair up only if the wrapped helper hands back the same database.
         */
        @Override public void beginTransaction() { db().beginTransaction(); }
        @Override public void beginTransactionNonExclusive() { db().beginTransactionNonExclusive(); }
        @Override public void beginTransactionWithListener(SQLiteTransactionListener listener) { db().beginTransactionWithListener(listener); }
        @Override public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) { db().beginTransactionWithListenerNonExclusive(listener); }
        @Override public void endTransaction() { db().endTransaction(); }
        @Override public void setTransactionSuccessful() { db().setTransactionSuccessful(); }
        @Override public boolean inTransaction() { return db().inTransaction(); }
        @Override public boolean isDbLockedByCurrentThread() { return db().isDbLockedByCurrentThread(); }
        @Override public boolean yieldIfContendedSafely() { return db().yieldIfContendedSafely(); }
        @Override public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) { return db().yieldIfContendedSafely(sleepAfterYieldDelay); }
        @Override public int getVersion() { return db().getVersion(); }
        @Override public void setVersion(int version) { db().setVersion(version); }
        @Override public long getMaximumSize() { return db().getMaximumSize(); }
        @Override public long setMaximumSize(long numBytes) { return db().setMaximumSize(numBytes); }
        @Override public long getPageSize() { return db().getPageSize(); }
        @Override public void setPageSize(long numBytes) { db().setPageSize(numBytes); }
        @Override public Cursor query(String query) { return db().query(query); }
        @Override public Cursor query(String query, Object[] bindArgs) { return db().query(query, bindArgs); }
        @Override public Cursor query(SupportSQLiteQuery query) { return db().query(query); }
        @Override public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) { return db().query(query, cancellationSignal); }
        @Override public long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException { return db().insert(table, conflictAlgorithm, values); }
        @Override public int delete(String table, String whereClause, Object[] whereArgs) { return db().delete(table, whereClause, whereArgs); }
        @Override public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) { return db().update(table, conflictAlgorithm, values, whereClause, whereArgs); }
        @Override public void execSQL(String sql) throws SQLException { db().execSQL(sql); }
        @Override public void execSQL(String sql, Object[] bindArgs) throws SQLException { db().execSQL(sql, bindArgs); }
        @Override public boolean isReadOnly() { return db().isReadOnly(); }
        @Override public boolean isOpen() { return db().isOpen(); }
        @Override public boolean needUpgrade(int newVersion) { return db().needUpgrade(newVersion); }
        @Override public String getPath() { return db().getPath(); }
        @Override public void setLocale(Locale locale) { db().setLocale(locale); }
        @Override public void setMaxSqlCacheSize(int cacheSize) { db().setMaxSqlCacheSize(cacheSize); }
        @Override public void setForeignKeyConstraintsEnabled(boolean enable) { db().setForeignKeyConstraintsEnabled(enable); }
        @Override public boolean enableWriteAheadLogging() { return db().enableWriteAheadLogging(); }
        @Override public void disableWriteAheadLogging() { db().disableWriteAheadLogging(); }
        @Override public boolean isWriteAheadLoggingEnabled() { return db().isWriteAheadLoggingEnabled(); }
        @Override public List<Pair<String, String>> getAttachedDbs() { return db().getAttachedDbs(); }
        @Override public boolean isDatabaseIntegrityOk() { return db().isDatabaseIntegrityOk(); }
        /**
         * Closes the whole wrapped helper, not only one database handle.
         */
        @Override public void close() { helper.close(); }
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return database;
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        // Returns the same writable-backed wrapper, so reads also go through the wrapped helper's
        // getWritableDatabase.
        return database;
    }

    @Override
    public void close() {
        // Reaches the wrapped helper through DelegateDatabase.close.
        database.close();
    }

    @Override
    public SupportSQLiteOpenHelper getDelegate() {
        return delegate;
    }
}
