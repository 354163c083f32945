/*
 * Checks that a phone location fix becomes the saved place, both from Home's location updates and
 * from the auto-locate button in Settings. Each test starts MainActivity through start with a
 * chosen location method, feeds fixes through Robolectric's LocationManager, and reads the saved
 * preferences. The @Before grants fine location, turns GPS on and marks the first-run prompts as
 * answered; the @After tears the activity down. Tests that expect a save install
 * ShadowKarachiGeocoder, whose fixed address supplies the coordinates that get saved.
 */
package app.dua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.dua.db.AppSettings;
import app.dua.db.PrefsUtil;
import app.jobs.LocationCompleteListener;

/** The phone's location fixes saved as the place: from Home's location updates and from Settings. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdateCallbackTest {

    /** A geocoder that names every fix as Karachi, Pakistan (Robolectric's own finds no address). */
    @Implements(Geocoder.class)
    public static class ShadowKarachiGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setLatitude(24.8607);
            address.setLongitude(67.0011);
            address.setLocality("Karachi");
            address.setCountryName("Pakistan");
            return Collections.singletonList(address);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private LocationManager locationManager;
    private ActivityController<MainActivity> controller;

    @Before
    public void phoneWithGpsOnAndPermission() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Both flags mark the first-run language and location prompts as already answered, so no
        // dialog covers the screen.
        PrefsUtil.putBoolean(app, "showLanguageOnce", true);
        PrefsUtil.putBoolean(app, "showOnce", true);
    }

    /** MainActivity; with the automatic method Home locates the phone (no last fix: it asks for updates). */
    private MainActivity start(String locationMethod) {
        PrefsUtil.putString(app, "locationMethod", locationMethod);
        // The controller is kept so that the @After can pause, stop and destroy this activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    @After
    public void closeTheApp() {
        // Assumes every test called start; if it did not, the controller is null here and this
        // line throws.
        controller.pause().stop().destroy();
    }

    private static Location fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The fix is close to the geocoder's coordinates but not equal to them, so
        // assertKarachiSaved can tell which of the two was saved.
        fix.setLatitude(24.86);
        fix.setLongitude(67.0);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    private void newFix() {
        shadowOf(locationManager).simulateLocation(fix());
        settle();
    }

    private static void settle() {
        // 100 ms of main-looper time lets location callbacks and fragment changes run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T> T screen(MainActivity main) {
        @SuppressWarnings("unchecked")
        T shown = (T) main.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        return shown;
    }

    private static void locateFromSettings(MainActivity main) {
        // Opens Settings from the drawer, then its location section, then the dialog's auto-locate
        // button.
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.navSettings, 0);
        settle();
        SettingsFragment settings = screen(main);
        settings.binding.sectionThree.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAutoLocate).performClick();
        settle();
    }

    private void assertKarachiSaved() {
        assertEquals("24.8607", PrefsUtil.getString(app, "latitude", null));
        assertEquals("67.0011", PrefsUtil.getString(app, "longitude", null));
        // The saved time zone is the device's current UTC offset in hours, as a double string; an
        // offset of 18 000 000 ms gives "5.0".
        assertEquals(String.valueOf(TimeZone.getDefault().getOffset(new Date().getTime()) / 3600000.0),
                PrefsUtil.getString(app, "timeZone", null));
        assertEquals("Karachi", new AppSettings(app).preferences.getString("SettingCityName", null));
        assertEquals("Pakistan", new AppSettings(app).preferences.getString("SettingCountryName", null));
    }

    @Test
    @Config(shadows = ShadowKarachiGeocoder.class)
    public void settingsLocateMeSavesThePhonesPlaceForPrayerTimesAndItsAlarms() {
        // A last known fix is set before start, so the lookup from Settings has one to use.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix());
        MainActivity main = start("m");

        locateFromSettings(main);

        assertKarachiSaved();
        main.binding.bottomNavigation.setSelectedItemId(R.id.bnvPrayerTimes);
        settle();
        PrayerTimesFragment prayerTimes = screen(main);
        assertEquals("Karachi", prayerTimes.tvCity.getText().toString());
        // The new latitude also reaches the static MainActivity.latitude, which this test checks
        // as the place used for alarms.
        assertEquals("the alarms' place", "24.8607", MainActivity.latitude);
    }

    @Test
    @Config(shadows = ShadowKarachiGeocoder.class)
    public void homeSavesAnUpdatedFixAndShowsItsPlace() {
        MainActivity main = start("a");

        newFix();

        assertKarachiSaved();
        HomeFragment home = screen(main);
        assertEquals("Pakistan", home.tvCountry.getText().toString());
        assertEquals("Karachi", home.tvCity.getText().toString());
    }

    @Test
    public void aFixWithNoAddressSavesNothingFromHomeOrSettings() {
        // Without the Karachi shadow, the geocoder finds no address for the fix, so neither Home
        // nor Settings may save anything.
        MainActivity main = start("a");
        newFix();
        locateFromSettings(main);

        assertNull(PrefsUtil.getString(app, "latitude", null));
        assertNull(PrefsUtil.getString(app, "timeZone", null));
        assertNull(new AppSettings(app).preferences.getString("SettingCityName", null));
    }

    @Test
    @Config(shadows = ShadowKarachiGeocoder.class)
    public void aFailedLastFixLookupOnHomeAsksForUpdatesInstead() {
        MainActivity main = start("m");
        HomeFragment home = screen(main);

        // A last-fix lookup that fails with a SecurityException must still lead to a save once a
        // new fix arrives, which shows that Home asked for updates instead.
        new LocationCompleteListener(home, home.locationClient).onComplete(Tasks.forException(new SecurityException("no fix")));
        newFix();

        assertKarachiSaved();
    }
}
