/*
 * Checks Home on a started MainActivity: its Gregorian and Hijri dates, the saved place, Sehri and
 * Iftar, the countdown to Ramadan, today's dua with its copy button, and the day-adjustment
 * buttons. Expected values are worked out apart from the screen, using java.time's Hijrah
 * calendar, HijriConverter and PrayerTimes, and then compared with the views' text. Settings are
 * written before MainScreens.start so that Home reads them when it is created. The countdown test
 * swaps in its own RamadanCountdownTimer with a chosen duration.
 */
package app.dua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.DailyDuaDetails;
import com.norderix.ramadan_2018.activity.MainActivity;
import com.norderix.ramadan_2018.database.ContactDataBase;
import com.norderix.ramadan_2018.database.LiveDataWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.dua.db.AppSettings;
import app.dua.db.Dua;
import app.dua.db.PrefsUtil;
import app.prayer.PrayerTimes;
import hijri.HijriConverter;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * String ids of the twelve Hijri month names in calendar order, read as MONTHS[month - 1] for
     * a one-based month.
     */
    private static final int[] MONTHS = {R.string.muharram, R.string.safar, R.string.rabi_ul_awal,
            R.string.rabi_ul_thani, R.string.jumad_al_awal, R.string.jumad_al_thani, R.string.rajab,
            R.string.shaban, R.string.ramdan_list, R.string.shawwal, R.string.zul_qaadah, R.string.zul_hajj};

    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
    }

    @Test
    public void homeShowsTheDatesTheSavedPlaceItsSehriAndIftarTheCountdownAndTodaysDua() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new AppSettings(context).editor.putString("SettingCityName", "Karachi").putString("SettingCountryName", "Pakistan").apply();
        PrefsUtil.putString(context, "latitude", "24.8607");
        PrefsUtil.putString(context, "longitude", "67.0011");
        PrefsUtil.putString(context, "timeZone", "+5");
        MainActivity main = MainScreens.start();
        HomeFragment home = home(main);
        Calendar now = Calendar.getInstance();

        assertEquals(DateFormat.format("dd MMM, yyyy", now).toString(), home.tvDate.getText().toString());
        // The tabular Hijri date is within two days of the Umm al-Qura one.
        String hijri = home.tvDateIslamic.getText().toString();
        boolean near = false;
        // Tries the five days from two before today to two after; near turns true if any of them
        // renders exactly as day, month name and year.
        for (int k = -2; k <= 2; k++) {
            HijrahDate day = HijrahDate.from(LocalDate.now().plusDays(k));
            int month = day.get(ChronoField.MONTH_OF_YEAR);
            near |= hijri.equals(day.get(ChronoField.DAY_OF_MONTH) + " " + main.getString(MONTHS[month - 1]) + " " + day.get(ChronoField.YEAR));
        }
        assertTrue(hijri, near);
        assertEquals("Karachi", home.tvCity.getText().toString());
        assertEquals("Pakistan", home.tvCountry.getText().toString());

        // This year's 1 Ramadan at 19:20: Sehri and Iftar show from then on; the countdown ends a day before.
        HijriConverter converter = new HijriConverter();
        // toHijri of 1 January gives, in element 0, the Hijri year current on that day.
        // toGregorian of month 9, day 1 of that year then gives 1 Ramadan as year, one-based month
        // and day.
        int[] start = converter.toGregorian(converter.toHijri(now.get(Calendar.YEAR), 1, 1, 0)[0], 9, 1, 0);
        Calendar ramadan = Calendar.getInstance();
        ramadan.set(start[0], start[1] - 1, start[2], 19, 20, 0);
        if (now.before(ramadan)) {
            assertEquals("------ ------", home.tvSehriTime.getText() + " " + home.tvIftarTime.getText());
        } else {
            // The times of the day of the coming Iftar (19:20), for the saved place.
            Calendar day = (Calendar) now.clone();
            day.set(Calendar.HOUR_OF_DAY, 19);
            day.set(Calendar.MINUTE, 20);
            // If 19:20 has already passed today, the coming Iftar is tomorrow's, so the day moves
            // forward by one.
            day.add(Calendar.DAY_OF_MONTH, day.after(now) ? 0 : 1);
            String[] times = new PrayerTimes(main, day.getTime()).formatTimes();
            // Elements 0 and 4 of formatTimes are the ones Home shows as Sehri and Iftar.
            assertEquals(times[0] + " " + times[4], home.tvSehriTime.getText() + " " + home.tvIftarTime.getText());
        }
        // The countdown aims at one day before 19:20 on 1 Ramadan. For example, 10 days 5 hours
        // before that 19:20, left is 9 days 5 hours, and the counter shows 9 because toDays
        // truncates.
        long left = ramadan.getTimeInMillis() - TimeUnit.DAYS.toMillis(1) - now.getTimeInMillis();
        View shown = left > 0 ? home.binding.countdownBinding.countdownView : home.binding.countdownBinding.finishedView;
        assertEquals(View.VISIBLE, shown.getVisibility());
        if (left > 0) {
            assertEquals(String.valueOf(TimeUnit.MILLISECONDS.toDays(left)), home.tvCounterDays.getText().toString());
        }

        // Today's dua comes from the dua database; tapping it opens its details.
        Dua dua = LiveDataWait.await(ContactDataBase.getInstance(main).getDao().getDuaById(home.randomDuaIndex), found -> found != null);
        // Polls for up to 200 rounds of 10 ms, running the main looper each round, until the dua
        // text reaches the title view.
        for (int i = 0; i < 200 && home.binding.titleText.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The Arabic text, English text and reference land in the title, detail and divider views,
        // in that order.
        assertEquals(dua.ar + dua.english + dua.ref,
                "" + home.binding.titleText.getText() + home.binding.detailText.getText() + home.binding.divider.getText());
        home.binding.idTodayDua.performClick();
        Intent opened = MainScreens.nextStarted();
        assertEquals(DailyDuaDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals(home.randomDuaIndex, opened.getIntExtra("TodayDua", 0));

        home.binding.ImageViewBtnCopy.performClick();
        // The copy button puts the date, Sehri and Iftar on three lines into the clipboard.
        assertEquals(home.tvDate.getText() + "\n" + home.tvSehriTime.getText() + "\n" + home.tvIftarTime.getText(),
                main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The day buttons move the Hijri date (and Ramadan) a day at a time, within three days, and are kept. */
    @Test
    public void theDayAdjustmentMovesTheHijriDateByOneDayWithinThreeDaysAndIsKept() {
        MainActivity main = MainScreens.start();
        HomeFragment home = home(main);
        String today = home.tvDateIslamic.getText().toString();

        // The remove button raises the stored adjustment to 1 and moves the Hijri day forward.
        home.fabRemoveDay.performClick();
        MainScreens.settle();
        assertEquals("1", home.tvRamadanDay.getText().toString());
        assertEquals(1, PrefsUtil.getInt(main, "ramadanDayAdjustment", 0));
        int day = Integer.parseInt(today.split(" ")[0]);
        int next = Integer.parseInt(home.tvDateIslamic.getText().toString().split(" ")[0]);
        // The next day is day + 1, or 1 when the month wrapped after day 29 or 30.
        assertTrue(today + " then " + next, next == day + 1 || (next == 1 && day >= 29));

        for (int i = 0; i < 5; i++) {
            home.fabRemoveDay.performClick();
        }
        // Five more presses stop at 3, because the adjustment is clamped.
        assertEquals("3", home.tvRamadanDay.getText().toString());
        for (int i = 0; i < 7; i++) {
            home.fabAddDay.performClick();
        }
        // Seven add presses starting from 3 stop at -3 rather than reaching -4.
        assertEquals(-3, PrefsUtil.getInt(main, "ramadanDayAdjustment", 0));

        MainScreens.open(main, R.id.bnvTasbeeh);
        home = MainScreens.open(main, R.id.bnvHome);
        assertEquals("-3", home.tvRamadanDay.getText().toString());
        for (int i = 0; i < 3; i++) {
            home.fabRemoveDay.performClick();
        }
        MainScreens.settle();
        // Three removes from -3 bring the adjustment back to 0, so the first date shows again.
        assertEquals(today, home.tvDateIslamic.getText().toString());
    }

    /** The countdown shows the days, hours, minutes and seconds left (Arabic digits for Arabic), then the finished view. */
    @Test
    public void theCountdownSplitsTheTimeLeftAndUsesArabicDigitsForArabic() {
        HomeFragment home = home(MainScreens.start());
        home.countDownTimer.cancel();
        // 90 062 000 ms is 86 400 + 3 600 + 60 + 2 seconds, which gives "1 1 1 2". The old timer
        // is cancelled first so that only this one updates the views.
        home.countDownTimer = new RamadanCountdownTimer(home, 90_062_000L, 1000).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.binding.countdownBinding.countdownView.getVisibility());
        assertEquals("1 1 1 2", counters(home));

        // Switching the saved language to Arabic makes the next tick, one second later, show 1 1 1
        // 1 in Arabic-Indic digits.
        home.requireActivity().getSharedPreferences("languages", Context.MODE_PRIVATE).edit().putString("My_Lang", "ar").apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("١ ١ ١ ١", counters(home));

        home.countDownTimer.cancel();
        // A 1.5 s timer runs out within the two idled seconds, which must hide the counters and
        // show the finished view.
        home.countDownTimer = new RamadanCountdownTimer(home, 1500, 1000).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, home.binding.countdownBinding.finishedView.getVisibility());
        assertEquals(View.INVISIBLE, home.binding.countdownBinding.countdownView.getVisibility());
    }

    private static String counters(HomeFragment home) {
        return home.tvCounterDays.getText() + " " + home.tvCounterHours.getText() + " "
                + home.tvCounterMinutes.getText() + " " + home.tvCounterSeconds.getText();
    }
}
