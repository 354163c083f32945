package app.ui;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norderix.ramadan_2018.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.dua.db.PrefsUtil;
import app.prayer.PrayerTimes;
import hijri.HijriConverter;

/**
 * The rows of the Ramadan calendar: each of the 30 days of this year's Ramadan with its date and
 * its Sehri (Fajr) and Iftar (Maghrib) times for the saved place. Rows are built without a
 * recycled view too, so the calendar can draw all of them into its share image.
 */
public class CalendarAdapter extends BaseAdapter {

    /** The row of today, or -1 when today is not a day of this Ramadan. */
    public static int todayIndex = -1;

    /** Ramadan has 30 days in the tabular calendar. */
    private static final int RAMADAN_DAYS = 30;

    public final Activity activity;
    public final List<Calendar> days = new ArrayList<>();
    public final List<String[]> times = new ArrayList<>();

    public CalendarAdapter(Activity activity) {
        this.activity = activity;
        // The same start as CalendarFragment works out, so the row it scrolls to is this list's.
        int adjustment = PrefsUtil.getInt(activity, "ramadanDayAdjustment", 0) - 1;
        HijriConverter converter = new HijriConverter();
        Calendar today = Calendar.getInstance();
        // The Ramadan used is that of the Hijri year in progress on 1 January of the current
        // Gregorian year.
        int[] newYear = converter.toHijri(today.get(Calendar.YEAR), 1, 1, adjustment);
        int[] start = converter.toGregorian(newYear[0], 9, 1, adjustment);
        // todayIndex is static and reset on each build, so the latest adapter sets it for every
        // reader.
        todayIndex = -1;
        for (int i = 0; i < RAMADAN_DAYS; i++) {
            Calendar day = Calendar.getInstance();
            // clear drops the current time of day. Setting noon keeps the day-by-day add on the
            // intended date.
            day.clear();
            // start[1] is 1-based and Calendar months are 0-based, hence the -1.
            day.set(start[0], start[1] - 1, start[2], 12, 0);
            day.add(Calendar.DAY_OF_MONTH, i);
            // Only year and day of year are compared, so the times of day do not matter.
            if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                todayIndex = i;
            }
            days.add(day);
            // Times are worked out once per day here, so getView only reads them.
            times.add(new PrayerTimes(activity, day.getTime()).formatTimes());
        }
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused. Every view in it is set below, so nothing from its last day
        // remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.calendar_item, parent, false);
        ((TextView) row.findViewById(R.id.tvRamadanDay)).setText(activity.getString(R.string.calendar_ramadan_day, position + 1));
        ((TextView) row.findViewById(R.id.tvDate)).setText(DateFormat.format("EEE, dd MMM yyyy", days.get(position)));
        String[] dayTimes = times.get(position);
        ((TextView) row.findViewById(R.id.tvSehri)).setText(dayTimes[0]);
        ((TextView) row.findViewById(R.id.tvIftar)).setText(dayTimes[4]);
        // Colour 0 is transparent, which clears the highlight on a recycled row.
        row.setBackgroundColor(position == todayIndex ? activity.getColor(R.color.calendar_today) : 0);
        return row;
    }
}
