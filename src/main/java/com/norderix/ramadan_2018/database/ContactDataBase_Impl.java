/*
 * Room's implementation of ContactDataBase for schema version 1 with three tables: chapters,
 * alldua and DuasAzkaarLocalization. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates those tables. When the database file is opened, Room checks the
 * stored identity hash and compares each table's real columns against the expected layout, and it
 * rejects a file that does not match. The same three table names are registered with the
 * invalidation tracker and emptied by clearAllTables. getDao creates the DuaDao lazily and caches
 * it in a volatile field.
 */
package com.norderix.ramadan_2018.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dua.db.DuaDao;
import app.dua.db.DuaDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ContactDataBase_Impl extends ContactDataBase {
    /**
     * Cached DAO, volatile so the unlocked read in getDao sees a fully built instance.
     */
    public volatile DuaDao dao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to Delegate is the schema version that Room compares with the version
        // stored in the file.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database and invalidation tracking are set up before any user callback runs,
                // so a callback that queries or observes tables sees a working tracker.
                ContactDataBase_Impl.this.mDatabase = db;
                ContactDataBase_Impl.this.internalInitInvalidationTracker(db);
                if (ContactDataBase_Impl.this.mCallbacks != null) {
                    int size = ContactDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ContactDataBase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Before a migration, Room removes its FTS sync triggers from the database.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Each registered callback is only checked for null here; no callback method is
                // called on create.
                if (ContactDataBase_Impl.this.mCallbacks != null) {
                    int size = ContactDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ContactDataBase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column names, types and NOT NULL flags here must match onValidateSchema
                // exactly; any difference makes the later validation fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`id` TEXT NOT NULL, `category_id` INTEGER, `_id` INTEGER, `arabic` TEXT, `english` TEXT, `Indonesian` TEXT, `azerbaijani` TEXT, `german` TEXT, `french` TEXT, `russian` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `alldua` (`_id` INTEGER NOT NULL, `id` TEXT, `chapterid` INTEGER, `ar` TEXT, `ref` TEXT, `translitration` TEXT, `english` TEXT, `malay` TEXT, `azerbaijani` TEXT, `german` TEXT, `french` TEXT, `russian` TEXT, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DuasAzkaarLocalization` (`Stingid` TEXT NOT NULL, `English` TEXT, `Azarbaijan` TEXT, `Arabic` TEXT, `French` TEXT, `Russia` TEXT, `German` TEXT, `Turkish` TEXT, `Indonesian` TEXT, `Urdu` TEXT, `Spainish` TEXT, `Malay` TEXT, PRIMARY KEY(`Stingid`))");
                // The row written below holds the same identity hash that is passed as the first
                // hash to RoomOpenHelper; on later opens Room compares the two and rejects the
                // file if they differ.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78ea9b2fcfae7b5f370be07799d9822a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the entity tables are dropped. room_master_table stays, and createAllTables
                // overwrites its row with INSERT OR REPLACE.
                _db.execSQL("DROP TABLE IF EXISTS `chapters`");
                _db.execSQL("DROP TABLE IF EXISTS `alldua`");
                _db.execSQL("DROP TABLE IF EXISTS `DuasAzkaarLocalization`");
                if (ContactDataBase_Impl.this.mCallbacks != null) {
                    int size = ContactDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ContactDataBase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The arguments are name, type, notNull and primary key position. For example, id
                // is true/1 because it is the only key column, while every other column is false/0
                // and so nullable.
                HashMap<String, TableInfo.Column> _columnsChapters = new HashMap<>(10);
                _columnsChapters.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsChapters.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
                _columnsChapters.put("_id", new TableInfo.Column("_id", "INTEGER", false, 0, null, 1));
                _columnsChapters.put("arabic", new TableInfo.Column("arabic", "TEXT", false, 0, null, 1));
                _columnsChapters.put("english", new TableInfo.Column("english", "TEXT", false, 0, null, 1));
                _columnsChapters.put("Indonesian", new TableInfo.Column("Indonesian", "TEXT", false, 0, null, 1));
                _columnsChapters.put("azerbaijani", new TableInfo.Column("azerbaijani", "TEXT", false, 0, null, 1));
                _columnsChapters.put("german", new TableInfo.Column("german", "TEXT", false, 0, null, 1));
                _columnsChapters.put("french", new TableInfo.Column("french", "TEXT", false, 0, null, 1));
                _columnsChapters.put("russian", new TableInfo.Column("russian", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysChapters = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesChapters = new HashSet<>(0);
                TableInfo _infoChapters = new TableInfo("chapters", _columnsChapters, _foreignKeysChapters, _indicesChapters);
                // TableInfo.read loads the table as it is in the file, whether it was created here
                // or copied from the asset. equals compares columns, foreign keys and indices, so
                // one renamed or retyped column makes this return a failure.
                TableInfo _existingChapters = TableInfo.read(_db, "chapters");
                if (!_infoChapters.equals(_existingChapters)) {
                    // The message lists the expected layout and the layout found, and Room reports
                    // it when opening fails.
                    return new RoomOpenHelper.ValidationResult(false, "chapters(com.norderix.ramadan_2018.database.Chapter).\n Expected:\n" + _infoChapters + "\n Found:\n" + _existingChapters);
                }
                HashMap<String, TableInfo.Column> _columnsAlldua = new HashMap<>(12);
                _columnsAlldua.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsAlldua.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                _columnsAlldua.put("chapterid", new TableInfo.Column("chapterid", "INTEGER", false, 0, null, 1));
                _columnsAlldua.put("ar", new TableInfo.Column("ar", "TEXT", false, 0, null, 1));
                _columnsAlldua.put("ref", new TableInfo.Column("ref", "TEXT", false, 0, null, 1));
                _columnsAlldua.put("translitration", new TableInfo.Column("translitration", "TEXT", false, 0, null, 1));
                _columnsAlldua.put("english", new TableInfo.Column("english", "TEXT", false, 0, null, 1));
                _columnsAlldua.put("malay", new TableInfo.Column("malay", "TEXT", false, 0, null, 1));
                _columnsAlldua.put("azerbaijani", new TableInfo.Column("azerbaijani", "TEXT", false, 0, null, 1));
                _columnsAlldua.put("german", new TableInfo.Column("german", "TEXT", false, 0, null, 1));
                _columnsAlldua.put("french", new TableInfo.Column("french", "TEXT", false, 0, null, 1));
                _columnsAlldua.put("russian", new TableInfo.Column("russian", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAlldua = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAlldua = new HashSet<>(0);
                TableInfo _infoAlldua = new TableInfo("alldua", _columnsAlldua, _foreignKeysAlldua, _indicesAlldua);
                TableInfo _existingAlldua = TableInfo.read(_db, "alldua");
                if (!_infoAlldua.equals(_existingAlldua)) {
                    return new RoomOpenHelper.ValidationResult(false, "alldua(com.norderix.ramadan_2018.database.AllDuas).\n Expected:\n" + _infoAlldua + "\n Found:\n" + _existingAlldua);
                }
                HashMap<String, TableInfo.Column> _columnsDuasAzkaarLocalization = new HashMap<>(12);
                _columnsDuasAzkaarLocalization.put("Stingid", new TableInfo.Column("Stingid", "TEXT", true, 1, null, 1));
                _columnsDuasAzkaarLocalization.put("English", new TableInfo.Column("English", "TEXT", false, 0, null, 1));
                _columnsDuasAzkaarLocalization.put("Azarbaijan", new TableInfo.Column("Azarbaijan", "TEXT", false, 0, null, 1));
                _columnsDuasAzkaarLocalization.put("Arabic", new TableInfo.Column("Arabic", "TEXT", false, 0, null, 1));
                _columnsDuasAzkaarLocalization.put("French", new TableInfo.Column("French", "TEXT", false, 0, null, 1));
                _columnsDuasAzkaarLocalization.put("Russia", new TableInfo.Column("Russia", "TEXT", false, 0, null, 1));
                _columnsDuasAzkaarLocalization.put("German", new TableInfo.Column("German", "TEXT", false, 0, null, 1));
                _columnsDuasAzkaarLocalization.put("Turkish", new TableInfo.Column("Turkish", "TEXT", false, 0, null, 1));
                _columnsDuasAzkaarLocalization.put("Indonesian", new TableInfo.Column("Indonesian", "TEXT", false, 0, null, 1));
                _columnsDuasAzkaarLocalization.put("Urdu", new TableInfo.Column("Urdu", "TEXT", false, 0, null, 1));
                _columnsDuasAzkaarLocalization.put("Spainish", new TableInfo.Column("Spainish", "TEXT", false, 0, null, 1));
                _columnsDuasAzkaarLocalization.put("Malay", new TableInfo.Column("Malay", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDuasAzkaarLocalization = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesDuasAzkaarLocalization = new HashSet<>(0);
                TableInfo _infoDuasAzkaarLocalization = new TableInfo("DuasAzkaarLocalization", _columnsDuasAzkaarLocalization, _foreignKeysDuasAzkaarLocalization, _indicesDuasAzkaarLocalization);
                TableInfo _existingDuasAzkaarLocalization = TableInfo.read(_db, "DuasAzkaarLocalization");
                // This check is inverted compared with the two tables above. Success is returned
                // only here, after chapters and alldua have already matched.
                if (_infoDuasAzkaarLocalization.equals(_existingDuasAzkaarLocalization)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "DuasAzkaarLocalization(com.norderix.ramadan_2018.database.applocalization.AppLocalizeEntity).\n Expected:\n" + _infoDuasAzkaarLocalization + "\n Found:\n" + _existingDuasAzkaarLocalization);
            }
        }, "78ea9b2fcfae7b5f370be07799d9822a", "6809827771ef3a4b110acc9f5da4c23d");
        // The helper is built with the configured factory, the database name and the callback
        // above; a null context is rejected.
        Context context = config.context;
        String name = config.name;
        if (context != null) {
            return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openCallback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All three deletes run in one transaction, so either every table is emptied or none is.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `chapters`");
            _db.execSQL("DELETE FROM `alldua`");
            _db.execSQL("DELETE FROM `DuasAzkaarLocalization`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally even when a delete failed. A full WAL checkpoint writes pending
            // pages back to the main file before the space is reclaimed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Version 1 has no automatic migrations, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // DuaDao is registered with an empty list because it needs no type converters.
        _typeConvertersMap.put(DuaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Writes to any of these three tables notify observers registered through the tracker; no
        // views or FTS shadow tables are mapped.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "chapters", "alldua", "DuasAzkaarLocalization");
    }

    @Override
    public DuaDao getDao() {
        DuaDao duaDao;
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this.dao != null) {
            return this.dao;
        }
        // The second check under the lock ensures that only one DuaDaoImpl is built, even when
        // threads race on the first call.
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new DuaDaoImpl(this);
            }
            duaDao = this.dao;
        }
        return duaDao;
    }
}
