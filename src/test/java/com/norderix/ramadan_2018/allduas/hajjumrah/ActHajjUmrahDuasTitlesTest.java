/*
 * Opens item 5 of the categories screen, the Hajj and Umrah chapters, with English chosen. The
 * first chapter opens its details screen, which shows its heading, a count of 12 duas and the
 * English text of each card. The details screen's iconImage and the titles screen's searchView
 * each finish their own screen.
 */
package com.norderix.ramadan_2018.allduas.hajjumrah;

import static com.norderix.ramadan_2018.allduas.DuaScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.allduas.DuaScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Hajj and Umrah duas: the chapters of category 8 and a chapter's duas. */
@RunWith(RobolectricTestRunner.class)
public class ActHajjUmrahDuasTitlesTest {

    @Test
    public void chaptersOpenTheirDuas() throws Exception {
        // Set here because this class has no @Before; the chapter titles are read in English.
        DuaScreens.chooseLanguage("en");
        ActHajjUmrahDuasTitles titles = DuaScreens.start(DuaScreens.tapCategory(5));
        View first = DuaScreens.row(titles.binding.recyclerView, 0);
        assertEquals(2, titles.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Sample chapter 15 (English)", text(first, R.id.txtDuaName));

        first.performClick();
        ActHajjUmrahDetails details = DuaScreens.start(shadowOf(titles).getNextStartedActivity());
        View card = DuaScreens.row(details.binding.recyclerView, 0);
        assertEquals("Chapter # 15", details.binding.titleText.getText().toString());
        assertEquals("( 12 )", details.binding.subtitleText.getText().toString());
        assertEquals("Sample dua 15 (English)", text(card, R.id.txtEnglish));

        // On the details screen iconImage acts as back, and on the titles screen the view bound as
        // searchView finishes the screen.
        details.binding.iconImage.performClick();
        assertTrue(details.isFinishing());
        titles.binding.searchView.performClick();
        assertTrue(titles.isFinishing());
    }
}
