/*
 * Checks that the daily dua screen opens from both of its entry points with the dua the caller
 * picked. showsDua is the shared check: the intent must carry the caller's id under "TodayDua",
 * and the screen started from it must show the sample title, translation and reference derived
 * from that id. The Home test goes on to share and copy, checking the exact text each produces.
 */
package com.norderix.ramadan_2018.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.allduas.DuaScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dua.ui.DuaCategoriesFragment;
import app.dua.ui.HomeFragment;

/** Today's dua, as Home's card and the categories screen's header open it. */
@RunWith(RobolectricTestRunner.class)
public class DailyDuaDetailsTest {

    private static DailyDuaDetails showsDua(Intent intent, int id) throws InterruptedException {
        // A missing extra reads as 0, which fails unless the expected id is 0 as well.
        assertEquals(id, intent.getIntExtra("TodayDua", 0));
        DailyDuaDetails today = DuaScreens.start(intent);
        // The expected strings are built from the id, so id 7 expects the title "Sample dua 7
        // (Arabic)"; the condition reads the title afresh on each check.
        DuaScreens.until("dua " + id + " shown",
                () -> ("Sample dua " + id + " (Arabic)").contentEquals(today.binding.titleText.getText()));
        assertEquals("Sample dua " + id + " (English)", today.binding.summaryText.getText().toString());
        assertEquals("Sample reference " + id, today.binding.detailText.getText().toString());
        return today;
    }

    @Test
    public void homesDuaOfTheDayIsShownSharedAndCopied() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the Home fragment be attached before it is looked up in the container.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        home.binding.idTodayDua.performClick();
        // The index is read after the click, as the value the card passed on.
        int id = home.randomDuaIndex;
        DailyDuaDetails today = showsDua(shadowOf(main).getNextStartedActivity(), id);

        today.binding.imgShare.performClick();
        Intent chooser = shadowOf(today).getNextStartedActivity();
        // The share goes out as a chooser wrapping the ACTION_SEND intent, so the send intent is
        // taken from its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The spaces and line breaks around the Arabic and English texts are part of the expected
        // share text.
        assertEquals("Read and Share with others \n Sample dua " + id + " (Arabic) \n\n Sample dua " + id + " (English)",
                send.getStringExtra(Intent.EXTRA_TEXT));

        today.binding.imgCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) today.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip is the Arabic and English texts joined by one line break, without the
        // share prefix.
        assertEquals("Sample dua " + id + " (Arabic)\nSample dua " + id + " (English)",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theCategoriesHeaderOpensTheDuaItShows() throws Exception {
        DuaCategoriesFragment categories = DuaScreens.categories();
        // The header must show a title before it is clicked, so the random id it opens has been
        // chosen.
        DuaScreens.until("header dua", () -> categories.binding.titleText.getText().length() > 0);
        categories.binding.headerCard.performClick();
        DailyDuaDetails today = showsDua(shadowOf(categories.requireActivity()).getNextStartedActivity(),
                categories.randomDuaId);
        // The details screen must show the very title the header showed.
        assertEquals(categories.binding.titleText.getText().toString(), today.binding.titleText.getText().toString());
    }
}
