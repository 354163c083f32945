/*
 * Opens the Ramadan dua chapters that the grid sends for category 4, with French set both as the
 * app language and as the stored "LANGUAGENAME" translation. The test then opens a chapter's duas
 * and shares one of them. Titles and card translations are checked in French, but the shared text
 * is checked with the English field.
 */
package com.norderix.ramadan_2018.allduas.ramadanduas;

import static com.norderix.ramadan_2018.allduas.DuaScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.allduas.DuaScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Ramadan duas: the chapters of the category the grid sends, a chapter's duas, sharing one. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRamadanDausTittlesTest {

    @Test
    public void chaptersOpenTheirDuasInTheChosenLanguagesAndADuaIsShared() throws Exception {
        // Sets the language of the chapter titles; the translation on the cards is set separately,
        // by the preference below.
        DuaScreens.chooseLanguage("fr");
        // The cards' translation language, as the dua languages screen stores it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("LANGUAGENAME", "FR").commit();
        // Category 4 holds two chapters in the sample data, and the second of them is chapter 6.
        ActivityRamadanDausTittles titles = DuaScreens.start(DuaScreens.tapCategory(4));
        RecyclerView list = titles.findViewById(R.id.recyclerViewTitles);
        View second = DuaScreens.row(list, 1);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Sample chapter 6 (French)", text(second, R.id.txtDuaName));

        second.performClick();
        ActRamadanDuasDetails details = DuaScreens.start(shadowOf(titles).getNextStartedActivity());
        // The first card of chapter 6 is dua 6.
        View card = DuaScreens.row(details.binding.recyclerView, 0);
        assertEquals("Chapter # 6", details.binding.titleText.getText().toString());
        assertEquals("( 12 )", details.binding.subtitleText.getText().toString());
        assertEquals("Sample dua 6 (Arabic)", text(card, R.id.txtArabicDua));
        // txtEnglish keeps its id but shows the French translation chosen through "LANGUAGENAME".
        assertEquals("Sample dua 6 (French)", text(card, R.id.txtEnglish));

        card.findViewById(R.id.imageShare).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        // This screen shares through a system chooser wrapped around a text intent, whereas the
        // Hisnul Muslim share button opens VerseOfTheMoment.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is a fixed lead-in followed by the Arabic, transliteration, English and
        // reference fields, separated by blank lines. It carries the English text even though
        // French was chosen.
        assertEquals("Read and Share with others \n\nSample dua 6 (Arabic)\n\nSample dua 6 (transliteration)"
                        + "\n\nSample dua 6 (English)\n\nSample reference 6",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
