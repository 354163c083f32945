/*
 * Drives the Ramadan calendar screen inside MainActivity. It must list thirty days starting near
 * the Umm al-Qura 1 Ramadan of the current Hijri year, each row showing the day number, date,
 * Sehri and Iftar from PrayerTimes. Its share button renders the whole list into one PNG in the
 * cache and offers it through a chooser. The share finishes behind a progress dialog while the
 * tests sleep and idle the main looper until it lands; a write that fails must close the dialog
 * and start nothing.
 */
package app.dua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import app.prayer.PrayerTimes;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    @Test
    public void theCalendarListsRamadansThirtyDaysWithSehriAndIftarAndSharesThemAsOneImage() throws Exception {
        MainActivity main = MainScreens.start();
        CalendarFragment calendar = MainScreens.open(main, R.id.bnvCalender);

        assertEquals(30, calendar.listView.getCount());
        assertTrue("the rows are on screen", calendar.listView.getChildCount() > 0);
        // This year's 1 Ramadan, within two days of the Umm al-Qura date.
        Calendar first = (Calendar) calendar.listView.getItemAtPosition(0);
        LocalDate start = LocalDate.of(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, first.get(Calendar.DAY_OF_MONTH));
        // The Hijri year is read at 1 January of the start's Gregorian year; its month 9 day 1 is
        // then compared with the start, allowing two days' drift.
        int hijriYear = HijrahDate.from(start.withDayOfYear(1)).get(ChronoField.YEAR);
        assertTrue(start.toString(), Math.abs(ChronoUnit.DAYS.between(LocalDate.from(HijrahDate.of(hijriYear, 9, 1)), start)) <= 2);
        // Only the first and last rows are checked; getView builds each one whether or not it is
        // on screen.
        for (int position : new int[]{0, 29}) {
            View row = calendar.listView.getAdapter().getView(position, null, calendar.listView);
            Calendar day = (Calendar) calendar.listView.getItemAtPosition(position);
            assertEquals(start.plusDays(position).getDayOfMonth(), day.get(Calendar.DAY_OF_MONTH));
            // times[0] and times[4] are the two times the row shows as Sehri and Iftar.
            String[] times = new PrayerTimes(main, day.getTime()).formatTimes();
            assertEquals("Ramadan " + (position + 1) + " " + DateFormat.format("EEE, dd MMM yyyy", day) + " " + times[0] + " " + times[4],
                    text(row, R.id.tvRamadanDay) + " " + text(row, R.id.tvDate) + " " + text(row, R.id.tvSehri) + " " + text(row, R.id.tvIftar));
        }

        calendar.ivShare.performClick();
        assertTrue(calendar.progressDialog.isShowing());
        Intent chooser = null;
        // Polls up to 500 times 10 ms, about five seconds, idling the looper each time so posted
        // results can run.
        for (int i = 0; i < 500 && chooser == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            chooser = MainScreens.nextStarted();
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " image/png", send.getAction() + " " + send.getType());
        // A FileProvider uri for images/image.png under the cache dir, the same file decoded
        // below.
        assertEquals("content://com.example.ramadan_2018.fileprovider/images/image.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        Bitmap png = BitmapFactory.decodeFile(new File(main.getCacheDir(), "images/image.png").getPath());
        assertEquals(calendar.listView.getWidth(), png.getWidth());
        // A height of at least thirty rows shows every row was drawn, not only the visible ones.
        assertTrue("all thirty rows are drawn", png.getHeight() >= 30 * calendar.listView.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(calendar.progressDialog.isShowing());

        calendar.ivBack.performClick();
        MainScreens.settle();
        // Back returns to the home tab.
        assertEquals(R.id.bnvHome, main.binding.bottomNavigation.getSelectedItemId());
        // Home's Hijri date of the first row's day is 1 Ramadan too.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        // Takes the Gregorian year, month 1 to 12 and day of the first row.
        String hijri = home.formatIslamicDate(start.getYear(), start.getMonthValue(), start.getDayOfMonth());
        assertTrue(hijri, hijri.startsWith("1 " + main.getString(R.string.ramdan_list) + " "));
    }

    /** A share that cannot write its image starts nothing and takes its progress dialog down. */
    @Test
    public void aFailedShareTakesItsProgressDialogDown() throws Exception {
        MainActivity main = MainScreens.start();
        CalendarFragment calendar = MainScreens.open(main, R.id.bnvCalender);
        // A file where the images folder goes: the image cannot be written.
        assertTrue(new File(main.getCacheDir(), "images").createNewFile());

        calendar.ivShare.performClick();
        assertTrue(calendar.progressDialog.isShowing());
        // Polls up to about three seconds, stopping once the dialog closes.
        for (int i = 0; i < 300 && calendar.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(calendar.progressDialog.isShowing());
        // Neither a chooser nor any other screen was started.
        assertNull(MainScreens.nextStarted());
    }

    /**
     * Reads the text of a row's TextView by id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
