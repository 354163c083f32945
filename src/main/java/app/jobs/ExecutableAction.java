package app.jobs;

import sqlite.Statement;

public abstract class ExecutableAction extends SharedStatement {

    public ExecutableAction(BaseDatabase table) {
        super(table);
    }

    /**
     * Binds the item, executes the shared statement and releases it.
     */
    public void runAction(Object updateDelete) {
        // On failure the statement is released before the exception is rethrown.
        Statement statement = acquire();
        try {
            bind(statement, updateDelete);
            statement.execute();
        } catch (Throwable e) {
            release(statement);
            throw e;
        }
        // On success only the cached statement is marked free again.
        if (statement == cached) {
            inUse.set(false);
        }
    }

    public abstract void bind(Statement statement, Object item);
}
