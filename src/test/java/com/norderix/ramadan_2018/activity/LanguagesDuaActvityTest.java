/*
 * Checks that the dua translation language screen stores the tapped choice in the default shared
 * preferences under "LANGUAGENAME" and shows it checked when opened again. Picking one button
 * clears the others, including one in the other column. The preferences outlive the first
 * activity, which lets the second one restore the choice.
 */
package com.norderix.ramadan_2018.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.RadioButton;

import com.norderix.ramadan_2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguagesDuaActvityTest {

    private static RadioButton choice(LanguagesDuaActvity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void theChosenTranslationLanguageIsStoredAndShownAgain() {
        LanguagesDuaActvity screen = Robolectric.buildActivity(LanguagesDuaActvity.class).setup().get();
        // Tapping editButton stores "EN".
        choice(screen, R.id.editButton).performClick();
        assertEquals("EN", PreferenceManager.getDefaultSharedPreferences(screen).getString("LANGUAGENAME", null));

        choice(screen, R.id.labelFour).performClick();
        assertEquals("FR", PreferenceManager.getDefaultSharedPreferences(screen).getString("LANGUAGENAME", null));
        // labelFour and editButton sit in different columns, yet only one may stay checked.
        assertFalse("the other column is cleared", choice(screen, R.id.editButton).isChecked());
        screen.findViewById(R.id.labelEight).performClick();
        // labelEight starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        LanguagesDuaActvity again = Robolectric.buildActivity(LanguagesDuaActvity.class).setup().get();
        // A new instance reads the stored "FR" and checks labelFour without any click.
        assertTrue(choice(again, R.id.labelFour).isChecked());
        choice(again, R.id.labelTwo).performClick();
        assertEquals("AB", PreferenceManager.getDefaultSharedPreferences(again).getString("LANGUAGENAME", null));
        assertFalse(choice(again, R.id.labelFour).isChecked());
        // iconImage must close the screen.
        again.findViewById(R.id.iconImage).performClick();
        assertTrue(again.isFinishing());
    }
}
