/*
 * Computes one day's prayer times from stored preferences and holds them as "hours:minutes"
 * strings. The constructor does all the work in order: it configures a PrayerCalculator from the
 * juristic-method and convention preferences, reads the location and time zone, and gets two
 * copies of the times. It then shifts both copies by the daylight offset, shifts only prayerTimes
 * by the per-prayer manual corrections, and derives AM/PM labels into periods. formatTimes reads
 * prayerTimes and periods afterwards, so it depends on the constructor having finished. Any
 * exception in these steps is caught, logged and shown as a toast.
 */
package app.prayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.location.LocationListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.dua.db.AppSettings;
import app.dua.db.PrefsUtil;

/**
 * Location callbacks are ignored; the position comes only from stored preferences.
 */
public class PrayerTimes implements LocationListener {
    /*
     * This class creates the prayer times relative to the specific location
     * */
    public static String timeZone;
    /**
     * These fields are static, so every instance shares them and each constructor overwrites them
     * with the stored strings.
     */
    public static String latitude,longitude;
    /**
     * After construction this holds "hours:minutes" strings with both the daylight and the manual
     * shifts. It stays null if the constructor fails before the calculator returns.
     */
    public ArrayList<String> prayerTimes = null;
    public ArrayList<String> daylightTimes = null;
    public String juristicMethod = "Shafi";
    /**
     * Holds one "AM" or "PM" label per entry of prayerTimes.
     */
    public ArrayList<String> periods;
    public AppSettings prefs;
    public Context context;

    public PrayerTimes(Context context,Date date) {

        this.context = context;
        //  Helps to gather the preferences selected in the settings of the application
        prefs = new AppSettings(context);
        // The preference default "Hanafi" replaces the field's initial "Shafi" whenever nothing is
        // stored.
        juristicMethod = prefs.preferences.getString("JuristicMethod","Hanafi");

        try {
            //  Actual object that performs the calculations of the prayer times
            PrayerCalculator prayerCalculator = new PrayerCalculator(this.context);

            // "kk" gives hours 1-24, so midnight appears as 24 in dateParts[3] and in the hour passed to
            // nextPrayerTime.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd/kk/mm");
            String formattedDate = simpleDateFormat.format(date);
            // dateParts holds year, month, day, hour and minute at indices 0 to 4.
            String[] dateParts = formattedDate.split("/");
            String shortDayName = "";
            try {
                shortDayName = dayName(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
                String shortMonthName = monthName(Integer.parseInt(dateParts[0]),Integer.parseInt(dateParts[1]),Integer.parseInt(dateParts[2]));
                // If dayName returned null, this throws a NullPointerException, which the outer
                // catch handles rather than the inner ones.
                shortDayName = shortDayName.substring(0, 3);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //Madhahib constants for Ahnaf & Shafi
            prayerCalculator.juristicMethod = juristicMethod.equals("Shafi") ? prayerCalculator.shafiMethod : prayerCalculator.hanafiMethod;

            applyConvention(prayerCalculator);

            prayerCalculator.timeFormat = prayerCalculator.time24Format;

            // All seven offsets are zero, so the calculator applies no per-prayer offset. The loop
            // needs offsets to have at least seven slots.
            int[] offset = {0, 0, 0, 0, 0, 0, 0};
            for (int i = 0; i < 7; i++) {
                prayerCalculator.offsets[i] = offset[i];
            }

            // The defaults apply only when nothing is stored. A latitude stored without a decimal
            // point is scaled by parseLatitude.
            this.latitude= PrefsUtil.getString(context,"latitude","23.9167");
            this.longitude= PrefsUtil.getString(context,"longitude","42.9500");
            this.timeZone= PrefsUtil.getString(context,"timeZone","3");
            prayerTimes = prayerCalculator.getPrayerTimes(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]), parseLatitude(this.latitude), parseLongitude(this.longitude), Double.parseDouble(this.timeZone));


            // This uses the same inputs as prayerTimes, so it starts as an independent copy of the
            // same results, which later corrections then change separately.
            daylightTimes = prayerCalculator.getPrayerTimes(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]), parseLatitude(this.latitude), parseLongitude(this.longitude), Double.parseDouble(this.timeZone));

            // Drops the second to last entry of each list returned by the calculator.
            prayerTimes.remove(prayerTimes.size() - 2);
            daylightTimes.remove(daylightTimes.size() - 2);

            // For example, with DayLight 1 and ManualCorrFajr -5, a Fajr of "4:50" ends as "5:45"
            // in prayerTimes and "5:50" in daylightTimes.
            applyDaylight();
            applyManualCorrections();

