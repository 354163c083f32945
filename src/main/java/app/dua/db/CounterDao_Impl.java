/*
 * Turns each DAO call into SQLite work through Room. Inserts and the delete run inside a
 * transaction that commits only when the statement finishes without throwing. Reads return
 * LiveData whose query reruns whenever Room reports a change to its table. The insert SQL and the
 * delete statement are built once in the constructor and reused.
 */
package app.dua.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * CounterDao in the form Room generates: shared insert and delete statements, and LiveData
 * queries that rerun when their table changes.
 */
public final class CounterDao_Impl implements CounterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TasbeehEntry> __insertionAdapterOfTasbeehEntry;

  private final EntityInsertionAdapter<DuaNote> __insertionAdapterOfDuaNote;

  /**
   * One compiled DELETE shared across calls; each acquire must be paired with a release so the
   * next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntries;

  public CounterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTasbeehEntry = new EntityInsertionAdapter<TasbeehEntry>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new rowid. For example,
        // saving a Morning entry for position 3 with id 0 twice: the second insert clashes on the
        // unique type and position index, OR REPLACE deletes the first row, and the new row gets a
        // fresh id.
        return "INSERT OR REPLACE INTO `tasbeeh` (`id`,`position`,`count`,`max`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TasbeehEntry value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosition());
        // When count or max is absent, it is stored as SQL NULL rather than as a number.
        if (value.getCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCount());
        }
        if (value.getMax() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMax());
        }
        stmt.bindString(5, value.getType());
      }
    };
    this.__insertionAdapterOfDuaNote = new EntityInsertionAdapter<DuaNote>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT, a nonzero id that already exists makes the insert throw, and
        // insert(DuaNote) then rolls its transaction back.
        return "INSERT OR ABORT INTO `notes` (`id`,`arabicText`,`translationText`,`reference`,`userNotes`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DuaNote value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getArabicText());
        stmt.bindString(3, value.getTranslationText());
        stmt.bindString(4, value.getReference());
        stmt.bindString(5, value.getUserNotes());
      }
    };
    this.__preparedStmtOfDeleteEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tasbeeh WHERE type = ?";
      }
    };
  }

  @Override
  public void insert(final TasbeehEntry entry) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTasbeehEntry.insert(entry);
      // Marking success before endTransaction makes it commit; if the insert throws, this step is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DuaNote note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDuaNote.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntries(final String type) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and released in the
    // finally after it ends, so a failed delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntries.acquire();
    _stmt.bindString(1, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEntries.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TasbeehEntry>> entries(final String type) {
    // Acquired and bound once here, outside the callable, so every rerun uses the same bound
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tasbeeh WHERE type = ?", 1);
    _statement.bindString(1, type);
    // With inTransaction false, each rerun reads without opening a transaction. The callable runs
    // again whenever the tasbeeh table is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tasbeeh"}, false, new Callable<List<TasbeehEntry>>() {
      @Override
      public List<TasbeehEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name, so a missing column throws instead of reading the
          // wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<TasbeehEntry> _result = new ArrayList<TasbeehEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The isNull checks come first because getInt returns 0 for a NULL cell, which would
            // turn an absent count or max into 0.
            _result.add(new TasbeehEntry(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPosition),
                _cursor.isNull(_cursorIndexOfCount) ? null : _cursor.getInt(_cursorIndexOfCount),
                _cursor.isNull(_cursorIndexOfMax) ? null : _cursor.getInt(_cursorIndexOfMax),
                _cursor.getString(_cursorIndexOfType)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query cannot be released after each run because later reruns still use it, so it goes
      // back to Room's pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DuaNote>> notes() {
    // There are no arguments to bind, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notes ORDER BY id", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<DuaNote>>() {
      @Override
      public List<DuaNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArabicText = CursorUtil.getColumnIndexOrThrow(_cursor, "arabicText");
          final int _cursorIndexOfTranslationText = CursorUtil.getColumnIndexOrThrow(_cursor, "translationText");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfUserNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotes");
          final List<DuaNote> _result = new ArrayList<DuaNote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new DuaNote(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfArabicText),
                _cursor.getString(_cursorIndexOfTranslationText), _cursor.getString(_cursorIndexOfReference),
                _cursor.getString(_cursorIndexOfUserNotes)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
