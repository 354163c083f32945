/*
 * Drives the azkar detail activity for chapters 1 and 2 by tapping the counter card and reading
 * the counter label, progress bar, pager page and stored count. Each tap adds one toward the shown
 * dua's target. The tap that meets the target advances the pager, and the label starts again at
 * zero against the next dua's target. The second test checks that visiting a dua with a target of
 * 100 does not change the first dua's target of 1.
 */
package app.ramadan.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.norderix.ramadan_2018.allduas.azkardua.AzkarDuaDetailsAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The morning and evening azkar counter: each tap on the counter card of AzkarDuaDetailsAct. */
@RunWith(RobolectricTestRunner.class)
public class DuaActionListenerTest {

    private static AzkarDuaDetailsAct open(int chapter) {
        // The chapter is selected through the chapter_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AzkarDuaDetailsAct.class).putExtra("chapter_id", chapter);
        AzkarDuaDetailsAct azkar = Robolectric.buildActivity(AzkarDuaDetailsAct.class, intent).setup().get();
        // Idling the main looper runs work posted during setup, so the views show their first dua
        // before any assert.
        shadowOf(Looper.getMainLooper()).idle();
        return azkar;
    }

    private static void tap(AzkarDuaDetailsAct azkar, int times) {
        for (int i = 0; i < times; i++) {
            azkar.binding.cardViewPlayer.performClick();
            // Each click is followed by an idle so posted UI updates land before the next tap or
            // assert.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Shows a page as a swipe does, taps it once, and goes back to the first dua. */
    private static void tapPageThenGoBackToTheFirst(AzkarDuaDetailsAct azkar, int page) {
        azkar.binding.pager.setCurrentItem(page, false);
        tap(azkar, 1);
        assertEquals(100, azkar.binding.counterProgressIndicator.getMax());
        azkar.binding.pager.setCurrentItem(0, false);
    }

    @Test
    public void eachTapCountsTowardsTheDuasTargetAndTheLastMovesToTheNextDua() {
        AzkarDuaDetailsAct azkar = open(1);
        assertEquals("0/1", azkar.binding.counterButton.getText().toString());
        tap(azkar, 1);
        // One tap stores a count of 1 under DUA_1 in the default shared preferences.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(azkar).getInt("DUA_1", 0));
        assertEquals(1, azkar.binding.pager.getCurrentItem());
        assertEquals("0/3", azkar.binding.counterButton.getText().toString());

        tap(azkar, 2);
        assertEquals(3, azkar.binding.counterProgressIndicator.getMax());
        assertEquals("the bar keeps the count before the last tap", 1, azkar.binding.counterProgressIndicator.getProgress());
        assertEquals(1, azkar.binding.pager.getCurrentItem());
        tap(azkar, 1);
        assertEquals(2, azkar.binding.pager.getCurrentItem());
        assertEquals("0/1", azkar.binding.counterButton.getText().toString());
    }

    @Test
    public void theFirstDuaKeepsItsOwnTargetAfterAHundredfoldOneInBothChapters() {
        AzkarDuaDetailsAct morning = open(1);
        // Page 16 of chapter 1 and page 15 of chapter 2 carry a target of 100, which the helper
        // checks.
        tapPageThenGoBackToTheFirst(morning, 16);
        tap(morning, 1);
        assertEquals("its one time moves on", 1, morning.binding.pager.getCurrentItem());

        AzkarDuaDetailsAct evening = open(2);
        tapPageThenGoBackToTheFirst(evening, 15);
        tap(evening, 1);
        assertEquals(1, evening.binding.pager.getCurrentItem());
        assertEquals("0/3", evening.binding.counterButton.getText().toString());

        // Positions 23 and 24 are pages that only a longer evening list than the 22 targets has.
        evening.position = 23;
        tap(evening, 1);
        evening.position = 24;
        tap(evening, 1);
        assertEquals("no target, no count", 0, evening.count);
    }
}
