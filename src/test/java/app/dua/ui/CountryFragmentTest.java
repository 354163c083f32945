/*
 * Drives the manual place picker end to end through MainActivity. Home's location card opens a
 * dialog whose manual button shows the country picker over the tabs. A country row opens the city
 * picker, and a city row saves the place and closes both pickers. Both tests reach the picker
 * through openCountryPicker and read names through rows, and MainScreens.settle runs after each
 * tap so that transactions and filtering finish before the next read.
 */
package app.dua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dua.db.AppSettings;
import app.dua.db.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class CountryFragmentTest {

    /** Also: back goes from the city picker to the country picker, and from there to the screen below. */
    @Test
    public void aCountryFoundBySearchAndACityPickedBecomeTheSavedPlace() {
        MainActivity main = MainScreens.start();
        CountryFragment country = openCountryPicker(main);
        assertEquals(main.getString(R.string.select_country), country.tvTitle.getText().toString());
        // The five countries come in this order before any search, and the clear-icon test below
        // counts on the same five.
        assertEquals(Arrays.asList("Egypt", "Malaysia", "Pakistan", "Saudi Arabia", "United Kingdom"), rows(country.recyclerView));
        // Upper-case "PAK" still finds "Pakistan", so the search must ignore case.
        country.searchInput.setText("PAK");
        MainScreens.settle();
        assertEquals(Arrays.asList("Pakistan"), rows(country.recyclerView));
        country.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        MainScreens.settle();

        CityFragment city = MainScreens.picker(main);
        assertEquals(main.getString(R.string.select_city), city.binding.tvTitle.getText().toString());
        // The order of the cities matters: position 1, tapped below, is Lahore.
        assertEquals(Arrays.asList("Karachi", "Lahore", "Islamabad"), rows(city.recyclerView));
        city.ivBack.performClick();
        MainScreens.settle();
        assertTrue(MainScreens.picker(main) instanceof CountryFragment);
        // After going back, the country picker shows the filtered list again, with Pakistan once
        // and not repeated.
        assertEquals("the search is kept, each country once", Arrays.asList("Pakistan"), rows(country.recyclerView));
        country.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        MainScreens.settle();
        city = MainScreens.picker(main);
        city.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        MainScreens.settle();

        // A city pick shows a toast with the city, then the country, joined by a space.
        assertEquals("Lahore Pakistan", ShadowToast.getTextOfLatestToast());
        AppSettings settings = new AppSettings(main);
        assertEquals("Lahore", settings.preferences.getString("SettingCityName", null));
        assertEquals("Pakistan", settings.preferences.getString("SettingCountryName", null));
        // The saved latitude, longitude, time zone and location method, joined by spaces; a
        // hand-picked Lahore gives "31.5204 74.3587 +5 m".
        assertEquals("31.5204 74.3587 +5 m", PrefsUtil.getString(main, "latitude", null) + " " + PrefsUtil.getString(main, "longitude", null)
                + " " + PrefsUtil.getString(main, "timeZone", null) + " " + PrefsUtil.getString(main, "locationMethod", null));
        assertNull("the pickers are closed", MainScreens.picker(main));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        assertEquals("Lahore Pakistan", home.tvCity.getText() + " " + home.tvCountry.getText());

        // A second visit from Home, then back straight from the country picker, must leave no
        // picker open and Home still shown.
        openCountryPicker(main).ivBack.performClick();
        MainScreens.settle();
        assertNull(MainScreens.picker(main));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer) instanceof HomeFragment);
    }

    /** Home's location card, then "Set my location manually". */
    private static CountryFragment openCountryPicker(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        home.mcvLocation.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnManual).performClick();
        MainScreens.settle();
        return MainScreens.picker(main);
    }

    /**
     * Reads each row's name by adapter position. findViewHolderForAdapterPosition returns null for
     * a row that is not laid out, so this works only while every row fits on screen, as these
     * short lists do.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    @Test
    public void theClearIconEmptiesEachNewSearch() {
        CountryFragment country = openCountryPicker(MainScreens.start());

        country.searchInput.setText("PAK");
        // Each clear tap must empty the field, even when a new search was typed after the previous
        // clear.
        country.ivClose.performClick();
        country.searchInput.setText("EGY");
        country.ivClose.performClick();
        MainScreens.settle();

        assertEquals("", country.searchInput.getText().toString());
        // With the search empty again, all five countries come back.
        assertEquals(5, rows(country.recyclerView).size());
    }
}
