/*
 * Checks the prayer-times tab: the six times it shows for the saved place, and the alarm toggle on
 * each row, which sets or cancels an AlarmManager alarm. Helpers build MainActivity through a kept
 * controller, save places the way the picker does, compute the expected rows with
 * PrayerCalculator, and find scheduled alarms by their PendingIntent request code. The tests show
 * codes 0 to 5 in row order (Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha), with Sehri also on code 0.
 * Alarm checks compare each trigger time, formatted like the rows, with the row's text, and read
 * the intent's extras for the place and the prayer name.
 */
package app.dua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.AlarmActivity;
import com.norderix.ramadan_2018.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.dua.db.AppSettings;
import app.dua.db.PrefsUtil;
import app.prayer.PrayerCalculator;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by openPrayerTimes, hence the null check in closeTheApp.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeTheApp() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Saves a place the way the city picker does. */
    private void savePlace(String country, String city, String latitude, String longitude, String timeZone) {
        // commit writes the place synchronously, before the activity is built.
        new AppSettings(app).editor.putString("SettingCountryName", country).putString("SettingCityName", city).commit();
        PrefsUtil.putString(app, "latitude", latitude);
        PrefsUtil.putString(app, "longitude", longitude);
        PrefsUtil.putString(app, "timeZone", timeZone);
    }

    private PrayerTimesFragment openPrayerTimes() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        showTab(R.id.bnvPrayerTimes);
        return shown();
    }

    private void showTab(int item) {
        // Acts through the static MainActivity.bottomNavigation rather than through the
        // controller's activity.
        MainActivity.bottomNavigation.setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private PrayerTimesFragment shown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (PrayerTimesFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
    }

    /** The six rows, as the screen should show them, at a place today (Muslim World League, Shafi). */
    private String[] expectedRows(double latitude, double longitude, double timeZone) {
        Calendar today = Calendar.getInstance();
        // The calculator is given a one-based month, hence the + 1 on Calendar's zero-based month.
        ArrayList<String> times = new PrayerCalculator(app).getPrayerTimes(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), latitude, longitude, timeZone);
        // Drops the entry second from the end, so the first six entries line up with the screen's
        // six rows.
        times.remove(times.size() - 2);
        String[] rows = new String[6];
        for (int i = 0; i < 6; i++) {
            String[] parts = times.get(i).split(":");
            int hour = Integer.parseInt(parts[0]);
            // Converts 24-hour "HH:mm" to the screen's 12-hour form: "13:05" gives "01:05 PM",
            // "00:30" gives "12:30 AM" and "12:15" gives "12:15 PM".
            rows[i] = String.format(Locale.US, "%02d:%02d %s", hour % 12 == 0 ? 12 : hour % 12,
                    Integer.parseInt(parts[1]), hour >= 12 ? "PM" : "AM");
        }
        return rows;
    }

    private static String[] shownRows(PrayerTimesFragment screen) {
        TextView[] rows = {screen.timeFajar, screen.timeSunrise, screen.timeDhuhr, screen.timeAsar, screen.timeMaghrib, screen.timeIsha};
        String[] texts = new String[6];
        for (int i = 0; i < 6; i++) {
            texts[i] = rows[i].getText().toString();
        }
        return texts;
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    /** The scheduled alarm whose PendingIntent has this request code, or null. */
    private ScheduledAlarm alarm(int requestCode) {
        for (ScheduledAlarm alarm : alarms()) {
            // The request code is the only way these tests tell alarms apart, and the first match
            // wins.
            if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
                return alarm;
            }
        }
        return null;
    }

    private static Intent opened(ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }

    /** The alarm's time of day as the rows show it; it rings within the next day. */
    private static String ringsAt(ScheduledAlarm alarm) {
        long now = System.currentTimeMillis();
        // Rejects alarms more than a minute in the past or more than a day ahead, so a correct
        // time of day on the wrong day still fails.
        assertTrue(alarm.triggerAtTime > now - 60_000 && alarm.triggerAtTime <= now + 24 * 3600_000L);
        // Uses the same "hh:mm a" form as the rows, so the two strings compare directly.
        return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(alarm.triggerAtTime));
    }

    private static int icon(ImageView view) {
        // The drawable's source resource id, compared with ic_alarm_on and ic_alarm_off to read
        // the toggle's state.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void prayerTimesTabShowsTheSixTimesOfTheSavedPlace() {
        savePlace("Pakistan", "Karachi", "24.8607", "67.0011", "+5");

        PrayerTimesFragment screen = openPrayerTimes();

        assertEquals("Pakistan", screen.tvCountry.getText().toString());
        assertEquals("Karachi", screen.tvCity.getText().toString());
        assertEquals(List.of(expectedRows(24.8607, 67.0011, 5)), List.of(shownRows(screen)));
        assertTrue(screen.tvRemaining.getText().toString(), screen.tvRemaining.getText().toString().contains(" after ")
                || screen.tvRemaining.getText().toString().startsWith("It's "));
    }

    @Test
    public void anAlarmToggleSetsAndCancelsTheAlarmAtTheShownTime() {
        PrayerTimesFragment screen = openPrayerTimes();
        // No toggle has been set yet, so no alarm may exist.
        assertTrue(alarms().isEmpty());

        screen.alarmDhuhr.performClick();

        // Exactly one alarm: RTC_WAKEUP, at the shown Dhuhr time, opening AlarmActivity. A second
        // tap must cancel it and turn the icon off.
        assertEquals(1, alarms().size());
        ScheduledAlarm dhuhr = alarm(2);
        assertNotNull("Dhuhr's alarm has request code 2", dhuhr);
        assertEquals(AlarmManager.RTC_WAKEUP, dhuhr.type);
        assertEquals(screen.timeDhuhr.getText().toString(), ringsAt(dhuhr));
        assertEquals(AlarmActivity.class.getName(), opened(dhuhr).getComponent().getClassName());
        assertEquals(R.drawable.ic_alarm_on, icon(screen.alarmDhuhr));

        screen.alarmDhuhr.performClick();

        assertTrue(alarms().isEmpty());
        assertEquals(R.drawable.ic_alarm_off, icon(screen.alarmDhuhr));
    }

    @Test
    public void theRungAlarmOpensAlarmActivityWithThePrayerItWasSetFor() {
        savePlace("Saudi Arabia", "Makkah", "21.4225", "39.8262", "+3");
        PrayerTimesFragment screen = openPrayerTimes();
        screen.alarmIsha.performClick();

        // Firing the Isha alarm (code 5) starts AlarmActivity with the alarm's intent, which the
        // test then builds as a real activity.
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarm(5));
        Intent started = shadowOf(app).getNextStartedActivity();
        AlarmActivity alarmScreen = Robolectric.buildActivity(AlarmActivity.class, started).setup().get();

        assertEquals("It's Isha time", alarmScreen.binding.prayerName.getText().toString());
        assertEquals(screen.timeIsha.getText().toString(), alarmScreen.binding.prayerTime.getText().toString());
        alarmScreen.binding.dismissButton.performClick();
        assertTrue(alarmScreen.isFinishing());
    }

    @Test
    public void sunriseAlarmHasItsOwnTimeAndSlotBesideFajr() {
        PrayerTimesFragment screen = openPrayerTimes();

        // Fajr and Sunrise get separate codes, 0 and 1, so cancelling Sunrise must leave Fajr's
        // alarm in place.
        screen.alarmFajar.performClick();
        screen.alarmSunrise.performClick();

        assertEquals(2, alarms().size());
        assertEquals(screen.timeFajar.getText().toString(), ringsAt(alarm(0)));
        assertEquals(screen.timeSunrise.getText().toString(), ringsAt(alarm(1)));
        assertEquals("Sunrise", opened(alarm(1)).getStringExtra("name"));

        screen.alarmSunrise.performClick();

        assertNull(alarm(1));
        assertEquals("Fajr's alarm stays", screen.timeFajar.getText().toString(), ringsAt(alarm(0)));
        assertEquals(R.drawable.ic_alarm_on, icon(screen.alarmFajar));
    }

    @Test
    public void alarmsCarryTheSavedPlaceAndFollowANewPickFromTheLocationCard() {
        savePlace("Pakistan", "Karachi", "24.8607", "67.0011", "+5");
        PrayerTimesFragment screen = openPrayerTimes();
        screen.alarmDhuhr.performClick();
        Intent extras = opened(alarm(2));
        // The alarm intent carries the place as the strings that were saved, plus "Shafi" under
        // "firka" and the prayer name.
        assertEquals("24.8607", extras.getStringExtra("lati"));
        assertEquals("67.0011", extras.getStringExtra("longi"));
        assertEquals("+5", extras.getStringExtra("timeZone"));
        assertEquals("Shafi", extras.getStringExtra("firka"));
        assertEquals("Dhuhr", extras.getStringExtra("name"));

        // Picking a new place through the location card must recompute the rows and move the
        // existing Dhuhr alarm to the new place's time and extras, with still one alarm in total.
        screen.cardLocation.performClick();
        pick("Saudi Arabia");
        pick("Makkah");
        PrayerTimesFragment again = shown();

        assertEquals("Makkah", again.tvCity.getText().toString());
        assertEquals(List.of(expectedRows(21.4225, 39.8262, 3)), List.of(shownRows(again)));
        assertEquals(R.drawable.ic_alarm_on, icon(again.alarmDhuhr));
        assertEquals(1, alarms().size());
        assertEquals(again.timeDhuhr.getText().toString(), ringsAt(alarm(2)));
        extras = opened(alarm(2));
        assertEquals("21.4225", extras.getStringExtra("lati"));
        assertEquals("39.8262", extras.getStringExtra("longi"));
        assertEquals("+3", extras.getStringExtra("timeZone"));

        // Back from the picked place's screen shows the first one again, ticking with a new timer.
        controller.get().onBackPressed();
        assertEquals("Makkah", shown().tvCity.getText().toString());
    }

    /** Clicks the row of the open country or city picker that shows this name. */
    private void pick(String name) {
        // Walks the laid-out children rather than adapter positions, so the row must be on screen.
        // When no row has the name, it fails and reports the child count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = controller.get().findViewById(R.id.flFullScreenFragmentContainer).findViewById(R.id.rvCountries);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name + " among " + list.getChildCount());
    }

    @Test
    public void alarmChoicesAreKeptOnFocusLossAndAcrossATabSwitch() {
        PrayerTimesFragment screen = openPrayerTimes();
        screen.alarmFajar.performClick();
        // Losing window focus is when the choices get written; "audio" then holds comma-separated
        // flags with only the first, Fajr's, true.
        controller.windowFocusChanged(false);
        assertEquals("true,false,false,false,false", PrefsUtil.getString(app, "audio", ""));

        screen.alarmAsr.performClick();
        // Leaving the tab and coming back rebuilds the screen, which must restore both toggles and
        // keep both alarms.
        showTab(R.id.bnvHome);
        showTab(R.id.bnvPrayerTimes);
        PrayerTimesFragment back = shown();

        assertEquals(R.drawable.ic_alarm_on, icon(back.alarmFajar));
        assertEquals(R.drawable.ic_alarm_on, icon(back.alarmAsr));
        assertEquals(R.drawable.ic_alarm_off, icon(back.alarmDhuhr));
        assertEquals(2, alarms().size());
        assertEquals(back.timeAsar.getText().toString(), ringsAt(alarm(3)));

        // Turning Asr off before a tab switch must cancel code 3 while Fajr's code 0 stays.
        back.alarmAsr.performClick();
        showTab(R.id.bnvCalender);
        showTab(R.id.bnvPrayerTimes);
        back = shown();

        assertEquals(R.drawable.ic_alarm_off, icon(back.alarmAsr));
        assertNull(alarm(3));
        assertNotNull(alarm(0));
    }

    @Test
    public void theDaylightShiftMovesTheAlarmWithTheShownTime() {
        savePlace("Pakistan", "Karachi", "24.8607", "67.0011", "+5");
        // "dn" is saved before start as the daylight setting named in the test; whatever shift it
        // applies, the alarm must follow the shown Dhuhr time.
        PrefsUtil.putString(app, "dn", "true,60");
        PrayerTimesFragment screen = openPrayerTimes();

        screen.alarmDhuhr.performClick();

        assertEquals(screen.timeDhuhr.getText().toString(), ringsAt(alarm(2)));
    }

    @Test
    public void turningSehriAndIftarOffKeepsTheFajrAndMaghribAlarmsOnTheirIds() {
        PrayerTimesFragment screen = openPrayerTimes();
        screen.alarmFajar.performClick();
        screen.alarmSehri.performClick();
        screen.alarmMaghrib.performClick();
        screen.alarmIftar.performClick();

        // Sehri and Iftar are toggled off again. Fajr and Maghrib stay on, so their alarms on
        // codes 0 and 4 must survive.
        screen.alarmSehri.performClick();
        screen.alarmIftar.performClick();

        assertEquals(R.drawable.ic_alarm_off, icon(screen.alarmSehri));
        assertNotNull("Fajr's alarm stays", alarm(0));
        assertNotNull("Maghrib's alarm stays", alarm(4));
        assertEquals(screen.timeMaghrib.getText().toString(), ringsAt(alarm(4)));
    }

    @Test
    public void aSehriAlarmStaysWhenTheScreenStartsAgainWithFajrOff() {
        PrayerTimesFragment screen = openPrayerTimes();
        screen.alarmSehri.performClick();
        controller.windowFocusChanged(false);
        // Focus loss saves the choice, and the restart rebuilds the toggles from storage with Fajr
        // off. The Sehri alarm on code 0 must still be there.
        controller.pause().stop().start().resume();

        assertEquals(R.drawable.ic_alarm_on, icon(screen.alarmSehri));
        assertNotNull("Sehri's alarm stays", alarm(0));
    }
}
