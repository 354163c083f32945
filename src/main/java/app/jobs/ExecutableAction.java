package app.jobs;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class ExecutableAction extends SharedSQLiteStatement {

    public ExecutableAction(RoomDatabase database) {
        super(database);
    }

    /**
     * Binds the item, executes the shared statement and releases it.
     */
    public void runAction(Object item) {
        // On failure the statement is released before the exception is rethrown.
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, item);
            statement.execute();
        } catch (Throwable e) {
            release(statement);
            throw e;
        }
        // On success the statement is released the same way.
        release(statement);
    }

    public abstract void bind(SupportSQLiteStatement statement, Object item);
}
