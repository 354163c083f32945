/*
 * Opens the Room dua database through ContactDataBase's companion getInstance and queries it with
 * DuaDao. Every query returns LiveData, and each test reads the first value it emits through
 * LiveDataWait. The static INSTANCE is cleared before each test and closed and cleared after it,
 * so each test works on its own connection. All expected rows, counts and texts come from the
 * sample database.
 */
package com.norderix.ramadan_2018.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.azkar.AzkarLocalization;
import app.dua.db.Chapter;
import app.dua.db.Dua;
import app.dua.db.DuaDao;

/** The dua database as the app opens it: copied from assets/duaazkar.db and read through DuaDao. */
@RunWith(RobolectricTestRunner.class)
public class ContactDataBaseTest {
    /**
     * DAO of the database opened for the current test.
     */
    private DuaDao dao;

    @Before
    public void open() {
        // Clearing the singleton makes getInstance build a new database for this test's
        // application instead of returning one opened earlier.
        ContactDataBase.INSTANCE = null;
        dao = ContactDataBase.Companion.getInstance(RuntimeEnvironment.getApplication()).getDao();
    }

    @After
    public void close() {
        // The database is closed before the reference is dropped, so its connection is released
        // and not left open.
        ContactDataBase.INSTANCE.close();
        ContactDataBase.INSTANCE = null;
    }

    /**
     * The check accepts any value, so the first value delivered is returned, null included; this
     * is how the lookups of missing rows below come back as null.
     */
    private static <T> T first(LiveData<T> live) throws InterruptedException {
        return LiveDataWait.await(live, value -> true);
    }

    @Test
    public void chapterGivesItsDuas() throws Exception {
        List<Dua> duas = first(dao.getDuasByChapter(3));
        // Chapter 3 holds 13 duas in the sample data; chapterid is an Integer, so it is compared
        // as a boxed value.
        assertEquals(13, duas.size());
        for (Dua dua : duas) {
            assertEquals(Integer.valueOf(3), dua.chapterid);
        }
        // Position 1 of chapter 3 is dua 25, so the test also pins the order in which rows are
        // returned.
        assertEquals("Sample dua 25 (English)", duas.get(1).english);
        assertEquals("Sample reference 25", duas.get(1).ref);
    }

    @Test
    public void categoryGivesItsChapters() throws Exception {
        List<Chapter> chapters = first(dao.getChaptersByCategory(8));
        assertEquals(2, chapters.size());
        // Chapter has an Integer _id and a String id; category 8 holds chapters 15 and 16.
        assertEquals(Integer.valueOf(15), chapters.get(0)._id);
        assertEquals("16", chapters.get(1).id);
        assertEquals("Sample chapter 16 (French)", chapters.get(1).french);
        // With no filter, all 22 chapters are returned.
        assertEquals(22, first(dao.getAllChapters()).size());
    }

    @Test
    public void duaByIdIsTheRowOrNull() throws Exception {
        Dua dua = first(dao.getDuaById(267));
        assertEquals(267, dua._id);
        assertEquals("Sample dua 267 (Arabic)", dua.ar);
        // Id 267 exists and 268 does not, so getDuaById emits null for an id with no row.
        assertNull(first(dao.getDuaById(268)));
    }

    @Test
    public void localizationRowByStingid() throws Exception {
        // loadLocalization finds a row by its stingid key; each language is a column of that row.
        AzkarLocalization counts = first(dao.loadLocalization("Dailydua"));
        assertEquals("Sample Dailydua (English)", counts.english);
        assertEquals("Sample Dailydua (Spanish)", counts.spanish);
        // An unknown key emits null instead of failing.
        assertNull(first(dao.loadLocalization("missing")));
    }
}
