/*
 * Drives the settings screen inside a Robolectric-run MainActivity. It picks a language from the
 * dialog list, checks both preference files and the relabelled screen, walks the two location
 * buttons and then taps the feedback row. A second test confirms that merely opening settings
 * leaves the device locale and the language key untouched. Screens are reached through MainScreens
 * by navigation id, and pending work is flushed with settle before state is read.
 */
package app.dua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.FeedBackActivity;
import com.norderix.ramadan_2018.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import app.dua.db.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void settingsChangesTheLanguageOffersTheLocationChoicesAndOpensFeedback() {
        MainActivity main = MainScreens.start();
        SettingsFragment settings = MainScreens.open(main, R.id.navSettings);

        // The language is stored under both names the screens read, and shown after the recreation.
        settings.binding.sectionTwo.performClick();
        // Item 4 of the language list is the one stored as fr and labelled French, as the asserts
        // below confirm.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(4);
        MainScreens.settle();
        // Both values are joined with a space so one assert covers the two files; a missing key
        // would show as null, for example "fr null".
        assertEquals("fr fr", main.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("language", null) + " "
                + main.getSharedPreferences("languages", Context.MODE_PRIVATE).getString("My_Lang", null));
        // Changing the language recreates the activity, so the new instance is fetched and the
        // settings fragment is opened again before its label is read.
        main = MainScreens.current();
        settings = MainScreens.open(main, R.id.navSettings);
        assertEquals("French", settings.binding.titleText.getText().toString());

        // The location row: "locate me" asks for the permission; a city of the list opens the country picker.
        settings.binding.sectionThree.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAutoLocate).performClick();
        // Auto-locate records the method as a and then asks for the fine location permission;
        // reading back the default m would mean the key was never written.
        assertEquals("a", PrefsUtil.getString(main, "locationMethod", "m"));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        MainScreens.nextStarted();
        settings.binding.sectionThree.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnManual).performClick();
        MainScreens.settle();
        assertTrue(MainScreens.picker(main) instanceof CountryFragment);
        assertTrue(PrefsUtil.getBoolean(main, "showOnce", false));

        // Back leaves the country picker before the settings rows are used again.
        main.onBackPressed();
        MainScreens.settle();
        settings.binding.sectionOne.performClick();
        assertEquals(FeedBackActivity.class.getName(), MainScreens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withNoLanguageChosenHomeAndSettingsKeepTheDeviceLocale() {
        MainActivity main = MainScreens.start();
        MainScreens.open(main, R.id.navSettings);

        // Robolectric's default locale is Locale.US, so this holds only if no stored language was
        // applied.
        assertEquals(Locale.US, Locale.getDefault());
        assertFalse(main.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).contains("language"));
    }
}
