/*
 * Checks the azkar titles screen and the pager it opens for morning (row 0) or evening (row 1)
 * duas. The counter button shows count/target for the dua on screen, and tapping the player card
 * counts one tap, saved through CounterDao into separate morning and evening entries. Reopening a
 * chapter reads those entries back, while leaving the titles screen deletes them. Database state
 * is shared through NotesDataBase's single instance, so it is cleared around each test.
 */
package com.norderix.ramadan_2018.allduas;

import static com.norderix.ramadan_2018.allduas.DuaScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.allduas.azkardua.AzkarDuaTitlesAct;
import com.norderix.ramadan_2018.database.LiveDataWait;
import com.norderix.ramadan_2018.database.applocalization.NotesDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.dua.db.CounterDao;
import app.dua.db.TasbeehEntry;

/** The azkar titles (morning, evening) and their pager with the tasbeeh counter. */
@RunWith(RobolectricTestRunner.class)
public class MorningEveningDetailsActivityTest {
    /**
     * Taken again after each clear; tests read saved tasbeeh entries through it with LiveDataWait.
     */
    private CounterDao dao;

    /**
     * Runs before and after each test, so no saved progress crosses between tests.
     */
    @Before
    @After
    public void noSavedProgress() throws Exception {
        DuaScreens.clearNotes();
        dao = NotesDataBase.getInstance(RuntimeEnvironment.getApplication()).counterDao();
    }

    /**
     * Clicks the title row and starts the activity its intent names; row 0 is morning, row 1
     * evening.
     */
    private static MorningEveningDetailsActivity openChapter(AzkarDuaTitlesAct titles, int row) throws Exception {
        DuaScreens.row(titles.findViewById(R.id.recyclerViewTitles), row).performClick();
        return DuaScreens.start(shadowOf(titles).getNextStartedActivity());
    }

    /**
     * The counter text is set after the pager and its query settle, so the check waits up to 10 s
     * instead of asserting at once.
     */
    private static void counterShows(MorningEveningDetailsActivity azkar, String text) throws InterruptedException {
        DuaScreens.until("counter shows " + text, () -> text.contentEquals(azkar.binding.counterButton.getText()));
    }

    @Test
    public void morningAzkarCountTapsAndKeepTheProgressUntilTheTitlesAreLeft() throws Exception {
        AzkarDuaTitlesAct titles = DuaScreens.start(DuaScreens.tapCategory(1));
        assertEquals("Evening Azkar", text(DuaScreens.row(titles.findViewById(R.id.recyclerViewTitles), 1), R.id.txtDuaName));
        MorningEveningDetailsActivity azkar = openChapter(titles, 0);
        assertEquals("Morning Azkar", azkar.binding.toolbarTitles.getText().toString());
        // The first morning dua has a target of 1 and the second a target of 3.
        counterShows(azkar, "0/1");
        View page = DuaScreens.row((RecyclerView) azkar.binding.pager.getChildAt(0), 0);
        assertEquals("Sample morning azkar 1 (Arabic)", text(page, R.id.txtAzkarArabic));
        page.findViewById(R.id.imgAzkarShare).performClick();
        Intent send = shadowOf(azkar).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Sample morning azkar 1 (English)"));

        // Next moves to the second dua (0/3); one tap on the player card then saves position 1
        // with count 1.
        azkar.binding.nextButton.performClick();
        counterShows(azkar, "0/3");
        azkar.binding.cardViewPlayer.performClick();
        TasbeehEntry saved = LiveDataWait.await(dao.morningEntries(), entries -> !entries.isEmpty()).get(0);
        assertEquals(1, saved.getPosition());
        assertEquals(Integer.valueOf(1), saved.getCount());

        // The chapter opened again reads the saved entry, so the second dua shows 1/3 while the
        // first is still 0/1.
        MorningEveningDetailsActivity again = openChapter(titles, 0);
        DuaScreens.until("saved progress read", () -> !again.morningEntries.isEmpty());
        again.binding.nextButton.performClick();
        counterShows(again, "1/3");
        again.binding.previousButton.performClick();
        counterShows(again, "0/1");

        // Leaving the titles screen finishes it and deletes the morning progress, awaited as an
        // empty list.
        titles.findViewById(R.id.imgBack).performClick();
        assertTrue(titles.isFinishing());
        LiveDataWait.await(dao.morningEntries(), List::isEmpty);
    }

    @Test
    public void eveningProgressIsKeptApartAndACountedThroughDuaVibratesAndMovesOn() throws Exception {
        AzkarDuaTitlesAct titles = DuaScreens.start(DuaScreens.tapCategory(1));
        MorningEveningDetailsActivity evening = openChapter(titles, 1);
        assertEquals("Evening Azkar", evening.binding.toolbarTitles.getText().toString());
        counterShows(evening, "0/1");

        // The first evening dua has a target of 1, so one tap completes it: the screen vibrates
        // for 500 ms and the pager moves to item 1.
        evening.binding.cardViewPlayer.performClick();
        DuaScreens.until("next dua shown", () -> evening.binding.pager.getCurrentItem() == 1);
        counterShows(evening, "0/3");
        assertEquals(500, shadowOf((Vibrator) evening.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // The finished dua's count comes back when the evening chapter opens again.
        LiveDataWait.await(dao.eveningEntries(), entries -> entries.size() == 1);
        // Reopened, the completed first dua shows 1/1 and the untouched second shows 0/3; morning
        // entries are not involved.
        MorningEveningDetailsActivity again = openChapter(titles, 1);
        DuaScreens.until("saved progress read", () -> !again.eveningEntries.isEmpty());
        again.binding.nextButton.performClick();
        counterShows(again, "0/3");
        again.binding.previousButton.performClick();
        counterShows(again, "1/1");

        // Leaving the titles deletes the evening progress too.
        titles.findViewById(R.id.imgBack).performClick();
        LiveDataWait.await(dao.eveningEntries(), List::isEmpty);
    }
}
