/*
 * Holds the settings a Room database is built from, copied once in the constructor into public
 * final fields. Some are derived on the way: multi-instance mode is on exactly when an
 * invalidation intent is given, and null converter or auto-migration lists become empty lists.
 * isMigrationRequired then answers from two of these flags and uses the version numbers only for
 * their order.
 */
package app.jobs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Configuration class for a {@link RoomDatabase}.
 */
public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final List<RoomDatabase.Callback> callbacks;
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    public final boolean allowMainThread;
    public final boolean multiInstance;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    /**
     * Passed through as given; this class neither checks nor interprets it.
     */
    public final int journalMode;

    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(Context context,
                                 String name,
                                 SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
                                 RoomDatabase.MigrationContainer migrationContainer,
                                 List<RoomDatabase.Callback> callbacks,
                                 boolean allowMainThreadQueries,
                                 int journalMode,
                                 Executor queryExecutor,
                                 Executor transactionExecutor,
                                 Intent multiInstanceInvalidationIntent,
                                 boolean requireMigration,
                                 boolean allowDestructiveMigrationOnDowngrade,
                                 Set migrationNotRequiredFrom,
                                 String copyFromAssetPath,
                                 File copyFromFile,
                                 Callable prepackagedDatabaseCallable,
                                 List typeConverters,
                                 List autoMigrationSpecs) {
        this.openHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThread = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        // Only the presence of the intent is kept, not the intent itself.
        this.multiInstance = multiInstanceInvalidationIntent != null;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        // Empty lists stand in for null so readers can iterate without a null check.
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
        this.autoMigrations = autoMigrationSpecs == null ? Collections.emptyList() : autoMigrationSpecs;
    }

    /**
     * Checks whether a migration is required between two versions.
     *
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     * @return False for a downgrade when destructive downgrades are allowed, otherwise whether
     * migrations are required.
     */
    public boolean isMigrationRequired(int oldVersion, int newVersion) {
        // A downgrade is any old version above the new one, e.g. 5 to 3; when destructive
        // downgrade is allowed it reports that no migration is needed.
        boolean isDowngrade = oldVersion > newVersion;
        if (isDowngrade && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        // Upgrades and equal versions, e.g. 3 to 5 or 4 to 4, return the requireMigration flag
        // unchanged, whatever the gap.
        return requireMigration;
    }

    /**
     * Set in the constructor and never null; empty when no specs were passed.
     */
    public final List<AutoMigrationSpec> autoMigrations;

    /**
     * Set in the constructor and never null; empty when no converters were passed.
     */
    public final List<Object> typeConverters;
}
