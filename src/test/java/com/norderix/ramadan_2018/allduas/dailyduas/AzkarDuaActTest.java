/*
 * Covers the daily duas, reached from item 2 of the categories screen. openCategory taps a card in
 * the horizontal strip, waits for its name query to fill it, and opens the chapters of that
 * category, whose intent carries the row plus one. The chapter list is tested for its titles, for
 * its search filter, and for opening a chapter's duas screen. The language the title queries use
 * is read from myPrefs, so each test starts with English and one test clears it.
 */
package com.norderix.ramadan_2018.allduas.dailyduas;

import static com.norderix.ramadan_2018.allduas.DuaScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.allduas.DuaScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapters.HorizontalCategoriesAdapter;

/** The daily duas: the categories strip, a category's chapters with search, a chapter's duas. */
@RunWith(RobolectricTestRunner.class)
public class AzkarDuaActTest {

    /**
     * Runs before each test, so chapter and category names come out in English unless a test sets
     * another code.
     */
    @Before
    public void englishChosen() {
        DuaScreens.chooseLanguage("en");
    }

    /**
     * The category name is filled in by a query after binding, so it is waited for; the icon tint
     * must differ from the card background or the icon would not be seen. The intent's azkarduas
     * extra is row + 1, so row 1 opens category 2.
     */
    private static AzkarDuasShow openCategory(int row) throws Exception {
        AzkarDuaAct strip = DuaScreens.start(DuaScreens.tapCategory(2));
        View category = DuaScreens.row(strip.binding.rvCategories, row);
        DuaScreens.until("localised name", () -> text(category, R.id.tvMore).startsWith("Sample"));
        GradientDrawable icon = (GradientDrawable) ((ImageView) category.findViewById(R.id.ivMore)).getDrawable();
        assertNotEquals("the icon shows on its card",
                ((MaterialCardView) category.findViewById(R.id.cardImage)).getCardBackgroundColor().getDefaultColor(), icon.getColor().getDefaultColor());
        category.performClick();
        Intent opened = shadowOf(strip).getNextStartedActivity();
        assertEquals(row + 1, opened.getIntExtra("azkarduas", 0));
        return DuaScreens.start(opened);
    }

    @Test
    public void aCategoryListsItsChaptersAndAChapterItsDuas() throws Exception {
        // Row 1 of the strip opens category 2, which has two chapters.
        AzkarDuasShow chapters = openCategory(1);
        View second = DuaScreens.row(chapters.binding.rvCategory, 1);
        assertEquals(2, chapters.binding.rvCategory.getAdapter().getItemCount());
        assertEquals("Sample chapter 4 (English)", text(second, R.id.txtDuaName));
        // The heading comes from a separate query, so it is awaited rather than read at once.
        DuaScreens.until("title", () -> "Sample dua_s (English)".contentEquals(chapters.binding.duaText.getText()));

        second.performClick();
        PrayerAzkarTitlesAct duas = DuaScreens.start(shadowOf(chapters).getNextStartedActivity());
        View card = DuaScreens.row(duas.binding.recyclerViewDetails, 0);
        assertEquals("Chapter # 4", duas.binding.txtChapter.getText().toString());
        assertEquals("Sample dua 4 (Arabic)", text(card, R.id.txtArabicDua));
        // The screen observes its chapter twice; each answer replaces the rows.
        DuaScreens.until("both answers in", () -> "( 12 )".contentEquals(duas.binding.txtTotalDuas.getText()));
        // After both answers the list holds 12 duas, not 24, because each answer replaces the
        // rows.
        assertEquals(12, duas.binding.recyclerViewDetails.getAdapter().getItemCount());
    }

    /** Before a language is chosen (first run) a category's chapters show their English titles. */
    @Test
    public void chaptersShowTheirEnglishTitlesBeforeALanguageIsChosen() throws Exception {
        // An empty code, as before the first-run dialog stores one; the chapter list then falls
        // back to English titles.
        DuaScreens.chooseLanguage("");
        AzkarDuaAct strip = DuaScreens.start(DuaScreens.tapCategory(2));
        DuaScreens.row(strip.binding.rvCategories, 1).performClick();
        AzkarDuasShow chapters = DuaScreens.start(shadowOf(strip).getNextStartedActivity());
        assertEquals("Sample chapter 4 (English)", text(DuaScreens.row(chapters.binding.rvCategory, 1), R.id.txtDuaName));
    }

    /** A category row bound again to another category stops observing the one it showed before. */
    @Test
    public void aRowBoundToAnotherCategoryKeepsOneObserver() throws Exception {
        AzkarDuaAct strip = DuaScreens.start(DuaScreens.tapCategory(2));
        RecyclerView categories = strip.binding.rvCategories;
        DuaScreens.row(categories, 0);
        // Counts observers on the strip's lifecycle; binding row 0's holder to position 4 must
        // drop its old observer as it adds the new one, leaving the count unchanged.
        LifecycleRegistry lifecycle = (LifecycleRegistry) strip.getLifecycle();
        int observers = lifecycle.getObserverCount();
        ((HorizontalCategoriesAdapter) categories.getAdapter()).bindViewHolder(
                (HorizontalCategoriesAdapter.CategoryViewHolder) categories.findViewHolderForAdapterPosition(0), 4);
        assertEquals(observers, lifecycle.getObserverCount());
    }

    @Test
    public void searchKeepsTheMatchingChaptersAndOpensTheFoundOne() throws Exception {
        // Row 10 opens category 11, whose two chapters include chapter 22.
        AzkarDuasShow chapters = openCategory(10);
        RecyclerView list = chapters.binding.rvCategory;
        // Waits until both chapters are laid out, so the filter below starts from the full list.
        DuaScreens.row(list, 1);

        chapters.binding.searchIcon.performClick();
        assertEquals(View.VISIBLE, chapters.binding.expandedLayout.getVisibility());
        assertEquals(View.GONE, chapters.binding.collapsedLayout.getVisibility());
        // The filter runs on each text change, so the count is checked at once; "chapter 22" keeps
        // one chapter, whose click sends dua extra 22.
        chapters.binding.searchText.setText("chapter 22");
        assertEquals(1, list.getAdapter().getItemCount());
        DuaScreens.row(list, 0).performClick();
        assertEquals(22, shadowOf(chapters).getNextStartedActivity().getIntExtra("dua", 0));

        // Clearing the text restores both chapters.
        chapters.binding.searchText.setText("");
        assertEquals(2, list.getAdapter().getItemCount());
        chapters.binding.backIcon.performClick();
        assertTrue(chapters.isFinishing());
    }
}
