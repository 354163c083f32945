/*
 * Reads localization, dua and chapter rows from a Room database and returns each query as LiveData
 * that runs again when its source table changes. Each public method takes a pooled
 * RoomSQLiteQuery, binds its argument if the SQL has one, and passes a Callable to the database's
 * invalidation tracker. When the Callable runs, it opens a cursor, looks up column indexes by
 * name, copies each row into an AzkarLocalization, Dua or Chapter, and closes the cursor in a
 * finally block. The only state the methods share is the RoomDatabase in __db. Each Callable holds
 * its own bound statement until finalize returns it to Room's pool. Lookups of a single row yield
 * null when nothing matches, while list queries yield an empty list, and several method pairs run
 * identical SQL under different names.
 */
package app.dua.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.azkar.AzkarLocalization;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements DuaDao by mapping cursors to objects by hand, and every query method follows the same
 * sequence: acquire a statement, bind it, wrap a Callable in createLiveData, query, map, close the
 * cursor, and release the statement in finalize. A new query added here needs all of those steps,
 * and the release step is the one most easily left out.
 */
@SuppressWarnings("unchecked")
public final class DuaDaoImpl implements DuaDao {
  /**
   * The database every Callable reads through, via DBUtil.query, and whose invalidation tracker
   * decides when each LiveData runs again. It is set once in the constructor. The anonymous
   * Callables read it as the enclosing instance's field, so they keep this DAO reachable for as
   * long as their LiveData is.
   */
  public final RoomDatabase __db;

  private final AtomicBoolean __preparedFlag = new AtomicBoolean(false);

