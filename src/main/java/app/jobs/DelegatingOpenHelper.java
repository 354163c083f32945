package app.jobs;

import java.util.ArrayList;
import java.util.Objects;

import sqlite.Database;
import sqlite.OpenHelper;
import sqlite.Statement;

/**
 * An open helper that will return a delegate when needed.
 */
public final class DelegatingOpenHelper implements OpenHelper, OpenHelperProvider {
    /**
     * Must be set before the forwarding methods are called. They dereference it without a check.
     */
    public OpenHelper delegate;

    public PlaceholderStatement cachedStatement;

    /**
     * Holds SQL and its positional arguments. LocationCompleteListener.apply binds them in list
     * order.
     */
    public static class BindArguments implements Statement {
        public ArrayList<Object> bindArgs;

        public String sql;
    }

    public static final class PlaceholderStatement implements Database {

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
    public Database openDatabase() {
        Objects.requireNonNull(cachedStatement);
        throw null;
    }

    @Override
    public void close() {
        Objects.requireNonNull(cachedStatement);
        throw null;
    }

    @Override
    public OpenHelper getDelegate() {
        return delegate;
    }
}
