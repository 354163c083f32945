/*
 * Each method is a single SQL read that Room returns as LiveData. Several methods share identical
 * SQL: four select duas by chapterid, three select chapters by category_id and two select every
 * chapter, so each method in a group returns the same rows. SQLite table names ignore case, so
 * CHAPTERS and chapters name one table.
 */
package app.dua.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import app.azkar.AzkarLocalization;

import java.util.List;

/**
 * Queries of the dua database; DuaDaoImpl runs each one as a LiveData that follows its tables.
 */
@Dao
public interface DuaDao {
    @Query("Select * FROM DuasAzkaarLocalization where Stingid=?")
    LiveData<AzkarLocalization> loadLocalization(String Stingid);

    @Query("SELECT * FROM ALLDUA WHERE chapterid=?")
    LiveData<List<Dua>> getDuasByChapter(int chapterId);

    @Query("SELECT * FROM CHAPTERS WHERE category_id= ?")
    LiveData<List<Chapter>> getChaptersByCategory(int id);

    @Query("SELECT * FROM CHAPTERS WHERE category_id=?")
    LiveData<List<Chapter>> getChapterListByCategory(int categoryid);

    /**
     * _id is the primary key of alldua, so this matches at most one row; the LiveData holds null
     * when no row matches.
     */
    @Query("SELECT * FROM ALLDUA WHERE _id=?")
    LiveData<Dua> getDuaById(int duaid);

    @Query("SELECT * FROM chapters")
    LiveData<List<Chapter>> getAllChapters();

    @Query("SELECT * FROM CHAPTERS")
    LiveData<List<Chapter>> getAllChapterList();

    @Query("SELECT * FROM ALLDUA WHERE chapterid=?")
    LiveData<List<Dua>> getDuasForChapter(int chapterid);

    @Query("SELECT * FROM ALLDUA WHERE chapterid=?")
    LiveData<List<Dua>> getDuaListForChapter(int chapterid);

    @Query("SELECT * FROM CHAPTERS WHERE category_id=?")
    LiveData<List<Chapter>> getChaptersForCategoryId(int categoryid);

    @Query("SELECT * FROM ALLDUA WHERE chapterid=?")
    LiveData<List<Dua>> getDuasForChapterList(int chapterid);
}