  /**
   * Only stores the database. No query runs until a method is called and its LiveData gains an
   * active observer.
   */
  public DuaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns LiveData holding the single DuasAzkaarLocalization row whose Stingid equals the
   * argument, or null, and recomputes it after any write to that table.
   */
  @SuppressWarnings("unchecked")
  @Override
  public LiveData<AzkarLocalization> loadLocalization(String Stingid) {
    // acquire takes a statement from Room's shared pool sized for one bound argument. The Callable
    // keeps this statement bound for the whole life of the LiveData, and it goes back to the pool
    // only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM DuasAzkaarLocalization where Stingid=?", 1);
    int _argIndex = 1;
    // Placeholder index 1 is the single ? in the SQL. SQLite's = uses BINARY collation by default,
    // so the match is exact and case-sensitive: "Abc" does not find a row stored as "abc".
    _statement.bindString(_argIndex, Stingid);
    // The table array tells the tracker which writes matter: a change to DuasAzkaarLocalization
    // reruns the Callable off the main thread, while writes to other tables do not. The false
    // argument means the query is not wrapped in a transaction.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"DuasAzkaarLocalization"}, false, new Callable<AzkarLocalization>() {
      @Override
      public AzkarLocalization call() throws Exception {
        final AzkarLocalization _result;
        // The false flag tells DBUtil.query not to copy the cursor into memory, and the null is
        // the cancellation signal. The cursor therefore reads straight from the database and must
        // be closed by this Callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, before the row is read.
          // getColumnIndexOrThrow throws when a name is absent, so renaming any of these twelve
          // columns in the table without updating the strings here makes every emission fail with
          // an exception instead of producing null fields.
          final int _cursorIndexOfStingid = CursorUtil.getColumnIndexOrThrow(_cursor, "Stingid");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "English");
          final int _cursorIndexOfAzarbaijan = CursorUtil.getColumnIndexOrThrow(_cursor, "Azarbaijan");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "Arabic");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "French");
          final int _cursorIndexOfRussia = CursorUtil.getColumnIndexOrThrow(_cursor, "Russia");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "German");
          final int _cursorIndexOfTurkish = CursorUtil.getColumnIndexOrThrow(_cursor, "Turkish");
          final int _cursorIndexOfIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "Indonesian");
          final int _cursorIndexOfUrdu = CursorUtil.getColumnIndexOrThrow(_cursor, "Urdu");
          final int _cursorIndexOfSpainish = CursorUtil.getColumnIndexOrThrow(_cursor, "Spainish");
          final int _cursorIndexOfMalay = CursorUtil.getColumnIndexOrThrow(_cursor, "Malay");
          // moveToFirst returns false on an empty cursor, which leads to the null branch. If
          // several rows share one Stingid, only the first row the cursor returns is read, and
          // without an ORDER BY, SQLite does not promise which row that is.
          if(_cursor.moveToFirst()) {
            final String _tmpStingid;
            // Every text column is checked for SQL NULL first, so a missing translation reaches
            // AzkarLocalization as null.
            if (_cursor.isNull(_cursorIndexOfStingid)) {
              _tmpStingid = null;
            } else {
              _tmpStingid = _cursor.getString(_cursorIndexOfStingid);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpAzarbaijan;
            if (_cursor.isNull(_cursorIndexOfAzarbaijan)) {
              _tmpAzarbaijan = null;
            } else {
              _tmpAzarbaijan = _cursor.getString(_cursorIndexOfAzarbaijan);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussia;
            if (_cursor.isNull(_cursorIndexOfRussia)) {
              _tmpRussia = null;
            } else {
              _tmpRussia = _cursor.getString(_cursorIndexOfRussia);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpTurkish;
            if (_cursor.isNull(_cursorIndexOfTurkish)) {
              _tmpTurkish = null;
            } else {
              _tmpTurkish = _cursor.getString(_cursorIndexOfTurkish);
            }
            final String _tmpIndonesian;
            if (_cursor.isNull(_cursorIndexOfIndonesian)) {
              _tmpIndonesian = null;
            } else {
              _tmpIndonesian = _cursor.getString(_cursorIndexOfIndonesian);
            }
            final String _tmpUrdu;
            if (_cursor.isNull(_cursorIndexOfUrdu)) {
              _tmpUrdu = null;
            } else {
              _tmpUrdu = _cursor.getString(_cursorIndexOfUrdu);
            }
            final String _tmpSpainish;
            if (_cursor.isNull(_cursorIndexOfSpainish)) {
              _tmpSpainish = null;
            } else {
              _tmpSpainish = _cursor.getString(_cursorIndexOfSpainish);
            }
            final String _tmpMalay;
            if (_cursor.isNull(_cursorIndexOfMalay)) {
              _tmpMalay = null;
            } else {
              _tmpMalay = _cursor.getString(_cursorIndexOfMalay);
            }
            // The arguments are positional, with Stingid first and Malay last. Their order must
            // match AzkarLocalization's constructor, or translations land in the wrong fields.
            _result = new AzkarLocalization(_tmpStingid,_tmpEnglish,_tmpAzarbaijan,_tmpArabic,_tmpFrench,_tmpRussia,_tmpGerman,_tmpTurkish,_tmpIndonesian,_tmpUrdu,_tmpSpainish,_tmpMalay);
          } else {
            // No matching row gives null, not an AzkarLocalization with empty fields, so observers must
            // handle null.
            _result = null;
          }
        } finally {
          // Closing the cursor in finally frees it even when getString or the constructor throws.
          // The statement is not released here, because the same bound statement is reused each
          // time the table changes.
          _cursor.close();
        }
        // The value returned is a plain object built from copied strings. It no longer depends on
        // the cursor, which is already closed at this point.
        return _result;
      }

      // finalize runs only when the garbage collector reclaims this Callable, which can happen
      // after the LiveData is no longer referenced. Only then does the statement go back to Room's
      // pool, and until that point every rerun reuses the same bound Stingid.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every ALLDUA row whose chapterid equals the argument, in the order SQLite returns them,
   * and queries again whenever ALLDUA is written.
   */
  @Override
  public LiveData<List<Dua>> getDuasByChapter(final int chapterId) {
    final String _sql = "SELECT * FROM ALLDUA WHERE chapterid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindLong widens the int. For example, chapterId 3 binds 3L and matches rows whose chapterid
    // holds the integer 3. A negative id that no row uses yields an empty list, not an error.
    _statement.bindLong(_argIndex, chapterId);
    // Only ALLDUA is observed, so edits to CHAPTERS do not make this list emit again, even when a
    // chapter's data changes.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"ALLDUA"}, false, new Callable<List<Dua>>() {
      @Override
      public List<Dua> call() throws Exception {
        // The cursor is opened fresh on each run with the same bound chapterId. That keeps the
        // result consistent with the table at the moment of the invalidation that triggered the
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // "_id" and "id" are separate columns: _id is read as an int and id as a String. The
          // names differ only by the underscore, so swapping them here would shift values between
          // Dua's first two constructor arguments without any error.
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfTranslitration = CursorUtil.getColumnIndexOrThrow(_cursor, "translitration");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
          final int _cursorIndexOfMalay = CursorUtil.getColumnIndexOrThrow(_cursor, "malay");
          final int _cursorIndexOfAzerbaijani = CursorUtil.getColumnIndexOrThrow(_cursor, "azerbaijani");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
          final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
          // getCount presizes the list and also forces the cursor to count its rows. A chapter
          // with no duas gives an empty list, so observers receive an empty list rather than null.
          final List<Dua> _result = new ArrayList<Dua>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dua _item;
            final int _tmp_Id;
            // _id is read with getInt and no null check. Android's cursor returns 0 for an SQL
            // NULL, so a row with a NULL _id would reach Dua as 0 and not as null.
            _tmp_Id = _cursor.getInt(_cursorIndexOf_Id);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // chapterid is boxed into an Integer so that a NULL column stays null. Reading it with
            // getInt alone would turn NULL into 0.
            final Integer _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            }
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            final String _tmpRef;
            if (_cursor.isNull(_cursorIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _cursor.getString(_cursorIndexOfRef);
            }
            final String _tmpTranslitration;
            if (_cursor.isNull(_cursorIndexOfTranslitration)) {
              _tmpTranslitration = null;
            } else {
              _tmpTranslitration = _cursor.getString(_cursorIndexOfTranslitration);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpMalay;
            if (_cursor.isNull(_cursorIndexOfMalay)) {
              _tmpMalay = null;
            } else {
              _tmpMalay = _cursor.getString(_cursorIndexOfMalay);
            }
            final String _tmpAzerbaijani;
            if (_cursor.isNull(_cursorIndexOfAzerbaijani)) {
              _tmpAzerbaijani = null;
            } else {
              _tmpAzerbaijani = _cursor.getString(_cursorIndexOfAzerbaijani);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussian;
            if (_cursor.isNull(_cursorIndexOfRussian)) {
              _tmpRussian = null;
            } else {
              _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
            }
            // Arguments are positional in this order: _id, id, chapterid, ar, ref, translitration,
            // english, malay, azerbaijani, german, french, russian. The column order in the table
            // does not matter because indexes are found by name, but this argument order must
            // match Dua's constructor.
            _item = new Dua(_tmp_Id,_tmpId,_tmpChapterId,_tmpAr,_tmpRef,_tmpTranslitration,_tmpEnglish,_tmpMalay,_tmpAzerbaijani,_tmpGerman,_tmpFrench,_tmpRussian);
            _result.add(_item);
          }
          // The return is inside the try block, so the finally block still closes the cursor after
          // the list is built and before the caller gets it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This returns the statement to Room's pool when the Callable is collected. Until then it
      // stays bound to this method's chapterId.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every CHAPTERS row whose category_id equals the argument, rebuilding the list after each
   * write to CHAPTERS.
   */
  @Override
  public LiveData<List<Chapter>> getChaptersByCategory(final int id) {
    // The space before ? does not change how SQLite parses the statement, so this matches the same
    // rows as the other category_id lookups.
    final String _sql = "SELECT * FROM CHAPTERS WHERE category_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long. For example, id 2 binds 2L and selects the chapters of
    // category 2.
    _statement.bindLong(_argIndex, id);
    // Only CHAPTERS is observed, so inserting, updating or deleting a chapter re-emits the list,
    // while changes to ALLDUA do not.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"CHAPTERS"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          // Unlike Dua's _id, the _id of a Chapter is read into a nullable Integer further down,
          // so a NULL stays null here instead of becoming 0.
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
          // "Indonesian" is spelled with a capital letter here, while the other column names are
          // lower case. This string must match the column name exactly as the lookup expects it.
          final int _cursorIndexOfIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "Indonesian");
          final int _cursorIndexOfAzerbaijani = CursorUtil.getColumnIndexOrThrow(_cursor, "azerbaijani");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
          final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
          // The list is presized from the row count. A category with no chapters emits an empty
          // list, not null.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // category_id is boxed and checked for NULL, so a chapter with no category reaches
            // Chapter with a null categoryId rather than 0.
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final Integer _tmp_Id;
            if (_cursor.isNull(_cursorIndexOf_Id)) {
              _tmp_Id = null;
            } else {
              _tmp_Id = _cursor.getInt(_cursorIndexOf_Id);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpIndonesian;
            if (_cursor.isNull(_cursorIndexOfIndonesian)) {
              _tmpIndonesian = null;
            } else {
              _tmpIndonesian = _cursor.getString(_cursorIndexOfIndonesian);
            }
            final String _tmpAzerbaijani;
            if (_cursor.isNull(_cursorIndexOfAzerbaijani)) {
              _tmpAzerbaijani = null;
            } else {
              _tmpAzerbaijani = _cursor.getString(_cursorIndexOfAzerbaijani);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussian;
            if (_cursor.isNull(_cursorIndexOfRussian)) {
              _tmpRussian = null;
            } else {
              _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
            }
            // Chapter's argument order differs from Dua's: id, category_id, _id, arabic, english,
            // Indonesian, azerbaijani, german, french, russian. Here the text id comes first and
            // the integer _id third, so copying Dua's argument order into this call would mix
            // those values up.
            _item = new Chapter(_tmpId,_tmpCategoryId,_tmp_Id,_tmpArabic,_tmpEnglish,_tmpIndonesian,_tmpAzerbaijani,_tmpGerman,_tmpFrench,_tmpRussian);
            _result.add(_item);
          }
          // The list is returned after the loop visits every row. The finally block then closes
          // the cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement bound to this category id is returned to the pool only when the Callable is
      // garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same SQL as getChaptersByCategory and yields an equal list. Each call still creates
   * its own LiveData, statement and cursor, so observers of the two methods query the table
   * separately.
   */
  @Override
  public LiveData<List<Chapter>> getChapterListByCategory(final int categoryid) {
    final String _sql = "SELECT * FROM CHAPTERS WHERE category_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, categoryid 5 binds 5L, and the list holds only chapters whose category_id is 5.
    _statement.bindLong(_argIndex, categoryid);
    // Only writes to CHAPTERS trigger a rerun. The bound categoryid never changes for the life of
    // this LiveData, so a different category needs a new call.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"CHAPTERS"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        // Each rerun opens a new cursor. The LiveData therefore always emits a new list built from
        // the current table rather than patching the previous one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          // The _id column is looked up here, and its value is read into a nullable Integer in the
          // loop below.
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
          final int _cursorIndexOfIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "Indonesian");
          final int _cursorIndexOfAzerbaijani = CursorUtil.getColumnIndexOrThrow(_cursor, "azerbaijani");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
          final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
          // When no chapter matches, the list is empty rather than null.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            // Chapter's _id may be NULL in this table, and the null check carries that through as
            // null rather than 0.
            final Integer _tmp_Id;
            if (_cursor.isNull(_cursorIndexOf_Id)) {
              _tmp_Id = null;
            } else {
              _tmp_Id = _cursor.getInt(_cursorIndexOf_Id);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpIndonesian;
            if (_cursor.isNull(_cursorIndexOfIndonesian)) {
              _tmpIndonesian = null;
            } else {
              _tmpIndonesian = _cursor.getString(_cursorIndexOfIndonesian);
            }
            final String _tmpAzerbaijani;
            if (_cursor.isNull(_cursorIndexOfAzerbaijani)) {
              _tmpAzerbaijani = null;
            } else {
              _tmpAzerbaijani = _cursor.getString(_cursorIndexOfAzerbaijani);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussian;
            if (_cursor.isNull(_cursorIndexOfRussian)) {
              _tmpRussian = null;
            } else {
              _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
            }
            // Argument positions follow Chapter's constructor, with the text id first, category_id
            // second and the integer _id third.
            _item = new Chapter(_tmpId,_tmpCategoryId,_tmp_Id,_tmpArabic,_tmpEnglish,_tmpIndonesian,_tmpAzerbaijani,_tmpGerman,_tmpFrench,_tmpRussian);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws, and the exception then reaches the
          // LiveData's background execution.
          _cursor.close();
        }
      }

      // finalize runs only when the garbage collector reclaims the Callable, and only then does
      // the statement go back to Room's pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the single ALLDUA row whose _id equals the argument, or null when none exists, and
   * re-reads it after each write to ALLDUA.
   */
  @Override
  public LiveData<Dua> getDuaById(final int duaid) {
    // The lookup is by _id, the integer column, and not by the text id column that Dua also
    // carries.
    final String _sql = "SELECT * FROM ALLDUA WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, duaid 42 binds 42L and selects the row with _id 42. An id with no row emits
    // null instead of throwing.
    _statement.bindLong(_argIndex, duaid);
    // Any write to ALLDUA reruns this query, even one that touches a different dua, so observers
    // can receive the same value again.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"ALLDUA"}, false, new Callable<Dua>() {
      @Override
      public Dua call() throws Exception {
        final Dua _result;
        // The cursor is read directly from the database, without an in-memory copy, and is closed
        // in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All twelve indexes are looked up before moveToFirst, so a missing column throws even
          // when no row matches.
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfTranslitration = CursorUtil.getColumnIndexOrThrow(_cursor, "translitration");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
          final int _cursorIndexOfMalay = CursorUtil.getColumnIndexOrThrow(_cursor, "malay");
          final int _cursorIndexOfAzerbaijani = CursorUtil.getColumnIndexOrThrow(_cursor, "azerbaijani");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
          final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
          // At most one row is read. If several rows shared the same _id, the first one the cursor
          // returns would be used.
          if(_cursor.moveToFirst()) {
            final int _tmp_Id;
            // As in the list queries, _id is read with getInt, so a NULL would arrive as 0. In
            // this query the row was matched by _id, so _id holds the bound value.
            _tmp_Id = _cursor.getInt(_cursorIndexOf_Id);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // chapterid is kept as an Integer so that a dua with no chapter carries null.
            final Integer _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            }
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            final String _tmpRef;
            if (_cursor.isNull(_cursorIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _cursor.getString(_cursorIndexOfRef);
            }
            final String _tmpTranslitration;
            if (_cursor.isNull(_cursorIndexOfTranslitration)) {
              _tmpTranslitration = null;
            } else {
              _tmpTranslitration = _cursor.getString(_cursorIndexOfTranslitration);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpMalay;
            if (_cursor.isNull(_cursorIndexOfMalay)) {
              _tmpMalay = null;
            } else {
              _tmpMalay = _cursor.getString(_cursorIndexOfMalay);
            }
            final String _tmpAzerbaijani;
            if (_cursor.isNull(_cursorIndexOfAzerbaijani)) {
              _tmpAzerbaijani = null;
            } else {
              _tmpAzerbaijani = _cursor.getString(_cursorIndexOfAzerbaijani);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussian;
            if (_cursor.isNull(_cursorIndexOfRussian)) {
              _tmpRussian = null;
            } else {
              _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
            }
            // The argument order matches the list queries' Dua mapping: _id, id, chapterid, ar,
            // ref, translitration, english, then the five translations.
            _result = new Dua(_tmp_Id,_tmpId,_tmpChapterId,_tmpAr,_tmpRef,_tmpTranslitration,_tmpEnglish,_tmpMalay,_tmpAzerbaijani,_tmpGerman,_tmpFrench,_tmpRussian);
          } else {
            // Observers receive null both when the id never existed and after its row is deleted,
            // and they cannot tell those two cases apart from this value.
            _result = null;
          }
        } finally {
          // Closing the cursor happens before the return, and the Dua object keeps only copied
          // values.
          _cursor.close();
        }
        // The value is returned outside the try block because _result is assigned on both branches
        // before the finally block runs.
        return _result;
      }

      // This returns the statement bound to duaid to Room's pool once the Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every row of the chapters table with no filter, and rebuilds the whole list after any
   * write to it.
   */
  @Override
  public LiveData<List<Chapter>> getAllChapters() {
    // SQLite treats table names without regard to case, so "chapters" here and "CHAPTERS"
    // elsewhere name the same table.
    final String _sql = "SELECT * FROM chapters";
    // The argument count is 0 because the SQL has no placeholders, so nothing is bound before the
    // LiveData is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observed table is given in lower case to match this query's SQL. Writes to CHAPTERS made
    // by other code reach this query through the same table.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"chapters"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        // With no filter, each run reads the full table, so the cost of a rerun grows with the
        // number of chapters.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
          final int _cursorIndexOfIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "Indonesian");
          final int _cursorIndexOfAzerbaijani = CursorUtil.getColumnIndexOrThrow(_cursor, "azerbaijani");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
          final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
          // The list holds one Chapter per row. An empty table yields an empty list.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            // A NULL _id stays null for chapters, unlike the int _id of a dua.
            final Integer _tmp_Id;
            if (_cursor.isNull(_cursorIndexOf_Id)) {
              _tmp_Id = null;
            } else {
              _tmp_Id = _cursor.getInt(_cursorIndexOf_Id);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpIndonesian;
            if (_cursor.isNull(_cursorIndexOfIndonesian)) {
              _tmpIndonesian = null;
            } else {
              _tmpIndonesian = _cursor.getString(_cursorIndexOfIndonesian);
            }
            final String _tmpAzerbaijani;
            if (_cursor.isNull(_cursorIndexOfAzerbaijani)) {
              _tmpAzerbaijani = null;
            } else {
              _tmpAzerbaijani = _cursor.getString(_cursorIndexOfAzerbaijani);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussian;
            if (_cursor.isNull(_cursorIndexOfRussian)) {
              _tmpRussian = null;
            } else {
              _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
            }
            // The mapping is the same as in the category queries, so a change to Chapter's
            // constructor must be mirrored in each of these copies.
            _item = new Chapter(_tmpId,_tmpCategoryId,_tmp_Id,_tmpArabic,_tmpEnglish,_tmpIndonesian,_tmpAzerbaijani,_tmpGerman,_tmpFrench,_tmpRussian);
            _result.add(_item);
          }
          // The list is returned with every row of the table, in the order the cursor produced
          // them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // With no bound arguments, releasing the statement only returns it to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same unfiltered query as getAllChapters. The two differ only in the case of the table
   * name, which SQLite ignores.
   */
  @Override
  public LiveData<List<Chapter>> getAllChapterList() {
    final String _sql = "SELECT * FROM CHAPTERS";
    // The argument count is 0 to match the SQL, which has no ? placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This query observes "CHAPTERS" in upper case while getAllChapters observes it in lower case.
    // Both refer to the single chapters table.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"CHAPTERS"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
          final int _cursorIndexOfIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "Indonesian");
          final int _cursorIndexOfAzerbaijani = CursorUtil.getColumnIndexOrThrow(_cursor, "azerbaijani");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
          final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
          // An empty chapters table gives an empty list, so observers never see null from this
          // query.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            // _id is boxed, so a chapter row with no _id yields a Chapter whose _id is null.
            final Integer _tmp_Id;
            if (_cursor.isNull(_cursorIndexOf_Id)) {
              _tmp_Id = null;
            } else {
              _tmp_Id = _cursor.getInt(_cursorIndexOf_Id);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpIndonesian;
            if (_cursor.isNull(_cursorIndexOfIndonesian)) {
              _tmpIndonesian = null;
            } else {
              _tmpIndonesian = _cursor.getString(_cursorIndexOfIndonesian);
            }
            final String _tmpAzerbaijani;
            if (_cursor.isNull(_cursorIndexOfAzerbaijani)) {
              _tmpAzerbaijani = null;
            } else {
              _tmpAzerbaijani = _cursor.getString(_cursorIndexOfAzerbaijani);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussian;
            if (_cursor.isNull(_cursorIndexOfRussian)) {
              _tmpRussian = null;
            } else {
              _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
            }
            // The argument order is id, category_id, _id, then the seven text columns from arabic
            // to russian.
            _item = new Chapter(_tmpId,_tmpCategoryId,_tmp_Id,_tmpArabic,_tmpEnglish,_tmpIndonesian,_tmpAzerbaijani,_tmpGerman,_tmpFrench,_tmpRussian);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the loop finishes or a getter throws.
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when the garbage collector reclaims the
      // Callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same chapterid query as getDuasByChapter and returns an independent LiveData with its
   * own statement.
   */
  @Override
  public LiveData<List<Dua>> getDuasForChapter(final int chapterid) {
    final String _sql = "SELECT * FROM ALLDUA WHERE chapterid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, chapterid 12 binds 12L, and only duas whose chapterid is 12 appear in the list.
    _statement.bindLong(_argIndex, chapterid);
    // Writes to ALLDUA, and to no other table, cause a fresh list to be emitted.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"ALLDUA"}, false, new Callable<List<Dua>>() {
      @Override
      public List<Dua> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The names looked up here must stay in step with the other Dua queries. Each method
          // resolves its own indexes, so renaming a column requires changing every copy.
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfTranslitration = CursorUtil.getColumnIndexOrThrow(_cursor, "translitration");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
          final int _cursorIndexOfMalay = CursorUtil.getColumnIndexOrThrow(_cursor, "malay");
          final int _cursorIndexOfAzerbaijani = CursorUtil.getColumnIndexOrThrow(_cursor, "azerbaijani");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
          final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
          // A chapter with no duas produces an empty list.
          final List<Dua> _result = new ArrayList<Dua>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dua _item;
            final int _tmp_Id;
            // getInt turns an SQL NULL in _id into 0, because this column has no null check.
            _tmp_Id = _cursor.getInt(_cursorIndexOf_Id);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // Unlike _id, chapterid is boxed, so NULL survives as null.
            final Integer _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            }
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            final String _tmpRef;
            if (_cursor.isNull(_cursorIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _cursor.getString(_cursorIndexOfRef);
            }
            final String _tmpTranslitration;
            if (_cursor.isNull(_cursorIndexOfTranslitration)) {
              _tmpTranslitration = null;
            } else {
              _tmpTranslitration = _cursor.getString(_cursorIndexOfTranslitration);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpMalay;
            if (_cursor.isNull(_cursorIndexOfMalay)) {
              _tmpMalay = null;
            } else {
              _tmpMalay = _cursor.getString(_cursorIndexOfMalay);
            }
            final String _tmpAzerbaijani;
            if (_cursor.isNull(_cursorIndexOfAzerbaijani)) {
              _tmpAzerbaijani = null;
            } else {
              _tmpAzerbaijani = _cursor.getString(_cursorIndexOfAzerbaijani);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussian;
            if (_cursor.isNull(_cursorIndexOfRussian)) {
              _tmpRussian = null;
            } else {
              _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
            }
            // Twelve arguments in Dua constructor order, with the int _id first and the nullable
            // chapterid third.
            _item = new Dua(_tmp_Id,_tmpId,_tmpChapterId,_tmpAr,_tmpRef,_tmpTranslitration,_tmpEnglish,_tmpMalay,_tmpAzerbaijani,_tmpGerman,_tmpFrench,_tmpRussian);
            _result.add(_item);
          }
          // Returning from inside the try block still runs the finally block, so the cursor is
          // closed before the list reaches the LiveData.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This releases the statement bound to chapterid once the Callable becomes unreachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Another method that runs SQL identical to getDuasByChapter, so observers of this method and of
   * the other chapterid methods each query the table separately.
   */
  @Override
  public LiveData<List<Dua>> getDuaListForChapter(final int chapterid) {
    final String _sql = "SELECT * FROM ALLDUA WHERE chapterid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, chapterid 0 binds 0L. It matches only rows whose chapterid is actually 0, not
    // rows where it is NULL, because NULL = 0 is not true in SQL.
    _statement.bindLong(_argIndex, chapterid);
    // Only ALLDUA is observed. A chapter renamed in CHAPTERS does not re-emit this list.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"ALLDUA"}, false, new Callable<List<Dua>>() {
      @Override
      public List<Dua> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every index is resolved once per run, before the loop, and reused for each row.
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfTranslitration = CursorUtil.getColumnIndexOrThrow(_cursor, "translitration");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
          final int _cursorIndexOfMalay = CursorUtil.getColumnIndexOrThrow(_cursor, "malay");
          final int _cursorIndexOfAzerbaijani = CursorUtil.getColumnIndexOrThrow(_cursor, "azerbaijani");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
          final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
          // The list is presized to the row count, and it is empty when no dua has this chapterid.
          final List<Dua> _result = new ArrayList<Dua>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dua _item;
            final int _tmp_Id;
            // A NULL _id becomes 0 here because getInt is called without first checking isNull.
            _tmp_Id = _cursor.getInt(_cursorIndexOf_Id);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            }
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            final String _tmpRef;
            if (_cursor.isNull(_cursorIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _cursor.getString(_cursorIndexOfRef);
            }
            final String _tmpTranslitration;
            if (_cursor.isNull(_cursorIndexOfTranslitration)) {
              _tmpTranslitration = null;
            } else {
              _tmpTranslitration = _cursor.getString(_cursorIndexOfTranslitration);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpMalay;
            if (_cursor.isNull(_cursorIndexOfMalay)) {
              _tmpMalay = null;
            } else {
              _tmpMalay = _cursor.getString(_cursorIndexOfMalay);
            }
            final String _tmpAzerbaijani;
            if (_cursor.isNull(_cursorIndexOfAzerbaijani)) {
              _tmpAzerbaijani = null;
            } else {
              _tmpAzerbaijani = _cursor.getString(_cursorIndexOfAzerbaijani);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussian;
            if (_cursor.isNull(_cursorIndexOfRussian)) {
              _tmpRussian = null;
            } else {
              _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
            }
            // The argument positions match Dua's constructor, so the translation strings must stay
            // in the order english, malay, azerbaijani, german, french, russian.
            _item = new Dua(_tmp_Id,_tmpId,_tmpChapterId,_tmpAr,_tmpRef,_tmpTranslitration,_tmpEnglish,_tmpMalay,_tmpAzerbaijani,_tmpGerman,_tmpFrench,_tmpRussian);
            _result.add(_item);
          }
          // The list includes every matching row in cursor order. With no ORDER BY, SQLite does
          // not guarantee that order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize runs only when the Callable is garbage collected, and it returns this statement
      // to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same category_id query as getChapterListByCategory and returns its own LiveData.
   */
  @Override
  public LiveData<List<Chapter>> getChaptersForCategoryId(final int categoryid) {
    final String _sql = "SELECT * FROM CHAPTERS WHERE category_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, categoryid 4 binds 4L, giving the chapters whose category_id is 4.
    _statement.bindLong(_argIndex, categoryid);
    // A write to CHAPTERS reruns this query, and its list is rebuilt from scratch each time.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"CHAPTERS"}, false, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          // "_id" and "id" are distinct columns. Chapter stores the text id first and the integer
          // _id third.
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "arabic");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
          final int _cursorIndexOfIndonesian = CursorUtil.getColumnIndexOrThrow(_cursor, "Indonesian");
          final int _cursorIndexOfAzerbaijani = CursorUtil.getColumnIndexOrThrow(_cursor, "azerbaijani");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
          final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
          // When the category has no chapters, the emitted list is empty rather than null.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            // The integer _id is nullable here, so a NULL column maps to null.
            final Integer _tmp_Id;
            if (_cursor.isNull(_cursorIndexOf_Id)) {
              _tmp_Id = null;
            } else {
              _tmp_Id = _cursor.getInt(_cursorIndexOf_Id);
            }
            final String _tmpArabic;
            if (_cursor.isNull(_cursorIndexOfArabic)) {
              _tmpArabic = null;
            } else {
              _tmpArabic = _cursor.getString(_cursorIndexOfArabic);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpIndonesian;
            if (_cursor.isNull(_cursorIndexOfIndonesian)) {
              _tmpIndonesian = null;
            } else {
              _tmpIndonesian = _cursor.getString(_cursorIndexOfIndonesian);
            }
            final String _tmpAzerbaijani;
            if (_cursor.isNull(_cursorIndexOfAzerbaijani)) {
              _tmpAzerbaijani = null;
            } else {
              _tmpAzerbaijani = _cursor.getString(_cursorIndexOfAzerbaijani);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussian;
            if (_cursor.isNull(_cursorIndexOfRussian)) {
              _tmpRussian = null;
            } else {
              _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
            }
            // The argument order follows Chapter's constructor, not the order in which the indexes
            // were looked up above.
            _item = new Chapter(_tmpId,_tmpCategoryId,_tmp_Id,_tmpArabic,_tmpEnglish,_tmpIndonesian,_tmpAzerbaijani,_tmpGerman,_tmpFrench,_tmpRussian);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block frees the cursor even if the Chapter constructor throws.
          _cursor.close();
        }
      }

      // This returns the statement bound to categoryid to Room's pool after the Callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same chapterid query as the other dua-list methods, with a separate statement and
   * LiveData per call.
   */
  @Override
  public LiveData<List<Dua>> getDuasForChapterList(final int chapterid) {
    final String _sql = "SELECT * FROM ALLDUA WHERE chapterid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example, chapterid 9 binds 9L, and the list holds every dua row whose chapterid is 9.
    _statement.bindLong(_argIndex, chapterid);
    // The LiveData runs this query again after any write to ALLDUA, including writes to duas in
    // other chapters.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"ALLDUA"}, false, new Callable<List<Dua>>() {
      @Override
      public List<Dua> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_Id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterid");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
          final int _cursorIndexOfTranslitration = CursorUtil.getColumnIndexOrThrow(_cursor, "translitration");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
          final int _cursorIndexOfMalay = CursorUtil.getColumnIndexOrThrow(_cursor, "malay");
          final int _cursorIndexOfAzerbaijani = CursorUtil.getColumnIndexOrThrow(_cursor, "azerbaijani");
          final int _cursorIndexOfGerman = CursorUtil.getColumnIndexOrThrow(_cursor, "german");
          final int _cursorIndexOfFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "french");
          final int _cursorIndexOfRussian = CursorUtil.getColumnIndexOrThrow(_cursor, "russian");
          // The list starts with the row count as its capacity. An empty cursor yields an empty
          // list.
          final List<Dua> _result = new ArrayList<Dua>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dua _item;
            final int _tmp_Id;
            // The _id column is read as a primitive int, so NULL reads as 0.
            _tmp_Id = _cursor.getInt(_cursorIndexOf_Id);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            }
            final String _tmpAr;
            if (_cursor.isNull(_cursorIndexOfAr)) {
              _tmpAr = null;
            } else {
              _tmpAr = _cursor.getString(_cursorIndexOfAr);
            }
            final String _tmpRef;
            if (_cursor.isNull(_cursorIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _cursor.getString(_cursorIndexOfRef);
            }
            final String _tmpTranslitration;
            if (_cursor.isNull(_cursorIndexOfTranslitration)) {
              _tmpTranslitration = null;
            } else {
              _tmpTranslitration = _cursor.getString(_cursorIndexOfTranslitration);
            }
            final String _tmpEnglish;
            if (_cursor.isNull(_cursorIndexOfEnglish)) {
              _tmpEnglish = null;
            } else {
              _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
            }
            final String _tmpMalay;
            if (_cursor.isNull(_cursorIndexOfMalay)) {
              _tmpMalay = null;
            } else {
              _tmpMalay = _cursor.getString(_cursorIndexOfMalay);
            }
            final String _tmpAzerbaijani;
            if (_cursor.isNull(_cursorIndexOfAzerbaijani)) {
              _tmpAzerbaijani = null;
            } else {
              _tmpAzerbaijani = _cursor.getString(_cursorIndexOfAzerbaijani);
            }
            final String _tmpGerman;
            if (_cursor.isNull(_cursorIndexOfGerman)) {
              _tmpGerman = null;
            } else {
              _tmpGerman = _cursor.getString(_cursorIndexOfGerman);
            }
            final String _tmpFrench;
            if (_cursor.isNull(_cursorIndexOfFrench)) {
              _tmpFrench = null;
            } else {
              _tmpFrench = _cursor.getString(_cursorIndexOfFrench);
            }
            final String _tmpRussian;
            if (_cursor.isNull(_cursorIndexOfRussian)) {
              _tmpRussian = null;
            } else {
              _tmpRussian = _cursor.getString(_cursorIndexOfRussian);
            }
            // Dua's twelve arguments are given in the same order as in the other Dua mappings, and
            // they must match its constructor.
            _item = new Dua(_tmp_Id,_tmpId,_tmpChapterId,_tmpAr,_tmpRef,_tmpTranslitration,_tmpEnglish,_tmpMalay,_tmpAzerbaijani,_tmpGerman,_tmpFrench,_tmpRussian);
            _result.add(_item);
          }
          // The completed list is returned after every row has been added, and the cursor is
          // closed in the finally block below.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is released when the Callable is garbage collected. Until then it
        // keeps the bound chapterid for every rerun.
        _statement.release();
      }
    });
  }
}
