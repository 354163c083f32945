/*
 * Checks prayer times computed from stored coordinates against precomputed minute values for
 * Makkah, allowing one minute of error each, and checks that the Hanafi setting moves Asr later.
 * It also checks that a London midsummer day keeps Fajr and Isha within an angle-proportional
 * share of the short night. A last test checks that the countdown after the last prayer wraps to
 * the next morning's Fajr.
 */
package app.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.dua.db.AppSettings;
import app.dua.db.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesTest {

    /**
     * Makkah (21.4225 N, 39.8262 E, UTC+3) on 11 March 2024, Muslim World League angles (Fajr 18,
     * Isha 17). Reference computed separately with NOAA's solar equations, each event iterated to
     * its own time: Fajr 05:18.9, Sunrise 06:32.6, Dhuhr 12:30.6, Asr 15:54.1 (Shafi) and 16:49.1
     * (Hanafi), Maghrib 18:28.8, Isha 19:38.4.
     */
    private static final double[] REFERENCE = {318.9, 392.6, 750.6, 954.1, 1108.8, 1178.4};
    /**
     * Hanafi Asr at 16:49.1 as minutes since midnight: 16 * 60 + 49.1 = 1009.1.
     */
    private static final double HANAFI_ASR = 1009.1;

    /**
     * Writes location, time zone, juristic method and convention 3 into preferences first, and
     * only then constructs PrayerTimes for the date.
     */
    private PrayerTimes timesFor(String juristicMethod) {
        Context context = RuntimeEnvironment.getApplication();
        PrefsUtil.putString(context, "latitude", "21.4225");
        PrefsUtil.putString(context, "longitude", "39.8262");
        PrefsUtil.putString(context, "timeZone", "+3");
        new AppSettings(context).editor.putString("JuristicMethod", juristicMethod).putString("Convention", "3").commit();
        Calendar date = Calendar.getInstance();
        // 10:00 keeps the instant well inside 11 March.
        date.set(2024, Calendar.MARCH, 11, 10, 0, 0);
        return new PrayerTimes(context, date.getTime());
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        // Seconds are ignored: "06:33" gives 6 * 60 + 33 = 393.
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    @Test
    public void sixTimesMatchTheReferenceForMakkah() {
        PrayerTimes times = timesFor("Shafi");
        assertEquals(6, times.prayerTimes.size());
        for (int i = 0; i < 6; i++) {
            // Reference values carry tenths, so "05:19" gives 319 - 318.9 = 0.1, inside the
            // one-minute tolerance.
            double off = minutes(times.prayerTimes.get(i)) - REFERENCE[i];
            assertTrue(PrayerCalculator.timeNames.get(i) + " " + times.prayerTimes.get(i), Math.abs(off) <= 1);
        }
        String[] shown = times.formatTimes();
        // Sunrise at 6:32.6 is shown as 06:33 in the 12-hour format.
        assertEquals("06:33 AM", shown[1]);
        assertTrue(shown[4], shown[4].endsWith("PM"));
    }

    @Test
    public void hanafiAsrComesLaterThanShafi() {
        int shafi = minutes(timesFor("Shafi").prayerTimes.get(3));
        int hanafi = minutes(timesFor("Hanafi").prayerTimes.get(3));
        assertTrue("Hanafi " + hanafi + " after Shafi " + shafi, hanafi > shafi + 30);
        assertTrue("Hanafi Asr " + hanafi, Math.abs(hanafi - HANAFI_ASR) <= 1);
    }

    @Test
    public void highLatitudeSummerKeepsFajrAndIshaInsideTheNight() {
        // In London in June the sun never gets 17-18 degrees below the horizon.
        PrayerCalculator calculator = new PrayerCalculator(RuntimeEnvironment.getApplication());
        ArrayList<String> times = calculator.getPrayerTimes(2024, 6, 21, 51.5074, -0.1278, 1);
        int fajr = minutes(times.get(0));
        int sunrise = minutes(times.get(1));
        int sunset = minutes(times.get(4));
        int isha = minutes(times.get(6));
        // Minutes from sunset to the next sunrise, wrapping through midnight.
        int night = sunrise + 24 * 60 - sunset;
        // Fajr may come before sunrise by at most 18/60 of the night, plus a minute for integer
        // division; a 442-minute night allows 132 + 1.
        assertTrue(times.toString(), fajr < sunrise && sunrise - fajr <= night * 18 / 60 + 1);
        assertTrue(times.toString(), isha > sunset && isha - sunset <= night * 17 / 60 + 1);
    }

    @Test
    public void afterAShortWinterDaysIshaTheCountdownIsToTomorrowsFajr() {
        ArrayList<String> times = new ArrayList<>(Arrays.asList("6:10", "8:05", "12:20", "13:35", "15:10", "17:40"));
        // At 18:05 every prayer has passed; Fajr at 6:10 the next day is 12 h 5 min away.
        assertEquals("12:5:0", PrayerTimes.nextPrayerTime(times, 18, 5));
    }
}
