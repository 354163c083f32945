/*
 * Drives the Hisnul Muslim screens under Robolectric, starting from category 3 of the dua grid.
 * The intent from DuaScreens.tapCategory is passed to DuaScreens.start, which gives the chapter
 * list. A clicked row's started intent gives the details screen in the same way, and a card's
 * share button yields an intent for VerseOfTheMoment. Every count and title asserted here comes
 * from the sample database, so these checks follow that data.
 */
package com.norderix.ramadan_2018.allduas.hisnulmuslim;

import static com.norderix.ramadan_2018.allduas.DuaScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.allduas.DuaScreens;
import com.norderix.ramadan_2018.versemoments.VerseOfTheMoment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hisnul Muslim: the chapters with their search, a chapter's duas and their share button. */
@RunWith(RobolectricTestRunner.class)
public class ActWelverexMuslimListTest {

    @Test
    public void chaptersFromTheDatabaseOpenTheirDuas() throws Exception {
        // Sets English as the chosen language; the second test shows that the same English title
        // also appears when no language has been chosen.
        DuaScreens.chooseLanguage("en");
        ActWelverexMuslimList list = DuaScreens.start(DuaScreens.tapCategory(3));
        RecyclerView titles = (RecyclerView) list.binding.recyclerView;
        // Row 1 is the second chapter, so its serial-number view reads "2".
        View second = DuaScreens.row(titles, 1);
        // The list holds all 22 chapters, the same number that ContactDataBaseTest reads from
        // getAllChapters.
        assertEquals(22, titles.getAdapter().getItemCount());
        assertEquals("2", text(second, R.id.txtSNo));
        assertEquals("Sample chapter 2 (English)", text(second, R.id.txtDuaName));

        second.performClick();
        ActWelverexMuslimDetails details = DuaScreens.start(shadowOf(list).getNextStartedActivity());
        // Card index 1 is the second dua of chapter 2, which is dua 24 in the sample data; the
        // share intent below carries that id.
        View card = DuaScreens.row((RecyclerView) details.binding.monthStyle, 1);
        assertEquals("Chapter # 2", ((TextView) details.binding.todayStyle).getText().toString());
        assertEquals("( 13 )", ((TextView) details.binding.headerStyle).getText().toString());
        assertEquals("Sample dua 24 (Arabic)", text(card, R.id.txtArabicDua));
        assertEquals("Sample dua 24 (English)", text(card, R.id.txtEnglish));
        assertEquals("Sample reference 24", text(card, R.id.txtRef));

        // The share button opens the dua in the verse screen, which shares it as a picture.
        card.findViewById(R.id.imageShare).performClick();
        Intent shared = shadowOf(details).getNextStartedActivity();
        assertEquals(VerseOfTheMoment.class.getName(), shared.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so a missing "DailyDuaVerse" extra
        // fails here instead of passing.
        assertEquals(24, shared.getIntExtra("DailyDuaVerse", 0));
    }

    /** Before a language is chosen (first run) the chapters show their English titles. */
    @Test
    public void chaptersShowTheirEnglishTitlesBeforeALanguageIsChosen() throws Exception {
        // No language is chosen here, so the list runs on the preferences of a fresh Robolectric
        // application.
        ActWelverexMuslimList list = DuaScreens.start(DuaScreens.tapCategory(3));
        View second = DuaScreens.row((RecyclerView) list.binding.recyclerView, 1);
        assertEquals("Sample chapter 2 (English)", text(second, R.id.txtDuaName));
    }

    @Test
    public void aRowFoundBySearchOpensItsOwnChapter() throws Exception {
        ActWelverexMuslimList list = DuaScreens.start(DuaScreens.tapCategory(3));
        RecyclerView titles = (RecyclerView) list.binding.recyclerView;
        DuaScreens.row(titles, 0);

        // thirdImage switches the header into search mode: the search bar appears and the title
        // text is hidden.
        list.binding.thirdImage.performClick();
        assertEquals(View.VISIBLE, ((View) list.binding.bottomLayout).getVisibility());
        assertEquals(View.GONE, list.binding.titleText.getVisibility());
        ((EditText) list.binding.inputEditText).setText("CHAPTER 12");
        assertEquals(1, titles.getAdapter().getItemCount());
        DuaScreens.row(titles, 0).performClick();
        // The filtered row sits at position 0 yet opens chapter 12, so the click takes the chapter
        // from the row's item and not from its position in the full list.
        assertEquals(12, shadowOf(list).getNextStartedActivity().getIntExtra("chapter_id", 0));
    }
}