            // The result has the form "hours:minutes:index", and nextPrayerParts[2] is the index of the
            // upcoming prayer.
            String nextPrayer = nextPrayerTime(prayerTimes, Integer.parseInt(dateParts[3]), Integer.parseInt(dateParts[4]));
            String[] nextPrayerParts = nextPrayer.split(":");
            Integer.parseInt(nextPrayerParts[2]);

            // The labels are taken from the corrected times, so they match the hours that
            // formatTimes prints.
            periods = getAmPmLabels(prayerTimes);

        } catch (Exception e) {
            Log.d("Error: ", e.toString());
            Toast.makeText(this.context, e.toString(),Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Shifts each of the first six times by its own stored number of minutes. Only prayerTimes is
     * changed; daylightTimes keeps the daylight-adjusted values. A non-numeric preference throws
     * NumberFormatException.
     */
    public void applyManualCorrections()
    {
        int manualCorrFajr = Integer.parseInt(prefs.preferences.getString("ManualCorrFajr","0"));
        int manualCorrSunrise = Integer.parseInt(prefs.preferences.getString("ManualCorrSunrise","0"));
        int manualCorrDhuhr = Integer.parseInt(prefs.preferences.getString("ManualCorrDhuhr","0"));
        int manualCorrAsr = Integer.parseInt(prefs.preferences.getString("ManualCorrAsr","0"));
        int manualCorrMaghrib = Integer.parseInt(prefs.preferences.getString("ManualCorrMaghrib","0"));
        int manualCorrIsha = Integer.parseInt(prefs.preferences.getString("ManualCorrIsha","0"));

        // Each add/remove pair replaces entry i: inserting at i pushes the old value to i+1, and
        // the remove drops it, so the list keeps its length.
        prayerTimes.add(0, adjustTime(manualCorrFajr, prayerTimes.get(0)));
        prayerTimes.remove(1);
        prayerTimes.add(1,adjustTime(manualCorrSunrise, prayerTimes.get(1)));
        prayerTimes.remove(2);
        prayerTimes.add(2,adjustTime(manualCorrDhuhr, prayerTimes.get(2)));
        prayerTimes.remove(3);
        prayerTimes.add(3,adjustTime(manualCorrAsr, prayerTimes.get(3)));
        prayerTimes.remove(4);
        prayerTimes.add(4,adjustTime(manualCorrMaghrib, prayerTimes.get(4)));
        prayerTimes.remove(5);
        prayerTimes.add(5,adjustTime(manualCorrIsha, prayerTimes.get(5)));
        prayerTimes.remove(6);
    }

    /**
     * The stored daylight value is in hours and is multiplied by 60 before adjustTime. It is
     * applied to both lists, so daylightTimes must be at least as long as prayerTimes.
     */
    public void applyDaylight()
    {

        // The value is read as an int, in whole hours; for example 1 becomes +60 minutes, so
        // "5:30" becomes "6:30".
        int dayLightOffset = prefs.preferences.getInt("DayLight",0);
        for (int l = 0; l < prayerTimes.size(); l++)
        {
            // The same insert-then-remove pattern as in applyManualCorrections keeps each list's
            // size unchanged, so the loop bound stays fixed.
            prayerTimes.add(l, adjustTime(dayLightOffset * 60, prayerTimes.get(l)));
            prayerTimes.remove(l + 1);
            daylightTimes.add(l,adjustTime(dayLightOffset * 60,daylightTimes.get(l)));
            daylightTimes.remove(l+1);
        }
    }

    public void applyConvention(PrayerCalculator prayerCalculator)
    {
        // Only the first comma-separated field is read. Each code is compared exactly, so "1" and
        // "10" do not clash, and any unmatched code leaves calcMethod unchanged.
        String conventionString = prefs.preferences.getString("Convention","3,16.0,14.0");
        String[] conventionArray = conventionString.split(",");

        if(conventionArray[0].equals("4"))
            prayerCalculator.calcMethod = prayerCalculator.ummAlQura;

        if(conventionArray[0].equals("1"))
            prayerCalculator.calcMethod = prayerCalculator.islamicUniversity;

        if(conventionArray[0].equals("3"))
            prayerCalculator.calcMethod = prayerCalculator.muslimWorldLeague;

        if(conventionArray[0].equals("5"))
            prayerCalculator.calcMethod = prayerCalculator.egyptianAuthority;

        if(conventionArray[0].equals("2"))
            prayerCalculator.calcMethod = prayerCalculator.northAmerica;

        if(conventionArray[0].equals("0"))
            prayerCalculator.calcMethod = prayerCalculator.jafari;

        if(conventionArray[0].equals("6"))
            prayerCalculator.calcMethod = prayerCalculator.tehran;

        if(conventionArray[0].equals("7"))
            prayerCalculator.calcMethod = prayerCalculator.gulfRegion;

        if(conventionArray[0].equals("9"))
            prayerCalculator.calcMethod = prayerCalculator.qatar;

        if(conventionArray[0].equals("10"))
            prayerCalculator.calcMethod = prayerCalculator.singapore;

        if(conventionArray[0].equals("8"))
            prayerCalculator.calcMethod = prayerCalculator.kuwait;
    }

    /**
     * This needs periods to be filled and at least six entries in prayerTimes. It gives 12-hour
     * "hh:mm AM/PM" strings; for example, "13:5" becomes "01:05 PM".
     */
    public String[] formatTimes() {
        String[] formattedTimes = new String[6];
        for (int index = 0; index < 6; index++) {
            StringBuilder time = new StringBuilder();
            String[] fullTime = prayerTimes.get(index).split(":");
            int hour = Integer.parseInt(fullTime[0]) % 12;
            // Hours 0 and 12 both display as 12; for example "0:7" becomes "12:07".
            if (hour == 0) {
                hour = 12;
            }
            formattedTimes[index] = time.append(padTwoDigits(String.valueOf(hour)) +
                    ":" + padTwoDigits(fullTime[1]))
                    .append(" ")
                    .append(periods.get(index)).toString();
        }

        return formattedTimes;
    }

    /**
     * Adds alteration minutes to an "hours:minutes" string and returns the result without zero
     * padding. The hour is never wrapped into 0 to 23, so a result can be 24 or more, or negative.
     */
    public static String adjustTime(int alteration, String initialTime) {
        String[] timeData = initialTime.split(":");
        int hour = Integer.parseInt(timeData[0]);
        int mins = Integer.parseInt(timeData[1]) + alteration;

        // For example, "5:50" plus 25 gives 75 minutes, so the hour becomes 6 and the minutes 15,
        // giving "6:15".
        if (mins >= 60) {
            hour += mins / 60;
            mins %= 60;
        }

        if (mins < 0) {
            // Integer division truncates toward zero, so 59 is subtracted to round down. For
            // example, "5:10" minus 25 gives -15 minutes; (-15-59)/60 is -1, so the hour becomes 4
            // and the minutes (60 + -15) % 60 = 45, giving "4:45".
            hour += (mins - 59) / 60;
            mins = (60 + (mins % 60)) % 60;
        }
        return String.valueOf(hour) + ":" + mins;
    }

    @SuppressLint("SimpleDateFormat")
    public static String nextPrayerTime(ArrayList times, int hour, int min) {
        String[] time = null;
        ((String) times.get(1)).split(" ");
        ArrayList<String> remainingTimes = new ArrayList<String>();
        int currentHour = 0;
        int prayerHour = 0;

        String hh;
        String mm;

        String curTime = hour + ":" + min + ":" + "00" + " ";
        Date clockTime = new Date("12/12/11 " + curTime);
        // hh and mm are the hour and minute taken back out of the parsed clock time as two-digit
        // 24-hour fields, and all comparisons below use them.
        hh = new SimpleDateFormat("HH").format(clockTime);
        mm = new SimpleDateFormat("mm").format(clockTime);

        // Each prayer whose hour is at or after the current hour adds an entry
        // "hours:minutes:index" for the time left, borrowing an hour when its minute is earlier.
        // For example, at 13:40 a prayer at "16:10" gives 2 hours and 30 minutes. A prayer at
        // exactly the current time gives "0:0:i".
        for (int i = 0; i < times.size(); i++) {
            time = ((String) times.get(i)).split(":");
            prayerHour = Integer.parseInt(time[0]);
            currentHour = Integer.parseInt(hh);
            if (prayerHour >= currentHour) {
                String hours = "" + (Integer.parseInt(time[0]) - Integer.parseInt(hh));
                String minutes;
                if (Integer.parseInt(time[1]) < Integer.parseInt(mm)) {
                    int minutesLeftInHour = 60 - Integer.parseInt(mm);
                    int hoursLeft = Integer.parseInt(hours);

                    // This prayer has already passed within the current hour
                    if (hoursLeft <= 0) {
                        continue;
                    }
                    hours = "" + (hoursLeft - 1);
                    minutes = "" + (Integer.parseInt(time[1]) + minutesLeftInHour);
                } else {
                    minutes = "" + (Integer.parseInt(time[1]) - Integer.parseInt(mm));
                }
                // Entries are added in list order, so the returned first entry is the earliest
                // qualifying index, not the smallest remaining time.
                remainingTimes.add(hours + ":" + minutes + ":" + i);

            }
        }

        if (remainingTimes.size() < 1) {

            if (currentHour > 18) {
                // Count towards the first prayer of the next day
                String[] firstTime = ((String) times.get(0)).split(":");
                int firstHour = Integer.parseInt(firstTime[0]);
                // For example, at 22:30 with a first prayer at "4:45", this gives 24 - 22 + 4 = 6
                // hours and 45 - 30 = 15 minutes, so "6:15:0".
                String hours = "" + (24 - Integer.parseInt(hh) + firstHour);
                String minutes;
                if (Integer.parseInt(firstTime[1]) < Integer.parseInt(mm)) {
                    int minutesLeftInHour = 60 - Integer.parseInt(mm);
                    hours = "" + (Integer.parseInt(hours) - 1);
                    minutes = "" + (Integer.parseInt(firstTime[1]) + minutesLeftInHour);
                } else {
                    minutes = "" + (Integer.parseInt(firstTime[1]) - Integer.parseInt(mm));
                }
                remainingTimes.add(hours + ":" + minutes + ":" + 0);
            } else {
                // Every prayer has passed by hour 18 (a short winter day): this also counts to the
                // first prayer of the next day.
                time = ((String) times.get(0)).split(":");
                // currentHour holds the hour parsed in the last loop pass, which is the same value
                // as hh.
                String hours = "" + (24 - currentHour + Integer.parseInt(time[0]));
                String minutes;
                if (Integer.parseInt(time[1]) < Integer.parseInt(mm)) {
                    int minutesLeftInHour = 60 - Integer.parseInt(mm);
                    hours = "" + (Integer.parseInt(hours) - 1);
                    minutes = "" + (Integer.parseInt(time[1]) + minutesLeftInHour);
                } else {
                    minutes = "" + (Integer.parseInt(time[1]) - Integer.parseInt(mm));
                }
                remainingTimes.add(hours + ":" + minutes + ":" + 0);
            }

        }

        return remainingTimes.get(0);
    }

    public static String padTwoDigits(String digits) {
        // Only a single-character value below 10 is padded, so "5" becomes "05" while "05" is
        // unchanged. A non-numeric value throws NumberFormatException.
        if (Integer.parseInt(digits) < 10 && digits.length() == 1) {
            digits = "0" + digits;
        }
        return digits;
    }

    public static ArrayList<String> getAmPmLabels(ArrayList<String> times) {

        ArrayList<String> labels = new ArrayList<String>();

        try {
            for (int i = 0; i < times.size(); i++) {
                int hour = Integer.parseInt(times.get(i).split(":")[0]);
                // Any hour of 12 or more, including 24 or more after shifting, is labelled PM.
                if (hour >= 12)
                    labels.add("PM");
                else
                    labels.add("AM");
            }
        } catch (Exception e) {
            Log.d("Error: ", e.toString());
        }
        return labels;
    }

    public Double parseLatitude(String latitude) {
        double result = Double.parseDouble(latitude);
        // A value without a decimal point is read as ten-thousandths of a degree, so "239167"
        // becomes 23.9167 and "23" becomes 0.0023.
        if(!latitude.contains(".")) {
            result = result / 10000;
        }
        else{
            result = Double.parseDouble(latitude);
        }
        return result;
    }
    public Double parseLongitude(String longitude) {
        double result = Double.parseDouble(longitude);
        // Uses the same ten-thousandths rule as parseLatitude; for example "429500" becomes 42.95.
        if(!longitude.contains(".")) {
            result = result / 10000;
        }
        else{
            result = Double.parseDouble(longitude);
        }
        return result;
    }

    @SuppressLint({"DefaultLocale","SimpleDateFormat"})
    public String dayName(int year, int month, int day) throws ParseException {
        String dateText = String.format("%d-%d-%d",year,month,day);
        Date date = new SimpleDateFormat("yyyy-M-d").parse(dateText);

        String day_name = null;
        if(date != null) {
            // The weekday is formatted in English whatever the device locale, so the constructor's
            // first-three-character cut always gives an English short name such as "Mon".
            day_name = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);
        }

        return day_name;
    }

    @SuppressLint({"DefaultLocale","SimpleDateFormat"})
    public String monthName(int year, int month, int day) throws ParseException {
        String dateText = String.format("%d-%d-%d",year,month,day);
        Date date = new SimpleDateFormat("yyyy-M-d").parse(dateText);

        String month_name = null;
        if(date != null) {
            // Unlike dayName, this uses the default locale, so the month name follows the device
            // language.
            month_name = new SimpleDateFormat("MMM").format(date);
        }

        return month_name;
    }



    @Override
    public void onLocationChanged(Location location) {

    }
}
