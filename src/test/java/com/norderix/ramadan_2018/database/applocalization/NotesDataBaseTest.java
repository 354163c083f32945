/*
 * Saves tasbeeh progress through CounterViewModel, which ViewModelFactory builds over a
 * CounterRepository wrapping the NotesDataBase counter DAO. The progress is read back from the
 * DAO's morning and evening LiveData queries. A note is inserted straight through the DAO. Because
 * writes through the view model land asynchronously, each read waits with LiveDataWait for the
 * expected list instead of asserting once.
 */
package com.norderix.ramadan_2018.database.applocalization;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

import app.dua.db.CounterDao;
import app.dua.db.DuaNote;
import app.dua.db.TasbeehEntry;
import app.dua.repository.CounterRepository;
import app.duas.CounterViewModel;
import app.duas.ViewModelFactory;

import com.norderix.ramadan_2018.database.LiveDataWait;

/** Tasbeeh progress and notes as the screens save them into NotesDataBase. */
@RunWith(RobolectricTestRunner.class)
public class NotesDataBaseTest {

    @Test
    public void morningProgressComesBackThroughMorningEntriesOnly() throws Exception {
        // The view model and the direct reads share this one database instance.
        CounterDao dao = NotesDataBase.getInstance(RuntimeEnvironment.getApplication()).counterDao();
        CounterViewModel viewModel = new ViewModelFactory(new CounterRepository(dao)).create(CounterViewModel.class);

        // As the getters below confirm, the second argument is the position (page 2) and the third
        // is the count (1); the type string keeps morning entries apart from evening ones.
        viewModel.addMorTasbeeh(new TasbeehEntry(0L, 2, 1, 3, "Morning"));
        viewModel.addEveTasbeeh(new TasbeehEntry(0L, 5, 1, 3, "Evening"));
        // Waiting for the evening row first ensures both saves have landed. The morning query must
        // then return page 2 only, without the evening entry at position 5.
        LiveDataWait.await(dao.eveningEntries(), list -> list.size() == 1 && list.get(0).getPosition() == 5);
        List<TasbeehEntry> morning = LiveDataWait.await(dao.morningEntries(), list -> !list.isEmpty());
        assertEquals(1, morning.size());
        assertEquals(2, morning.get(0).getPosition());

        // Saving the same page again replaces its progress; null clears all morning progress.
        viewModel.addMorTasbeeh(new TasbeehEntry(0L, 2, 2, 3, "Morning"));
        // Saving position 2 again with count 2 leaves a single row carrying the new count, not a
        // second row.
        LiveDataWait.await(dao.morningEntries(), list -> list.size() == 1 && list.get(0).getCount() == 2);
        // A null entry clears the morning progress; the next wait checks that the evening row
        // survives.
        viewModel.addMorTasbeeh(null);
        LiveDataWait.await(dao.morningEntries(), List::isEmpty);
        LiveDataWait.await(dao.eveningEntries(), list -> list.size() == 1);
    }

    @Test
    public void noteIsSaved() throws Exception {
        NotesDataBase database = NotesDataBase.getInstance(RuntimeEnvironment.getApplication());
        // Room rejects database access on the main thread by default. The insert and query
        // therefore run on a single-thread executor, and get() blocks until they return the row
        // count.
        int count = Executors.newSingleThreadExecutor().submit(() -> {
            database.counterDao().insert(new DuaNote(0, "arabic", "translation", "reference", "my note"));
            try (Cursor cursor = database.query("SELECT userNotes FROM notes", null)) {
                // moveToLast reads the newest row; a count of 1 shows that the notes table held
                // only this insert.
                cursor.moveToLast();
                assertEquals("my note", cursor.getString(0));
                return cursor.getCount();
            }
        }).get();
        assertEquals(1, count);
    }
}
