package com.norderix.ramadan_2018.allduas.azkardua;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norderix.ramadan_2018.allduas.DuaScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older azkar pager. Nothing in the app opens it; it is started with the extra its twin gets
 * from the azkar titles (chapter_id 1, the morning azkar). Its counter is tested with
 * app.ramadan.listeners.DuaActionListener.
 */
@RunWith(RobolectricTestRunner.class)
public class AzkarDuaDetailsActTest {

    @Test
    public void nextTurnsForwardAndPreviousBack() {
        // The extra the azkar titles give the twin screen; chapter_id 1 is the morning azkar,
        // which the title below confirms.
        AzkarDuaDetailsAct azkar = DuaScreens.start(new Intent(RuntimeEnvironment.getApplication(),
                AzkarDuaDetailsAct.class).putExtra("chapter_id", 1));
        assertEquals("Morning Azkar", azkar.binding.toolbarTitles.getText().toString());
        // The counter reads count over the current page's target, so it changes with the page:
        // "0/1" on the first page, "0/3" on the second.
        assertEquals("0/1", azkar.binding.counterButton.getText().toString());

        azkar.binding.nextButton.performClick();
        assertEquals(1, azkar.binding.pager.getCurrentItem());
        assertEquals("0/3", azkar.binding.counterButton.getText().toString());
        azkar.binding.previousButton.performClick();
        assertEquals(0, azkar.binding.pager.getCurrentItem());
        // Going back shows the first page's target again.
        assertEquals("0/1", azkar.binding.counterButton.getText().toString());
    }
}
