/*
 * Implements NotesDataBase for Room. It creates the tasbeeh and notes tables and Room's master
 * table, and checks on open that the existing tables match the expected columns and index. It
 * points the invalidation tracker at both tables. It can wipe every row, and it builds the one
 * CounterDao lazily. Room's open helper calls the delegate: createAllTables on a new file,
 * onValidateSchema on an existing one, and onOpen once the database is ready.
 */
package com.norderix.ramadan_2018.database.applocalization;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dua.db.CounterDao;
import app.dua.db.CounterDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of NotesDataBase, in the form Room generates: it creates and validates the
 * tasbeeh and notes tables and hands out one CounterDao.
 */
public final class NotesDataBase_Impl extends NotesDataBase {
    /**
     * Filled on the first counterDao() call. It is volatile because counterDao reads it without
     * the lock.
     */
    private volatile CounterDao _counterDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version and matches the version in @Database.
        // The hash passed after the delegate must stay the same as the one inserted into
        // room_master_table below, because the open helper compares the two when it opens an
        // existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // position and type are NOT NULL. count and max may hold null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tasbeeh` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `count` INTEGER, `max` INTEGER, `type` TEXT NOT NULL)");
                // Unique over (type, position): a table holds at most one row for each pair, and a
                // second insert with the same pair breaks the constraint.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tasbeeh_type_position` ON `tasbeeh` (`type`, `position`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `arabicText` TEXT NOT NULL, `translationText` TEXT NOT NULL, `reference` TEXT NOT NULL, `userNotes` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 together with INSERT OR REPLACE keeps exactly one hash row,
                // however often this runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14e245bce05485a339207e4f887c45b0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped. room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `tasbeeh`");
                _db.execSQL("DROP TABLE IF EXISTS `notes`");
            }

            // Left empty, so a new database starts with no rows.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle has to be stored, and the tracker set up, before the registered
                // callbacks run, so that a callback can already query and observe. mCallbacks is
                // null when none were added.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before a migration step. DBUtil clears Room's FTS sync triggers.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The Column arguments are name, SQL type, NOT NULL and primary-key position. Only
                // id has position 1, so it is the sole key column.
                final HashMap<String, TableInfo.Column> _columnsTasbeeh = new HashMap<>(5);
                _columnsTasbeeh.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTasbeeh.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTasbeeh.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTasbeeh.put("max", new TableInfo.Column("max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTasbeeh.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.Index> _indicesTasbeeh = new HashSet<>(1);
                _indicesTasbeeh.add(new TableInfo.Index("index_tasbeeh_type_position", true, Arrays.asList("type", "position"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoTasbeeh = new TableInfo("tasbeeh", _columnsTasbeeh, new HashSet<TableInfo.ForeignKey>(0), _indicesTasbeeh);
                // Reads the table's columns, foreign keys and indices as they are in the file, so
                // that equals compares the actual schema with the expected one.
                final TableInfo _existingTasbeeh = TableInfo.read(_db, "tasbeeh");
                // A difference in any column, or a missing unique index, fails validation. The
                // message lists Expected and Found side by side.
                if (!_infoTasbeeh.equals(_existingTasbeeh)) {
                    return new RoomOpenHelper.ValidationResult(false, "tasbeeh(app.dua.db.TasbeehEntry).\n Expected:\n" + _infoTasbeeh + "\n Found:\n" + _existingTasbeeh);
                }
                // notes is checked only after tasbeeh passes, so the result reports the first
                // table that differs.
                final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<>(5);
                _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("arabicText", new TableInfo.Column("arabicText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("translationText", new TableInfo.Column("translationText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotes.put("userNotes", new TableInfo.Column("userNotes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notes has no index and no foreign keys, so both sets are empty.
                final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingNotes = TableInfo.read(_db, "notes");
                if (!_infoNotes.equals(_existingNotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "notes(app.dua.db.DuaNote).\n Expected:\n" + _infoNotes + "\n Found:\n" + _existingNotes);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "14e245bce05485a339207e4f887c45b0", "14e245bce05485a339207e4f887c45b0");
        // Uses the name from the configuration, which NotesDataBase's builder sets to
        // "NotesDataBase".
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both tables are watched directly. The empty maps mean there are no shadow tables and no
        // views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "tasbeeh", "notes");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Both DELETEs share one transaction, so either both tables are emptied or neither is.
        try {
            super.beginTransaction();
            // DELETE does not reset AUTOINCREMENT counters, so after clearing a table whose
            // highest id was 7, the next inserted row gets id 8.
            _db.execSQL("DELETE FROM `tasbeeh`");
            _db.execSQL("DELETE FROM `notes`");
            super.setTransactionSuccessful();
        } finally {
            // These steps sit in finally, so the transaction ends, and the WAL is checkpointed,
            // even if a DELETE throws.
            super.endTransaction();
            // Only the side effect is needed, so the cursor is closed straight away.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an
            // outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // CounterDao needs no type converters.
        _typeConvertersMap.put(CounterDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations exist at this schema version.
        return Arrays.asList();
    }

    @Override
    public CounterDao counterDao() {
        // Fast path without the lock once the DAO exists.
        if (_counterDao != null) {
            return _counterDao;
        }
        synchronized (this) {
            // A second check under the lock, so racing first calls build only one CounterDao_Impl.
            if (_counterDao == null) {
                _counterDao = new CounterDao_Impl(this);
            }
            return _counterDao;
        }
    }
}
