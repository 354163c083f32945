/*
 * Shows the day's prayer times for a saved place, counts down to the next one and keeps prayer
 * alarms in step with saved choices. onCreateView binds every view by id, hides or shows the
 * banner, attaches the alarm click listeners and starts a 500 ms ticker. onStart then runs
 * loadCountries, loadSettings and refreshPrayerTimes in that order, since each reads what the one
 * before it stored, writes the Hijri date, and reapplies the "audio" alarm flags through
 * scheduleAlarm and cancelAlarm. State is shared through static lists, MainActivity's static
 * latitude, longitude and timeZone, and preference strings such as "text", "dn" and "At0" to
 * "At5".
 */
package app.dua.ui;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.AlarmActivity;
import com.norderix.ramadan_2018.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.telrirex.suhaatechadslibmodule.mediation.customadview.TrueZBannerView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

import ads.BannerAdManager;
import app.binding.CountryCityLoader;
import app.binding.HeaderBinding;
import app.binding.PrayerTimesBinding;
import app.dua.db.AppSettings;
import app.dua.db.PrefsUtil;
import app.prayer.FragmentHelper;
import app.prayer.PrayerCalculator;
import app.viewmodel.LocationViewModel;
import views.FragmentPrayerTimesBinding;

/**
 * Main prayer-times screen.
 *
 * <p>Displays today's Gregorian and Hijri dates, the current time, the daily
 * prayer times with the upcoming prayer highlighted, the Sehri and Iftar times
 * during Ramadan, and a countdown to the next prayer. Prayer alarms are
 * scheduled through {@link android.app.AlarmManager} and open
 * {@link AlarmActivity} at prayer time.</p>
 */
public class PrayerTimesFragment extends Fragment {

    /**
     * Set once in onCreateView, after every required view has been found. Its root is the view
     * that onCreateView returns, and its bannerView is either hidden or handed to the ad manager
     * there.
     */
    public FragmentPrayerTimesBinding binding;

    /**
     * Static, so it is shared by every instance and outlives this one. refreshPrayerTimes replaces
     * it on each call with 24-hour "hour:minute" strings, and the rest of the class reads
     * positions 0 to 5 as the Fajr, Sunrise, Dhuhr, Asr, Maghrib and Isha rows. It is null until
     * the first refresh, so onStart reads it only after refreshPrayerTimes has run.
     */
    public static ArrayList<String> prayerTimes;
    public static ArrayList<String> cityNames = new ArrayList<String>();
    /**
     * Replaced by the loader's country name list only when no "text" record is saved;
     * loadCountries clears it first in every case.
     */
    public static ArrayList<String> countryNames = new ArrayList<String>();
    /**
     * calcMethodNames, latitudes, longitudes and timeZones are replaced by loadCountries with
     * lists 0, 1, 2 and 4 of the chosen country's data. loadSettings reads calcMethodNames.get(0),
     * so these lists must be filled before it runs.
     */
    public static ArrayList<String> calcMethodNames = new ArrayList<String>();
    public static ArrayList<String> latitudes = new ArrayList<String>();
    public static ArrayList<String> timeZones = new ArrayList<String>();
    public static ArrayList<String> longitudes = new ArrayList<String>();
    /**
     * Created in onCreateView with the activity. loadCountries stores the asset-derived country
     * names on it and then asks it for one country's lists.
     */
    public CountryCityLoader countryRepo;

    // Alarm Data
    public String fajrAlarm = "false";
    /**
     * The ...Alarm fields hold the text "true" or "false" rather than a boolean. onStart writes
     * fajrAlarm, dhuhrAlarm, asrAlarm, maghribAlarm and ishaAlarm from the "audio" preference; the
     * sunrise, sehri and iftar ones are not written in onStart.
     */
    public String sunriseAlarm = "false";
    public String dhuhrAlarm = "false";
    public String asrAlarm = "false";
    public String maghribAlarm = "false";
    public String ishaAlarm = "false";
    public String sehriAlarm = "false";
    public String iftarAlarm = "false";

    /**
     * Each ...AlarmOff flag is the inverse of its matching ...Alarm string, and onStart sets both
     * together. onStart's cancel steps for ids 0 and 4 test sehriAlarmOff and iftarAlarmOff, so
     * those two flags must reflect the Sehri and Iftar alarms by then. All of them start as true,
     * meaning off.
     */
    public boolean fajrAlarmOff = true;
    public boolean sunriseAlarmOff = true;
    public boolean dhuhrAlarmOff = true;
    public boolean asrAlarmOff = true;
    public boolean maghribAlarmOff = true;
    public boolean ishaAlarmOff = true;
    public boolean sehriAlarmOff = true;
    public boolean iftarAlarmOff = true;
    public boolean extraAlarmOff = true;
    /**
     * The view fields from here on are filled in onCreateView from the two sub-bindings. They are
     * null before that, so loadSettings, refreshPrayerTimes and highlightPrayer can only run once
     * onCreateView has returned.
     */
    public MaterialCardView cardLocation;
    public MaterialCardView cardFajar;
    public ImageView iconFajar;
    public ImageView alarmFajar;
    public TextView labelFajar;
    public TextView timeFajar;
    public MaterialCardView cardSunrise;
    public ImageView iconSunrise;
    public ImageView alarmSunrise;
    public TextView labelSunrise;
    public TextView timeSunrise;
    public MaterialCardView cardDhuhr;
    public ImageView iconDhuhr;
    public ImageView alarmDhuhr;
    public TextView labelDhuhr;
    public TextView timeDhuhr;
    public MaterialCardView cardMaghrib;
    public ImageView iconMaghrib;
    public ImageView alarmMaghrib;
    public TextView labelMaghrib;
    public TextView timeMaghrib;
    public MaterialCardView cardAsr;
    public ImageView iconAsr;
    public ImageView alarmAsr;
    public TextView labelAsar;
    public TextView timeAsar;
    public MaterialCardView cardIsha;
    public ImageView iconIsha;
    public ImageView alarmIsha;
    public TextView labelIsha;
    public TextView timeIsha;
    /**
     * alarmSehri and alarmIftar only get click listeners in onCreateView. onStart does not change
     * their images, and highlightPrayer does not tint them.
     */
    public ImageView alarmSehri;
    public ImageView alarmIftar;
    /**
     * These two show a time only when the Hijri month is Ramadan and a dash placeholder otherwise;
     * refreshPrayerTimes decides which on every call.
     */
    public TextView tvSehriTime;
    public TextView tvIftarTime;
    public TextView tvCountry;
    public TextView tvCity;
    public TextView tvDate;
    public TextView tvTime;
    /**
     * Shows the AM/PM marker that the "a" pattern field produces in the default locale.
     * refreshPrayerTimes sets it next to the 12-hour clock in tvTime.
     */
    public TextView tvMeridiem;
    /**
     * Holds the countdown sentence that refreshPrayerTimes builds from the first upcoming entry,
     * such as a prayer name followed by hours and minutes.
     */
    public TextView tvRemaining;
    /**
     * Created in onCreateView. loadSettings reads the shown country and city names from its
     * preferences, falling back to Saudi Arabia and Afif.
     */
    public AppSettings settingsPrefs;
    /**
     * A text code from "0" to "4" that selects the calculation method in refreshPrayerTimes.
     * loadCountries sets it to "2" by default, or from field 7 of the "text" record.
     */
    public String calcMethod = "2";
    /**
     * Compared with "Shafi" in refreshPrayerTimes, where any other text selects the Hanafi
     * juristic method. scheduleAlarm also sends it with each alarm as the "firka" extra.
     */
    public String madhab = "Shafi";
    /**
     * Twelve localized month names in Hijri order, filled in onCreateView. Both conversions index
     * it with month − 1, so month 9 maps to the Ramadan string that refreshPrayerTimes compares
     * against.
     */
    public String[] hijriMonthNames;
    /**
     * The header's Hijri date text, written only by onStart, so it changes when the screen is
     * shown again rather than on the ticker.
     */
    public TextView tvIslamicDate;

    /**
     * Started in onCreateView, where it runs AlarmTimerTask every 500 ms until the view is destroyed.
     */
    public Timer timeTicker = new Timer();
    /** Added to the window's observer in onViewCreated and removed from it in onDestroyView. */
    public WindowFocusListener focusListener;
    /**
     * Whole days added to today's Gregorian day before each Hijri conversion, read from
     * "ramadanDayAdjustment" in onCreateView. With 1, both the header and the Ramadan check treat
     * tomorrow as today; with −1, yesterday.
     */
    public int ramadanDayOffset = 0;

    /**
     * Rebuilds the country data in two steps. First it lists the "countries" asset folder into the
     * loader's name list. Then it loads one country's lists from the loader and points four static
     * fields at them, choosing the country from the saved "text" record. An IOException from the
     * asset listing is caught and shown as a toast, so the second step still runs with whatever
     * names the loader already held.
     */
    public void loadCountries() throws IOException {

        // These clears act on the current list objects. The branches below then point the fields
        // at new lists returned by the loader.
        cityNames.clear();
        countryNames.clear();
        calcMethodNames.clear();
        latitudes.clear();
        longitudes.clear();
        timeZones.clear();
        CountryCityLoader loader = countryRepo;
        // Country names are the asset file names without their extension
        try {
            // getAssets().list returns the entry names under the assets' countries folder. Each
            // name is cut at its first dot, so every name must contain a dot; for a name without
            // one, indexOf gives −1 and substring throws StringIndexOutOfBoundsException, which
            // this catch does not take.
            String[] files = ((Context) loader.context).getAssets().list("countries");
            // The array is sized to the listing and filled in the same order, so the country names
            // keep the order that getAssets().list returns; nothing here sorts them.
            loader.countryFiles = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                // The cut is at the first dot, so "Egypt.txt" becomes "Egypt" and a name with two
                // dots keeps only the part before the first one.
                int dot = files[i].indexOf(".");
                ((String[]) loader.countryFiles)[i] = files[i].substring(0, dot);
            }
            // new ArrayList copies the elements of the Arrays.asList view. Later changes to
            // countryNameList therefore do not write through to countryFiles.
            loader.countryNameList = new ArrayList<>(Arrays.asList((String[]) loader.countryFiles));
        } catch (IOException e) {
            // Duration 0 is Toast.LENGTH_SHORT. The toast shows the exception's own message, and
            // the method then continues to the country lookup.
            Toast.makeText((Context) loader.context, e.getMessage(), 0).show();
            e.printStackTrace();
        }
        ArrayList<ArrayList<String>> countryLists;
        // An empty "text" preference means no place record is stored. In that case Saudi Arabia's
        // data and method "2" are used; otherwise the record names the country and method.
        if (PrefsUtil.getString(requireActivity(), "text", "").equals("")) {
            countryLists = countryRepo.loadCountryList("Saudi Arabia");
            // Only this branch points countryNames at the loader's country name list. In the
            // record branch it stays the cleared list.
            countryNames = (ArrayList<String>) countryRepo.countryNameList;
            // Positions 0, 1, 2 and 4 of the loader's result go to calcMethodNames, latitudes,
            // longitudes and timeZones. Position 3 is not read here, and the loader must return at
            // least five lists.
            calcMethodNames = countryLists.get(0);
            latitudes = countryLists.get(1);
            longitudes = countryLists.get(2);
            timeZones = countryLists.get(4);
            // This branch sets method "2" directly, while the record branch below parses the code
            // from the record itself.
            calcMethod = "2";
        } else {
            String text = PrefsUtil.getString(requireActivity(), "text", "");
            // The record is plain comma-separated text with no quoting, so a field that contains a
            // comma shifts every later field by one. Field 0 is the country name given to the
            // loader, and loadSettings reads fields 1, 2, 3, 5 and 6 of the same record.
            String[] record = text.split(",");
            countryLists = countryRepo.loadCountryList(record[0]);
            calcMethodNames = countryLists.get(0);
            latitudes = countryLists.get(1);
            longitudes = countryLists.get(2);
            timeZones = countryLists.get(4);
            // parseInt followed by concatenation normalizes the text, so "02" becomes "2" and
            // matches the "2" test in refreshPrayerTimes. The record needs at least eight fields,
            // or ArrayIndexOutOfBoundsException is thrown. Non-numeric text throws
            // NumberFormatException, which onStart's IOException catch does not take.
            calcMethod = "" + Integer.parseInt(record[7]);

        }

    }

    /**
     * Sets the country and city labels, MainActivity's static latitude, longitude and time zone,
     * and the madhab. The labels always come from settingsPrefs. The coordinates come from their
     * own preferences when no "text" record exists, and from the record otherwise. scheduleAlarm
     * later copies MainActivity's three values into each alarm intent.
     */
    @SuppressLint("SetTextI18n")
    public void loadSettings() {
        // settingsPrefs.preferences supplies only the label texts, in both branches. The
        // coordinates are read separately below, from plain preferences or from the record.
        String cityName = settingsPrefs.preferences.getString("SettingCityName", "Afif");
        String countryName = settingsPrefs.preferences.getString("SettingCountryName", "Saudi Arabia");

        if (PrefsUtil.getString(requireActivity(), "text", "").equals("")) {
            // With no "text" record, the alarms use the saved place that the shown times use
            // (Afif by default), and the madhab is reset to "Shafi".
            MainActivity.latitude = PrefsUtil.getString(requireActivity(), "latitude", "23.9167");
            MainActivity.longitude = PrefsUtil.getString(requireActivity(), "longitude", "42.9500");
            // calcMethodNames.get(0) needs loadCountries to have run first. On an empty list it
            // throws IndexOutOfBoundsException, which is one reason onStart calls loadCountries
            // before this method.
            String calcMethodName = calcMethodNames.get(0);
            // The time zone stays text here. scheduleAlarm sends it unchanged as the "timeZone"
            // extra.
            MainActivity.timeZone = PrefsUtil.getString(requireActivity(), "timeZone", "3");
            tvCountry.setText(countryName);
            tvCity.setText(cityName);
            madhab = "Shafi";
        } else {
            // The record is read again and split the same way as in loadCountries, so both methods
            // rely on the same field positions.
            String text = PrefsUtil.getString(requireActivity(), "text", "");
            String[] record = text.split(",");
            String selectedCity = record[1];
            tvCountry.setText(countryName);
            tvCity.setText(cityName);
            // Fields 2 and 3 become MainActivity's coordinates exactly as saved. parseLatitude and
            // parseLongitude accept either decimal text or whole numbers scaled by 10000, and
            // scheduleAlarm sends these texts as the "lati" and "longi" extras.
            MainActivity.latitude = record[2];
            MainActivity.longitude = record[3];
            // Field 5 replaces the madhab. Any text other than exactly "Shafi" selects the Hanafi
            // method in refreshPrayerTimes.
            madhab = record[5];
            MainActivity.timeZone = record[6];
        }
    }

    /**
     * Recomputes today's times and redraws the header clock, the six time rows, the countdown, the
     * highlighted row and the Sehri and Iftar rows. The steps run in a fixed order: compute,
     * remove one entry, apply the global "dn" shift, apply the per-prayer "At0" to "At5" shifts,
     * find the next prayer, then format. Each later step reads positions in the list the earlier
     * steps left behind. It needs the view fields, madhab and calcMethod set up by onCreateView,
     * loadCountries and loadSettings.
     */
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public final void refreshPrayerTimes() {
        // Without an attached activity there is no context for the calculator or the preference
        // reads below. The method then does nothing, and prayerTimes keeps its previous value.
        if (getActivity() == null) {
            return;
        }

        // A new calculator is built on each call, so the method, madhab and offsets chosen below
        // never carry over from one refresh to the next.
        PrayerCalculator calc = new PrayerCalculator(getActivity());
        Calendar now;
        now = Calendar.getInstance();
        // The pattern gives six "/"-separated fields: year, month, day, 12-hour hour, minute and
        // AM/PM marker. dateParts is indexed by these positions throughout this method.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd/hh/mm/a");
        Date date = new Date();
        String reportDate = df.format(now.getTime());
        String[] dateParts = reportDate.split("/");

        try {
            String abMonth;
            // getMonthAbbreviation is called first inside the try. If it throws, the date, time
            // and meridiem texts below are not updated on this call, and the exception is only
            // printed.
            abMonth = getMonthAbbreviation(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
            // Set Gregorian Date
            tvDate.setText(android.text.format.DateFormat.format("dd MMM, yyyy", System.currentTimeMillis()));
            // dateParts[3] is the 12-hour hour from "hh", so 13:05 shows as "01:05" with the
            // default locale's PM marker in tvMeridiem.
            tvTime.setText(dateParts[3] + ":" + dateParts[4]);
            tvMeridiem.setText(dateParts[5]);
            int hh = Integer.parseInt(dateParts[3]);
            int mm = Integer.parseInt(dateParts[4]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The comparison is exact and case-sensitive, so "shafi" or an empty madhab also selects
        // the Hanafi juristic method.
        if (madhab.equals("Shafi")) {
            calc.juristicMethod = calc.shafiMethod;
        } else {
            calc.juristicMethod = calc.hanafiMethod;
        }
        // Codes "0" to "4" each set one method, and at most one of these separate tests can match.
        // Any other code leaves calc.calcMethod at whatever value PrayerCalculator starts with.
        if (calcMethod.equals("0")) {
            calc.calcMethod = calc.ummAlQura;
        }
        if (calcMethod.equals("1")) {
            calc.calcMethod = calc.islamicUniversity;
        }
        if (calcMethod.equals("2")) {
            calc.calcMethod = calc.muslimWorldLeague;
        }
        if (calcMethod.equals("3")) {
            calc.calcMethod = calc.egyptianAuthority;
        }
        if (calcMethod.equals("4")) {
            calc.calcMethod = calc.northAmerica;
        }
        // The 24-hour format matters downstream. The next-prayer search compares the list's hours
        // with the "HH" clock hour, and the AM/PM marks are derived from hour ≥ 12.
        calc.timeFormat = calc.time24Format;
        // Seven zeros are copied in one by one, so calc.offsets must have at least seven slots, or
        // the loop throws ArrayIndexOutOfBoundsException. The user's minute shifts are applied
        // later from preferences, not through these offsets.
        int[] offsets = {0, 0, 0, 0, 0, 0, 0};
        for (int i = 0; i < 7; i++) {
            calc.offsets[i] = offsets[i];
        }
        Double latitude;
        Double longitude;
        latitude = parseLatitude(MainActivity.latitude);
        longitude = parseLongitude(MainActivity.longitude);
        // Year, month and day come from dateParts, with the month 1-based as "MM" prints it. The
        // coordinates come from the "latitude" and "longitude" preferences through parseLatitude
        // and parseLongitude. The time zone is parsed as a double, so "3" becomes 3.0 and "5.5"
        // stays 5.5.
        prayerTimes = calc.getPrayerTimes(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]), parseLatitude(PrefsUtil.getString(requireActivity(), "latitude", "23.9167")), parseLongitude(PrefsUtil.getString(requireActivity(), "longitude", "42.9500")), Double.parseDouble(PrefsUtil.getString(requireActivity(), "timeZone", "3")));
        // Drops the second-to-last entry. Everything after this reads the list by position, so
        // removing a different entry would shift every row, every alarm id and every
        // PrayerCalculator.timeNames lookup by one.
        prayerTimes.remove(prayerTimes.size() - 2);

        // "dn" holds "flag,minutes". For example, "true,60" moves every time one hour later, while
        // any flag other than "true" leaves the list unchanged. Both parts must be present and the
        // minutes must be an integer, or parsing throws.
        String dn = PrefsUtil.getString(requireActivity(), "dn","");
        String at1= PrefsUtil.getString(requireActivity(), "At1","");
        String at2= PrefsUtil.getString(requireActivity(), "At2","");
        String at3= PrefsUtil.getString(requireActivity(), "At3","");
        String at4= PrefsUtil.getString(requireActivity(), "At4","");
        String at5= PrefsUtil.getString(requireActivity(), "At5","");
        // An empty value means no global shift is stored, and the list keeps the calculator's
        // times.
        if(!dn.equals("")){
            String[] parts = dn.split(",");
            int minutesToAdd = Integer.parseInt(parts[1]);

            String flag = parts[0];

            if (flag.equals("true")) {
                for (int i = 0; i < prayerTimes.size(); i++) {
                    // The add at i followed by the remove at i + 1 replaces entry i in place, like
                    // set(i, …). The result is not zero-padded, so "4:05" shifted by 60 gives
                    // "5:5".
                    String[] shifted = addMinutesToTime(minutesToAdd, prayerTimes.get(i)).split(":");
                    int shiftedHour = Integer.parseInt(shifted[0]);
                    int shiftedMinute = Integer.parseInt(shifted[1]);

                    prayerTimes.add(i, shiftedHour + ":" + shiftedMinute);
                    prayerTimes.remove(i + 1);
                }
            }
        }
        // "At0" to "At5" each hold "index,minutes" and shift one position after the global shift,
        // so the two add up. With "dn" set to "true,10" and "At3" set to "3,-5", Asr at 15:20
        // becomes 15:30 and then 15:25.
        String at0= PrefsUtil.getString(requireActivity(), "At0","");
        if(!at0.equals("")){
            String[] parts = at0.split(",");
            // The index must be a valid position in the list after the removal above, or
            // prayerTimes.get throws IndexOutOfBoundsException.
            int index = Integer.parseInt(parts[0]);
            int minutesToAdd = Integer.parseInt(parts[1]);
            // Same replace-in-place step as in the "dn" loop. The unpadded text that
            // addMinutesToTime returns parses the same as padded text in every later split.
            prayerTimes.add(index, addMinutesToTime(minutesToAdd,prayerTimes.get(index)));
            prayerTimes.remove(index+1);
        }
        // At1 to At5 are read before the "dn" shift but applied after it, in order from At0 to
        // At5. If two keys name the same index, both shifts apply to that entry.
        if(!at1.equals("")){
            String[] parts = at1.split(",");
            int index = Integer.parseInt(parts[0]);
            int minutesToAdd = Integer.parseInt(parts[1]);
            prayerTimes.add(index, addMinutesToTime(minutesToAdd,prayerTimes.get(index)));
            prayerTimes.remove(index+1);
        }
        if(!at2.equals("")){
            String[] parts = at2.split(",");
            int index = Integer.parseInt(parts[0]);
            int minutesToAdd = Integer.parseInt(parts[1]);
            prayerTimes.add(index, addMinutesToTime(minutesToAdd,prayerTimes.get(index)));
            prayerTimes.remove(index+1);
        }
        if(!at3.equals("")){
            String[] parts = at3.split(",");
            int index = Integer.parseInt(parts[0]);
            int minutesToAdd = Integer.parseInt(parts[1]);
            prayerTimes.add(index, addMinutesToTime(minutesToAdd,prayerTimes.get(index)));
            prayerTimes.remove(index+1);
        }
        if(!at4.equals("")){
            String[] parts = at4.split(",");
            int index = Integer.parseInt(parts[0]);
            int minutesToAdd = Integer.parseInt(parts[1]);
            prayerTimes.add(index, addMinutesToTime(minutesToAdd,prayerTimes.get(index)));
            prayerTimes.remove(index+1);
        }
        // At5 is the last shift applied. From here on the list holds the final times that are
        // shown, highlighted and used for the alarms.
        if(!at5.equals("")){
            String[] parts = at5.split(",");
            int index = Integer.parseInt(parts[0]);
            int minutesToAdd = Integer.parseInt(parts[1]);
            prayerTimes.add(index, addMinutesToTime(minutesToAdd,prayerTimes.get(index)));
            prayerTimes.remove(index+1);
        }



        // Next Prayer Time

        ArrayList<String> currentPrayer = new ArrayList<String>();

        // The clock is read once into one Date, so hourNow and minuteNow belong to the same
        // instant even if a minute boundary passes during the loop.
        Date currentTime = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatHour = new SimpleDateFormat("HH");
        // This is the 24-hour hour, matching the 24-hour times in the list, so 3 PM compares as
        // 15.
        String hourNow = formatHour.format(currentTime);

        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatMin = new SimpleDateFormat("mm");
        String minuteNow = formatMin.format(currentTime);

        // prayerParts and curTimeInt outlive the loop. Whenever the list has at least one entry,
        // curTimeInt holds the current hour after the loop, and the fallback below relies on that.
        String[] prayerParts = null;
        int prayerHourInt = 0;
        int curTimeInt = 0;

        // Entries are checked in list order, and each upcoming one is added as
        // "hours:minutes:index". currentPrayer.get(0) is therefore the first upcoming entry in
        // list order, which is the nearest one as long as the list is in time order.
        for (int i = 0; i < prayerTimes.size(); i++) {
            String prayerTime = prayerTimes.get(i);
            prayerParts = prayerTime.split(":");

            prayerHourInt = Integer.parseInt(prayerParts[0]);
            // This is re-parsed on every pass although its value does not change; after the loop
            // it is left holding the current hour.
            curTimeInt = Integer.parseInt(hourNow);

            // Example: at 13:50 with Asr at 15:20, hoursLeft is 2. Since 20 < 50, hoursLeft becomes 1 and minutesLeft
            // becomes 10 + 20 = 30, giving "1:30:3".
            if (prayerHourInt >= curTimeInt) {
                // Equal hours with a later or equal minute give hoursLeft 0. At 15:05 with Asr at
                // 15:20 the entry is "0:15:3", and at exactly 15:20 it is "0:0:3".
                String hoursLeft = Integer.parseInt(prayerParts[0]) - Integer.parseInt(hourNow) + "";
                String minutesLeft = "";
                // When the prayer's minute is earlier than the clock's, one hour is borrowed.
                // minutesToHour is what is left of the current hour, and the prayer's own minutes
                // are added to it.
                if (Integer.parseInt(prayerParts[1]) < Integer.parseInt(minuteNow)) {
                    int minutesToHour = 60 - Integer.parseInt(minuteNow);
                    if (Integer.parseInt(hoursLeft) > 0) {
                        hoursLeft = (Integer.parseInt(hoursLeft) - 1) + "";
                        minutesLeft = (minutesToHour + Integer.parseInt(prayerParts[1]) + "");

                    } else if (Integer.parseInt(hoursLeft) <= 0) {
                        // Already passed within the current hour: not upcoming
                        continue;
                    }
                } else {
                    // When the minutes are equal or later, the plain difference from 0 to 59 is
                    // used and no hour is borrowed.
                    minutesLeft = Integer.parseInt(prayerParts[1]) - Integer.parseInt(minuteNow) + "";
                }

                // The position i is kept as the third field, so the display and the highlight can
                // look up the name and the row without searching again.
                currentPrayer.add(hoursLeft + ":" + minutesLeft + ":" + i);
            }
        }

        // Reached when every prayer today has passed. The countdown then targets index 0 (Fajr),
        // adding the hours left until midnight.
        if (currentPrayer.size() < 1) {
            // The hours and minutes are built as text, like the loop's entries, so the split below
            // treats both kinds of entry the same way.
            String hoursLeft = "";
            String minutesLeft = "";
            if (curTimeInt > 18) {
                String[] fajrParts = prayerTimes.get(0).split(":");
                // Example: at 22:40 with Fajr at 4:30, hoursLeft = 4 + 2 = 6. Since 30 < 40, hoursLeft becomes 5
                // and minutesLeft becomes 20 + 30 = 50, giving 5 h 50 min.
                hoursLeft = Integer.parseInt(fajrParts[0]) + (24 - Integer.parseInt(hourNow)) + "";

                if (Integer.parseInt(fajrParts[1]) < Integer.parseInt(minuteNow)) {
                    int minutesToHour = 60 - Integer.parseInt(minuteNow);
                    hoursLeft = Integer.parseInt(hoursLeft) - 1 + "";
                    minutesLeft = Integer.parseInt(fajrParts[1]) + minutesToHour + "";
                } else {
                    minutesLeft = Integer.parseInt(fajrParts[1]) - Integer.parseInt(minuteNow) + "";
                }
            } else {
                // Reached only when the list is exhausted at or before hour 18, on a short winter
                // day. It also counts to the next day's Fajr.
                prayerParts = prayerTimes.get(0).split(":");
                // curTimeInt and hourNow hold the same hour, so this gives the same kind of result
                // as the branch above. At 17:30 with Fajr at 5:10, hoursLeft is 5 + 7 = 12; since
                // 10 < 30 it becomes 11, and the minutes become 30 + 10 = 40.
                hoursLeft = Integer.parseInt(prayerParts[0]) + (24 - curTimeInt) + "";

                if (Integer.parseInt(prayerParts[1]) < Integer.parseInt(minuteNow)) {
                    int minutesToHour = 60 - Integer.parseInt(minuteNow);
                    hoursLeft = Integer.parseInt(hoursLeft) - 1 + "";
                    minutesLeft = Integer.parseInt(prayerParts[1]) + minutesToHour + "";
                } else {
                    minutesLeft = Integer.parseInt(prayerParts[1]) - Integer.parseInt(minuteNow) + "";
                }
            }

            // Index 0 in the third field points the highlight and the countdown name at Fajr.
            currentPrayer.add(hoursLeft + ":" + minutesLeft + ":" + 0);
        }


        // Only the first entry is used. Later entries are collected but never read.
        String[] nextPrayer = currentPrayer.get(0).split(":");
        int nextPrayerIndex = Integer.parseInt(nextPrayer[2]);


        // highlightPrayer uses the same positions as the list, so index 3 colors the Asr row.
        highlightPrayer(nextPrayerIndex);
        // The language comes from the "languages" preferences under "My_Lang". An empty or unknown
        // value takes the branches with Latin digits and " & ".
        String currLang = requireActivity().getSharedPreferences("languages", Context.MODE_PRIVATE).getString("My_Lang","");
        // There are three text forms. When hours and minutes are both 0 the prayer is now; when
        // only the hours are 0, minutes alone are shown; otherwise both are shown.
        if (Integer.parseInt(nextPrayer[0]) == 0) {
            if (Integer.parseInt(nextPrayer[1]) == 0) {
                // This form uses the same fixed English wording for every language, with only the
                // prayer name taken from timeNames.
                tvRemaining.setText("It's " + PrayerCalculator.timeNames.get(Integer.parseInt(nextPrayer[2])) + " time");
            } else {
                if (currLang.equals("ar")) {
                    tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(nextPrayer[2])) + " " + getString(R.string.after) + " " + toArabicDigits(Integer.parseInt(nextPrayer[1]))+" "+ getString(R.string.min));
                } else if (currLang.equals("ur")) {
                    // Urdu gets the same Arabic-Indic digits as Arabic in the countdown, through
                    // toArabicDigits.
                    tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(nextPrayer[2])) + " " + getString(R.string.after) + " " + toArabicDigits(Integer.parseInt(nextPrayer[1]))+" "+ getString(R.string.min));
                } else {
                    tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(nextPrayer[2])) + " " + getString(R.string.after) + " " + nextPrayer[1]+" "+getString(R.string.min));
                }
            }
        } else {
            if (currLang.equals("ar")) {
                // The Arabic and Urdu forms each join hours and minutes with that language's own
                // conjunction in place of " & ", and convert both numbers with toArabicDigits.
                tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(nextPrayer[2])) + " " + getString(R.string.after) + " "+toArabicDigits(Integer.parseInt(nextPrayer[0]))+" "+ getString(R.string.hour)+" و "+toArabicDigits(Integer.parseInt(nextPrayer[1]))+" "+ getString(R.string.min));
            } else if (currLang.equals("ur")) {
                tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(nextPrayer[2])) + " " + getString(R.string.after) + " "+toArabicDigits(Integer.parseInt(nextPrayer[0]))+" "+ getString(R.string.hour)+" اور "+toArabicDigits(Integer.parseInt(nextPrayer[1]))+" "+ getString(R.string.min));
            } else {
                // Other languages show the numbers as they were built, without padding. One hour
                // and five minutes appear as "1" and "5".
                tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(nextPrayer[2])) + " " + getString(R.string.after) + " "+nextPrayer[0]+" "+ getString(R.string.hour)+" & "+nextPrayer[1]+" "+ getString(R.string.min));
            }
        }

        // AM or PM is decided from the 24-hour hour before to12HourTime drops that information. 12
        // and later are PM, so 12:15 shows "12:15 PM" and 0:30 shows "12:30 AM".
        ArrayList<String> amPm = new ArrayList<>();
        try {
            for (int i = 0; i < prayerTimes.size(); i++) {
                String[] timeParts=prayerTimes.get(i).split(":");
                String value= Integer.parseInt(timeParts[0]) >= 12 ? "PM" : "AM";
                amPm.add(value);
            }
        }catch (Exception e){
            Log.d("PrayerTimesFragment", "setFormat: "+e);
        }

        if (currLang.equals("ar")) {
        // The Arabic branch splits the padded 12-hour text and parses each part back to an int, so
        // the padding is lost: "05:07" shows as a single Arabic-Indic five and seven. The AM/PM
        // mark stays in Latin letters, and "ur" takes the Latin-digit branch here.
        timeFajar.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(0)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(0)).split(":")[1]))+" "+amPm.get(0));
        timeSunrise.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(1)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(1)).split(":")[1]))+" "+amPm.get(1));
        timeDhuhr.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(2)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(2)).split(":")[1]))+" "+amPm.get(2));
        timeAsar.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(3)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(3)).split(":")[1]))+" "+amPm.get(3));
        timeMaghrib.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(4)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(4)).split(":")[1]))+" "+amPm.get(4));
        timeIsha.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(5)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(5)).split(":")[1]))+" "+amPm.get(5));
        }else {

            // The rows use positions 0 to 5 in display order. to12HourTime pads both parts, so
            // 13:5 shows as "01:05 PM".
            timeFajar.setText(to12HourTime(prayerTimes.get(0))+" "+amPm.get(0));
            timeSunrise.setText(to12HourTime(prayerTimes.get(1))+" "+amPm.get(1));
            timeDhuhr.setText(to12HourTime(prayerTimes.get(2))+" "+amPm.get(2));
            timeAsar.setText(to12HourTime(prayerTimes.get(3))+" "+amPm.get(3));
            timeMaghrib.setText(to12HourTime(prayerTimes.get(4))+" "+amPm.get(4));
            timeIsha.setText(to12HourTime(prayerTimes.get(5))+" "+amPm.get(5));
        }

       /* Sehri*/
        Date todayDate = new Date();
        // Date's getYear counts from 1900 and getMonth from 0, hence the + 1900 and the + 1.
        // getDate already starts at 1.
        int gregYear = todayDate.getYear() + 1900;
        int gregMonth = todayDate.getMonth() + 1;
        int gregDay = todayDate.getDate();

        // As in onStart, this Ramadan check adds ramadanDayOffset, so the two agree near a month
        // boundary.
        String hijriMonth = getHijriMonthName(gregYear, gregMonth, gregDay + ramadanDayOffset);
        // Both sides come from the same string resource, so the Ramadan match works in whatever
        // language the app's resources use.
        if (hijriMonth.equals(getResources().getString(R.string.ramdan_list))) {
            if (currLang.equals("ar")) {
                // Sehri's time is position 0, the same value as the Fajr row, including any "dn"
                // and "At0" shifts.
                String timeText = toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(0)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(0)).split(":")[1]))+" "+amPm.get(0);
                tvSehriTime.setText(timeText);
            } else {
                String timeText = to12HourTime(prayerTimes.get(0))+" "+amPm.get(0);
                tvSehriTime.setText(timeText);
            }
        } else {
            tvSehriTime.setText("------");
        }

       /* Iftar*/
        if (hijriMonth.equals(getResources().getString(R.string.ramdan_list))) {
            if (currLang.equals("ar")) {
                // Iftar's time is position 4, the same value as the Maghrib row, with its shifts
                // applied.
                String timeText = toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(4)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(4)).split(":")[1]))+" "+amPm.get(4);
                tvIftarTime.setText(timeText);
            } else {
                String timeText = to12HourTime(prayerTimes.get(4))+" "+amPm.get(4);
                tvIftarTime.setText(timeText);
            }
        } else {
            tvIftarTime.setText("------");
        }
    }

    /**
     * Marks one row as current. Its card turns blue, and its label, time, icon and alarm icon turn
     * white, while the other five rows get a white card, black text and grey icons. Each branch
     * sets all six rows, so an earlier highlight is cleared whenever the index is 0 to 5. Any
     * other index changes nothing. The Sehri and Iftar cards are not touched.
     */
    public void highlightPrayer(int index) {
        // Index 0, the Fajr row. Every color is resolved from the activity on each call, so the
        // fragment must be attached, or requireActivity throws IllegalStateException.
        if (index == 0) {
            labelFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            labelSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            timeSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            cardFajar.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue));
            // PorterDuff SRC_IN draws the tint only where the icon has pixels, so the icon keeps
            // its shape and takes the new color.
            iconFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            alarmFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            cardSunrise.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardDhuhr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardAsr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardMaghrib.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardIsha.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
        }

        // Index 1, the Sunrise row. It is reached when the countdown's first upcoming entry is
        // position 1, even though onStart has no "audio" flag for it.
        if (index == 1) {
            labelFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            labelDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            timeDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            cardSunrise.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue));
            cardFajar.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            iconSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            alarmSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            cardDhuhr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardAsr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardMaghrib.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardIsha.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
        }

        // Index 2, the Dhuhr row. The order of the calls inside a branch does not matter, because
        // each view is set only once per branch.
        if (index == 2) {
            labelFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            labelAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            timeAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            cardDhuhr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue));
            cardFajar.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardSunrise.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            iconDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            alarmDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            cardAsr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardMaghrib.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardIsha.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
        }

        // Index 3, the Asr row, which also carries the countdown name from
        // PrayerCalculator.timeNames at index 3.
        if (index == 3) {
            labelFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            labelMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            timeMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            cardAsr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue));
            cardFajar.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardSunrise.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardDhuhr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            iconAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            alarmAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            cardMaghrib.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardIsha.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
        }

        // Index 4, the Maghrib row, whose time is also the Iftar time during Ramadan.
        if (index == 4) {
            labelFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            labelIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            timeIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            cardMaghrib.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue));
            cardFajar.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardSunrise.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardDhuhr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardAsr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            iconMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            alarmMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            cardIsha.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
        }

        // Index 5, the Isha row. Once Isha has passed, refreshPrayerTimes sends index 0, and the
        // highlight moves to Fajr for the rest of the night.
        if (index == 5) {
            labelFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            labelIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            timeFajar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeSunrise.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeDhuhr.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeAsar.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeMaghrib.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black));
            timeIsha.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            cardIsha.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.blue));
            cardFajar.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmFajar.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardSunrise.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmSunrise.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardDhuhr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmDhuhr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardAsr.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmAsr.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            cardMaghrib.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white));
            iconMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            alarmMaghrib.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.grey), PorterDuff.Mode.SRC_IN);
            iconIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
            alarmIsha.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Sets up the layout and wires the banner ad, background tasks, and click listeners.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With a null parent and attachToRoot false, the tree stays detached and the root's
        // layout_ attributes are not applied here. The fragment's container adds the returned view
        // later.
        View root = layoutInflater.inflate(R.layout.fragment_prayer_times, null, false);
        // missingId, missingBodyId and missingHeaderId always hold the id of the view being looked
        // up, so the NullPointerException at the end names the first view that was missing.
        int missingId = R.id.bannerAdd;
        // findChildViewById searches only below the view it is given. A null result means the id
        // is absent from that part of the layout and leads to the NullPointerException at the end.
        TrueZBannerView bannerAdd = ViewBindings.findChildViewById(root, R.id.bannerAdd);
        if (bannerAdd != null) {
            missingId = R.id.bodyPrayerTimes;
            // Body children are looked up inside bodyView rather than root. The textView id, which
            // the header also has, therefore resolves to the body's copy here.
            View bodyView = ViewBindings.findChildViewById(root, R.id.bodyPrayerTimes);
            if (bodyView != null) {
                // Body lookups are tracked in their own variable. It is copied into missingId only
                // when a body child turns out to be absent.
                int missingBodyId = R.id.imageView12;
                ImageView imageView12 = ViewBindings.findChildViewById(bodyView, R.id.imageView12);
                if (imageView12 != null) {
                    // Each step sets the id before its lookup, so on a null result the variable
                    // already names the absent view. The ids are checked in alphabetical order, so
                    // the first absent one in that order is reported.
                    missingBodyId = R.id.imageView14;
                    ImageView imageView14 = ViewBindings.findChildViewById(bodyView, R.id.imageView14);
                    if (imageView14 != null) {
                        missingBodyId = R.id.ivAsar;
                        ImageView ivAsar = ViewBindings.findChildViewById(bodyView, R.id.ivAsar);
                        if (ivAsar != null) {
                            missingBodyId = R.id.ivAsarAlarm;
                            ImageView ivAsarAlarm = ViewBindings.findChildViewById(bodyView, R.id.ivAsarAlarm);
                            if (ivAsarAlarm != null) {
                                missingBodyId = R.id.ivDhuhr;
                                ImageView ivDhuhr = ViewBindings.findChildViewById(bodyView, R.id.ivDhuhr);
                                if (ivDhuhr != null) {
                                    missingBodyId = R.id.ivDhuhrAlarm;
                                    ImageView ivDhuhrAlarm = ViewBindings.findChildViewById(bodyView, R.id.ivDhuhrAlarm);
                                    if (ivDhuhrAlarm != null) {
                                        missingBodyId = R.id.ivFajar;
                                        ImageView ivFajar = ViewBindings.findChildViewById(bodyView, R.id.ivFajar);
                                        if (ivFajar != null) {
                                            missingBodyId = R.id.ivFajarAlarm;
                                            ImageView ivFajarAlarm = ViewBindings.findChildViewById(bodyView, R.id.ivFajarAlarm);
                                            if (ivFajarAlarm != null) {
                                                missingBodyId = R.id.ivIftarAlarm;
                                                ImageView ivIftarAlarm = ViewBindings.findChildViewById(bodyView, R.id.ivIftarAlarm);
                                                if (ivIftarAlarm != null) {
                                                    missingBodyId = R.id.ivIsha;
                                                    ImageView ivIsha = ViewBindings.findChildViewById(bodyView, R.id.ivIsha);
                                                    if (ivIsha != null) {
                                                        missingBodyId = R.id.ivIshaAlarm;
                                                        ImageView ivIshaAlarm = ViewBindings.findChildViewById(bodyView, R.id.ivIshaAlarm);
                                                        if (ivIshaAlarm != null) {
                                                            missingBodyId = R.id.ivLocation;
                                                            ImageView ivLocation = ViewBindings.findChildViewById(bodyView, R.id.ivLocation);
                                                            if (ivLocation != null) {
                                                                missingBodyId = R.id.ivMaghrib;
                                                                ImageView ivMaghrib = ViewBindings.findChildViewById(bodyView, R.id.ivMaghrib);
                                                                if (ivMaghrib != null) {
                                                                    missingBodyId = R.id.ivMaghribAlarm;
                                                                    ImageView ivMaghribAlarm = ViewBindings.findChildViewById(bodyView, R.id.ivMaghribAlarm);
                                                                    if (ivMaghribAlarm != null) {
                                                                        missingBodyId = R.id.ivSehriAlarm;
                                                                        ImageView ivSehriAlarm = ViewBindings.findChildViewById(bodyView, R.id.ivSehriAlarm);
                                                                        if (ivSehriAlarm != null) {
                                                                            missingBodyId = R.id.ivSunrise;
                                                                            ImageView ivSunrise = ViewBindings.findChildViewById(bodyView, R.id.ivSunrise);
                                                                            if (ivSunrise != null) {
                                                                                missingBodyId = R.id.ivSunriseAlarm;
                                                                                ImageView ivSunriseAlarm = ViewBindings.findChildViewById(bodyView, R.id.ivSunriseAlarm);
                                                                                if (ivSunriseAlarm != null) {
                                                                                    missingBodyId = R.id.ll1;
                                                                                    // ll1 to ll3 and the two numbered image views are
                                                                                    // only passed on to PrayerTimesBinding; no field of
                                                                                    // this class keeps them.
                                                                                    LinearLayout ll1 = ViewBindings.findChildViewById(bodyView, R.id.ll1);
                                                                                    if (ll1 != null) {
                                                                                        missingBodyId = R.id.ll2;
                                                                                        LinearLayout ll2 = ViewBindings.findChildViewById(bodyView, R.id.ll2);
                                                                                        if (ll2 != null) {
                                                                                            missingBodyId = R.id.ll3;
                                                                                            LinearLayout ll3 = ViewBindings.findChildViewById(bodyView, R.id.ll3);
                                                                                            if (ll3 != null) {
                                                                                                missingBodyId = R.id.mcvAsar;
                                                                                                MaterialCardView mcvAsar = ViewBindings.findChildViewById(bodyView, R.id.mcvAsar);
                                                                                                if (mcvAsar != null) {
                                                                                                    missingBodyId = R.id.mcvDhuhr;
                                                                                                    MaterialCardView mcvDhuhr = ViewBindings.findChildViewById(bodyView, R.id.mcvDhuhr);
                                                                                                    if (mcvDhuhr != null) {
                                                                                                        missingBodyId = R.id.mcvFajar;
                                                                                                        MaterialCardView mcvFajar = ViewBindings.findChildViewById(bodyView, R.id.mcvFajar);
                                                                                                        if (mcvFajar != null) {
                                                                                                            missingBodyId = R.id.mcvIftar;
                                                                                                            // mcvIftar and mcvSehri are required even though no
                                                                                                            // field keeps them. A layout without them fails here
                                                                                                            // rather than later.
                                                                                                            MaterialCardView mcvIftar = ViewBindings.findChildViewById(bodyView, R.id.mcvIftar);
                                                                                                            if (mcvIftar != null) {
                                                                                                                missingBodyId = R.id.mcvIsha;
                                                                                                                MaterialCardView mcvIsha = ViewBindings.findChildViewById(bodyView, R.id.mcvIsha);
                                                                                                                if (mcvIsha != null) {
                                                                                                                    missingBodyId = R.id.mcvLocation;
                                                                                                                    MaterialCardView mcvLocation = ViewBindings.findChildViewById(bodyView, R.id.mcvLocation);
                                                                                                                    if (mcvLocation != null) {
                                                                                                                        missingBodyId = R.id.mcvMaghrib;
                                                                                                                        MaterialCardView mcvMaghrib = ViewBindings.findChildViewById(bodyView, R.id.mcvMaghrib);
                                                                                                                        if (mcvMaghrib != null) {
                                                                                                                            missingBodyId = R.id.mcvSehri;
                                                                                                                            MaterialCardView mcvSehri = ViewBindings.findChildViewById(bodyView, R.id.mcvSehri);
                                                                                                                            if (mcvSehri != null) {
                                                                                                                                missingBodyId = R.id.mcvSunrise;
                                                                                                                                MaterialCardView mcvSunrise = ViewBindings.findChildViewById(bodyView, R.id.mcvSunrise);
                                                                                                                                if (mcvSunrise != null) {
                                                                                                                                    missingBodyId = R.id.textView;
                                                                                                                                    TextView textView = ViewBindings.findChildViewById(bodyView, R.id.textView);
                                                                                                                                    if (textView != null) {
                                                                                                                                        missingBodyId = R.id.tv;
                                                                                                                                        TextView tv = ViewBindings.findChildViewById(bodyView, R.id.tv);
                                                                                                                                        if (tv != null) {
                                                                                                                                            missingBodyId = R.id.tvAsar;
                                                                                                                                            TextView tvAsar = ViewBindings.findChildViewById(bodyView, R.id.tvAsar);
                                                                                                                                            if (tvAsar != null) {
                                                                                                                                                missingBodyId = R.id.tvAsarTime;
                                                                                                                                                TextView tvAsarTime = ViewBindings.findChildViewById(bodyView, R.id.tvAsarTime);
                                                                                                                                                if (tvAsarTime != null) {
                                                                                                                                                    missingBodyId = R.id.tvCity;
                                                                                                                                                    // The local names differ from the fields tvCity and
                                                                                                                                                    // tvCountry, so the field names are not shadowed
                                                                                                                                                    // inside this method.
                                                                                                                                                    TextView tvCityView = ViewBindings.findChildViewById(bodyView, R.id.tvCity);
                                                                                                                                                    if (tvCityView != null) {
                                                                                                                                                        missingBodyId = R.id.tvCountry;
                                                                                                                                                        TextView tvCountryView = ViewBindings.findChildViewById(bodyView, R.id.tvCountry);
                                                                                                                                                        if (tvCountryView != null) {
                                                                                                                                                            missingBodyId = R.id.tvDhuhr;
                                                                                                                                                            TextView tvDhuhr = ViewBindings.findChildViewById(bodyView, R.id.tvDhuhr);
                                                                                                                                                            if (tvDhuhr != null) {
                                                                                                                                                                missingBodyId = R.id.tvDhuhrTime;
                                                                                                                                                                TextView tvDhuhrTime = ViewBindings.findChildViewById(bodyView, R.id.tvDhuhrTime);
                                                                                                                                                                if (tvDhuhrTime != null) {
                                                                                                                                                                    missingBodyId = R.id.tvFajar;
                                                                                                                                                                    TextView tvFajar = ViewBindings.findChildViewById(bodyView, R.id.tvFajar);
                                                                                                                                                                    if (tvFajar != null) {
                                                                                                                                                                        missingBodyId = R.id.tvFajarTime;
                                                                                                                                                                        TextView tvFajarTime = ViewBindings.findChildViewById(bodyView, R.id.tvFajarTime);
                                                                                                                                                                        if (tvFajarTime != null) {
                                                                                                                                                                            missingBodyId = R.id.tvIftar;
                                                                                                                                                                            TextView tvIftar = ViewBindings.findChildViewById(bodyView, R.id.tvIftar);
                                                                                                                                                                            if (tvIftar != null) {
                                                                                                                                                                                missingBodyId = R.id.tvIftarTime;
                                                                                                                                                                                TextView tvIftarTimeView = ViewBindings.findChildViewById(bodyView, R.id.tvIftarTime);
                                                                                                                                                                                if (tvIftarTimeView != null) {
                                                                                                                                                                                    missingBodyId = R.id.tvIsha;
                                                                                                                                                                                    TextView tvIsha = ViewBindings.findChildViewById(bodyView, R.id.tvIsha);
                                                                                                                                                                                    if (tvIsha != null) {
                                                                                                                                                                                        missingBodyId = R.id.tvIshaTime;
                                                                                                                                                                                        TextView tvIshaTime = ViewBindings.findChildViewById(bodyView, R.id.tvIshaTime);
                                                                                                                                                                                        if (tvIshaTime != null) {
                                                                                                                                                                                            missingBodyId = R.id.tvMaghrib;
                                                                                                                                                                                            TextView tvMaghrib = ViewBindings.findChildViewById(bodyView, R.id.tvMaghrib);
                                                                                                                                                                                            if (tvMaghrib != null) {
                                                                                                                                                                                                missingBodyId = R.id.tvMaghribTime;
                                                                                                                                                                                                TextView tvMaghribTime = ViewBindings.findChildViewById(bodyView, R.id.tvMaghribTime);
                                                                                                                                                                                                if (tvMaghribTime != null) {
                                                                                                                                                                                                    missingBodyId = R.id.tvSehri;
                                                                                                                                                                                                    TextView tvSehri = ViewBindings.findChildViewById(bodyView, R.id.tvSehri);
                                                                                                                                                                                                    if (tvSehri != null) {
                                                                                                                                                                                                        missingBodyId = R.id.tvSehriTime;
                                                                                                                                                                                                        TextView tvSehriTimeView = ViewBindings.findChildViewById(bodyView, R.id.tvSehriTime);
                                                                                                                                                                                                        if (tvSehriTimeView != null) {
                                                                                                                                                                                                            missingBodyId = R.id.tvSunrise;
                                                                                                                                                                                                            TextView tvSunrise = ViewBindings.findChildViewById(bodyView, R.id.tvSunrise);
                                                                                                                                                                                                            if (tvSunrise != null) {
                                                                                                                                                                                                                missingBodyId = R.id.tvSunriseTime;
                                                                                                                                                                                                                TextView tvSunriseTime = ViewBindings.findChildViewById(bodyView, R.id.tvSunriseTime);
                                                                                                                                                                                                                if (tvSunriseTime != null) {
                                                                                                                                                                                                                    // PrayerTimesBinding receives bodyView cast to
                                                                                                                                                                                                                    // ConstraintLayout, so the body's root must be a
                                                                                                                                                                                                                    // ConstraintLayout, or the cast throws
                                                                                                                                                                                                                    // ClassCastException. The argument order has to
                                                                                                                                                                                                                    // match the constructor's parameter order.
                                                                                                                                                                                                                    PrayerTimesBinding prayerTimesBinding = new PrayerTimesBinding((ConstraintLayout) bodyView, imageView12, imageView14, ivAsar, ivAsarAlarm, ivDhuhr, ivDhuhrAlarm, ivFajar, ivFajarAlarm, ivIftarAlarm, ivIsha, ivIshaAlarm, ivLocation, ivMaghrib, ivMaghribAlarm, ivSehriAlarm, ivSunrise, ivSunriseAlarm, ll1, ll2, ll3, mcvAsar, mcvDhuhr, mcvFajar, mcvIftar, mcvIsha, mcvLocation, mcvMaghrib, mcvSehri, mcvSunrise, textView, tv, tvAsar, tvAsarTime, tvCityView, tvCountryView, tvDhuhr, tvDhuhrTime, tvFajar, tvFajarTime, tvIftar, tvIftarTimeView, tvIsha, tvIshaTime, tvMaghrib, tvMaghribTime, tvSehri, tvSehriTimeView, tvSunrise, tvSunriseTime);
                                                                                                                                                                                                                    // The header is looked up only after the whole body
                                                                                                                                                                                                                    // has been found. An absent header therefore throws
                                                                                                                                                                                                                    // with its own id rather than a body id.
                                                                                                                                                                                                                    View headerView = ViewBindings.findChildViewById(root, R.id.headerPrayerTimes);
                                                                                                                                                                                                                    if (headerView != null) {
                                                                                                                                                                                                                        int missingHeaderId = R.id.ivSettings;
                                                                                                                                                                                                                        ImageView ivSettings = ViewBindings.findChildViewById(headerView, R.id.ivSettings);
                                                                                                                                                                                                                        if (ivSettings != null) {
                                                                                                                                                                                                                            missingHeaderId = R.id.textView;
                                                                                                                                                                                                                            // This textView is the header's own copy, found
                                                                                                                                                                                                                            // under headerView, separate from the body's.
                                                                                                                                                                                                                            TextView headerTextView = ViewBindings.findChildViewById(headerView, R.id.textView);
                                                                                                                                                                                                                            if (headerTextView != null) {
                                                                                                                                                                                                                                missingHeaderId = R.id.textView3;
                                                                                                                                                                                                                                TextView headerTextView3 = ViewBindings.findChildViewById(headerView, R.id.textView3);
                                                                                                                                                                                                                                if (headerTextView3 != null) {
                                                                                                                                                                                                                                    missingHeaderId = R.id.tvDate;
                                                                                                                                                                                                                                    // tvDate, tvTime, tvMeridiemIndicator and
                                                                                                                                                                                                                                    // tvPrayerRemainingTime become the fields that
                                                                                                                                                                                                                                    // refreshPrayerTimes writes on every call.
                                                                                                                                                                                                                                    TextView tvDateView = ViewBindings.findChildViewById(headerView, R.id.tvDate);
                                                                                                                                                                                                                                    if (tvDateView != null) {
                                                                                                                                                                                                                                        missingHeaderId = R.id.tvDateIslamic;
                                                                                                                                                                                                                                        TextView tvDateIslamic = ViewBindings.findChildViewById(headerView, R.id.tvDateIslamic);
                                                                                                                                                                                                                                        if (tvDateIslamic != null) {
                                                                                                                                                                                                                                            missingHeaderId = R.id.tvMeridiemIndicator;
                                                                                                                                                                                                                                            TextView tvMeridiemIndicator = ViewBindings.findChildViewById(headerView, R.id.tvMeridiemIndicator);
                                                                                                                                                                                                                                            if (tvMeridiemIndicator != null) {
                                                                                                                                                                                                                                                missingHeaderId = R.id.tvPrayerRemainingTime;
                                                                                                                                                                                                                                                TextView tvPrayerRemainingTime = ViewBindings.findChildViewById(headerView, R.id.tvPrayerRemainingTime);
                                                                                                                                                                                                                                                if (tvPrayerRemainingTime != null) {
                                                                                                                                                                                                                                                    missingHeaderId = R.id.tvTime;
                                                                                                                                                                                                                                                    TextView tvTimeView = ViewBindings.findChildViewById(headerView, R.id.tvTime);
                                                                                                                                                                                                                                                    if (tvTimeView != null) {
                                                                                                                                                                                                                                                        // The same cast rule applies. The header root must
                                                                                                                                                                                                                                                        // be a ConstraintLayout, and root must be a
                                                                                                                                                                                                                                                        // CoordinatorLayout for the next binding.
                                                                                                                                                                                                                                                        HeaderBinding headerBinding = new HeaderBinding((ConstraintLayout) headerView, ivSettings, headerTextView, headerTextView3, tvDateView, tvDateIslamic, tvMeridiemIndicator, tvPrayerRemainingTime, tvTimeView);
                                                                                                                                                                                                                                                        // binding holds the root, the banner and both
                                                                                                                                                                                                                                                        // sub-bindings. The screen's setup from here on
                                                                                                                                                                                                                                                        // reads views only through these bindings.
                                                                                                                                                                                                                                                        this.binding = new FragmentPrayerTimesBinding((CoordinatorLayout) root, bannerAdd, prayerTimesBinding, headerBinding);
                                                                                                                                                                                                                                                        // The resolved dark_orange color is passed to
                                                                                                                                                                                                                                                        // FragmentHelper's status-bar call. This runs again
                                                                                                                                                                                                                                                        // each time the view is created.
                                                                                                                                                                                                                                                        FragmentHelper.setStatusBarColorLightIcons(requireActivity(), requireActivity().getColor(R.color.dark_orange));

                                                                                                                                                                                                                                                        // A fresh loader is created for each view. onStart's
                                                                                                                                                                                                                                                        // loadCountries depends on it, and the fragment
                                                                                                                                                                                                                                                        // lifecycle runs onCreateView before onStart.
                                                                                                                                                                                                                                                        countryRepo = new CountryCityLoader(requireActivity());
                                                                                                                                                                                                                                                        Context contextRequireContext = requireContext();
                                                                                                                                                                                                                                                        // A true "SUBSCRIPTION_PLAN_VALUE" in the default
                                                                                                                                                                                                                                                        // shared preferences hides the banner with
                                                                                                                                                                                                                                                        // visibility 8 (View.GONE), which also frees its
                                                                                                                                                                                                                                                        // space. Otherwise the ad manager singleton shows a
                                                                                                                                                                                                                                                        // banner with the id from string resources.
                                                                                                                                                                                                                                                        if (PreferenceManager.getDefaultSharedPreferences(contextRequireContext).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) {
                                                                                                                                                                                                                                                            ((TrueZBannerView) this.binding.bannerView).setVisibility(8);
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            BannerAdManager.instance.showBanner((TrueZBannerView) this.binding.bannerView, getString(R.string.banner_ads_id), 1);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        this.settingsPrefs = new AppSettings(requireActivity());
                                                                                                                                                                                                                                                        // Read once per view creation. A changed adjustment
                                                                                                                                                                                                                                                        // takes effect the next time the view is created,
                                                                                                                                                                                                                                                        // not on a later onStart.
                                                                                                                                                                                                                                                        this.ramadanDayOffset = PrefsUtil.getInt(requireActivity(), "ramadanDayAdjustment", 0);
                                                                                                                                                                                                                                                        // From here on, the view fields point at the
                                                                                                                                                                                                                                                        // binding's views. Every method that touches views
                                                                                                                                                                                                                                                        // assumes this block has run.
                                                                                                                                                                                                                                                        this.cardLocation = prayerTimesBinding.mcvLocation;
                                                                                                                                                                                                                                                        this.tvSehriTime = prayerTimesBinding.tvSehriTime;
                                                                                                                                                                                                                                                        this.tvIftarTime = prayerTimesBinding.tvIftarTime;
                                                                                                                                                                                                                                                        this.cardFajar = prayerTimesBinding.mcvFajar;
                                                                                                                                                                                                                                                        this.labelFajar = prayerTimesBinding.tvFajar;
                                                                                                                                                                                                                                                        this.timeFajar = prayerTimesBinding.tvFajarTime;
                                                                                                                                                                                                                                                        this.cardSunrise = prayerTimesBinding.mcvSunrise;
                                                                                                                                                                                                                                                        this.labelSunrise = prayerTimesBinding.tvSunrise;
                                                                                                                                                                                                                                                        this.timeSunrise = prayerTimesBinding.tvSunriseTime;
                                                                                                                                                                                                                                                        this.cardDhuhr = prayerTimesBinding.mcvDhuhr;
                                                                                                                                                                                                                                                        this.labelDhuhr = prayerTimesBinding.tvDhuhr;
                                                                                                                                                                                                                                                        this.timeDhuhr = prayerTimesBinding.tvDhuhrTime;
                                                                                                                                                                                                                                                        this.cardAsr = prayerTimesBinding.mcvAsar;
                                                                                                                                                                                                                                                        this.labelAsar = prayerTimesBinding.tvAsar;
                                                                                                                                                                                                                                                        this.timeAsar = prayerTimesBinding.tvAsarTime;
                                                                                                                                                                                                                                                        this.tvIslamicDate = headerBinding.tvDateIslamic;
                                                                                                                                                                                                                                                        this.cardMaghrib = prayerTimesBinding.mcvMaghrib;
                                                                                                                                                                                                                                                        this.labelMaghrib = prayerTimesBinding.tvMaghrib;
                                                                                                                                                                                                                                                        this.timeMaghrib = prayerTimesBinding.tvMaghribTime;
                                                                                                                                                                                                                                                        this.cardIsha = prayerTimesBinding.mcvIsha;
                                                                                                                                                                                                                                                        this.labelIsha = prayerTimesBinding.tvIsha;
                                                                                                                                                                                                                                                        this.timeIsha = prayerTimesBinding.tvIshaTime;
                                                                                                                                                                                                                                                        this.tvCountry = prayerTimesBinding.tvCountry;
                                                                                                                                                                                                                                                        this.tvCity = prayerTimesBinding.tvCity;
                                                                                                                                                                                                                                                        this.tvDate = headerBinding.tvDate;
                                                                                                                                                                                                                                                        this.tvTime = headerBinding.tvTime;
                                                                                                                                                                                                                                                        this.tvMeridiem = headerBinding.tvMeridiemIndicator;
                                                                                                                                                                                                                                                        this.tvRemaining = headerBinding.tvPrayerRemainingTime;
                                                                                                                                                                                                                                                        // The icon and alarm image views are kept for
                                                                                                                                                                                                                                                        // tinting in highlightPrayer and for the on/off
                                                                                                                                                                                                                                                        // images that onStart sets.
                                                                                                                                                                                                                                                        this.iconFajar = prayerTimesBinding.ivFajar;
                                                                                                                                                                                                                                                        this.alarmFajar = prayerTimesBinding.ivFajarAlarm;
                                                                                                                                                                                                                                                        this.iconSunrise = prayerTimesBinding.ivSunrise;
                                                                                                                                                                                                                                                        this.alarmSunrise = prayerTimesBinding.ivSunriseAlarm;
                                                                                                                                                                                                                                                        this.iconDhuhr = prayerTimesBinding.ivDhuhr;
                                                                                                                                                                                                                                                        this.alarmDhuhr = prayerTimesBinding.ivDhuhrAlarm;
                                                                                                                                                                                                                                                        this.iconAsr = prayerTimesBinding.ivAsar;
                                                                                                                                                                                                                                                        this.alarmAsr = prayerTimesBinding.ivAsarAlarm;
                                                                                                                                                                                                                                                        this.iconMaghrib = prayerTimesBinding.ivMaghrib;
                                                                                                                                                                                                                                                        this.alarmMaghrib = prayerTimesBinding.ivMaghribAlarm;
                                                                                                                                                                                                                                                        this.iconIsha = prayerTimesBinding.ivIsha;
                                                                                                                                                                                                                                                        this.alarmIsha = prayerTimesBinding.ivIshaAlarm;
                                                                                                                                                                                                                                                        // The Sehri and Iftar alarm icons get click
                                                                                                                                                                                                                                                        // listeners below but no tint in highlightPrayer.
                                                                                                                                                                                                                                                        this.alarmSehri = prayerTimesBinding.ivSehriAlarm;
                                                                                                                                                                                                                                                        this.alarmIftar = prayerTimesBinding.ivIftarAlarm;
                                                                                                                                                                                                                                                        // A TextView runs a marquee only while it is
                                                                                                                                                                                                                                                        // selected, so this lets a long country name scroll
                                                                                                                                                                                                                                                        // if the view uses marquee ellipsizing.
                                                                                                                                                                                                                                                        this.tvCountry.setSelected(true);
                                                                                                                                                                                                                                                        // Order matters. Index 8 must be the Ramadan string,
                                                                                                                                                                                                                                                        // because Hijri month 9 maps to it and
                                                                                                                                                                                                                                                        // refreshPrayerTimes compares against that same
                                                                                                                                                                                                                                                        // resource.
                                                                                                                                                                                                                                                        this.hijriMonthNames = new String[]{getResources().getString(R.string.muharram), getResources().getString(R.string.safar), getResources().getString(R.string.rabi_ul_awal), getResources().getString(R.string.rabi_ul_thani), getResources().getString(R.string.jumad_al_awal), getResources().getString(R.string.jumad_al_thani), getResources().getString(R.string.rajab), getResources().getString(R.string.shaban), getResources().getString(R.string.ramdan_list), getResources().getString(R.string.shawwal), getResources().getString(R.string.zul_qaadah), getResources().getString(R.string.zul_hajj)};
                                                                                                                                                                                                                                                        // The listener classes are shared across rows and
                                                                                                                                                                                                                                                        // told apart by the second argument, 0, 1 or 2. The
                                                                                                                                                                                                                                                        // location card shares AlarmToggleClickListener with
                                                                                                                                                                                                                                                        // Dhuhr and Isha, and what each pair does is decided
                                                                                                                                                                                                                                                        // inside those classes.
                                                                                                                                                                                                                                                        this.cardLocation.setOnClickListener(new AlarmToggleClickListener(this, 0));
                                                                                                                                                                                                                                                        this.alarmFajar.setOnClickListener(new FajrAsrSehriAlarmClickListener(this, 0));
                                                                                                                                                                                                                                                        this.alarmSunrise.setOnClickListener(new SunriseMaghribIftarAlarmClickListener(this, 0));
                                                                                                                                                                                                                                                        this.alarmDhuhr.setOnClickListener(new AlarmToggleClickListener(this, 1));
                                                                                                                                                                                                                                                        this.alarmAsr.setOnClickListener(new FajrAsrSehriAlarmClickListener(this, 1));
                                                                                                                                                                                                                                                        this.alarmMaghrib.setOnClickListener(new SunriseMaghribIftarAlarmClickListener(this, 1));
                                                                                                                                                                                                                                                        this.alarmIsha.setOnClickListener(new AlarmToggleClickListener(this, 2));
                                                                                                                                                                                                                                                        this.alarmSehri.setOnClickListener(new FajrAsrSehriAlarmClickListener(this, 2));
                                                                                                                                                                                                                                                        this.alarmIftar.setOnClickListener(new SunriseMaghribIftarAlarmClickListener(this, 2));
                                                                                                                                                                                                                                                        // Starts at once and repeats every 500 ms at a fixed
                                                                                                                                                                                                                                                        // rate, so runs missed after a stall are caught up
                                                                                                                                                                                                                                                        // quickly. java.util.Timer runs the task on its own
                                                                                                                                                                                                                                                        // background thread, not the main thread.
                                                                                                                                                                                                                                                        this.timeTicker.scheduleAtFixedRate(new AlarmTimerTask(this), 0L, 500L);
                                                                                                                                                                                                                                                        // Returns the inflated root, which is also
                                                                                                                                                                                                                                                        // binding.root.
                                                                                                                                                                                                                                                        return this.binding.root;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    missingHeaderId = R.id.tvTime;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Reached when a header child is missing. missingHeaderId then
                                                                                                                                                                                                                        // holds that child's id.
                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(missingHeaderId)));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Reached when the body is complete but the
                                                                                                                                                                                                                    // headerPrayerTimes view itself is absent.
                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.headerPrayerTimes)));
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    missingBodyId = R.id.tvSunriseTime;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A body child was absent, so its id replaces bodyPrayerTimes in the message.
                missingId = missingBodyId;
            }
        }
        // Reached when the banner, the body view or a body child is absent. getResourceName turns
        // the id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A new listener is made for each view, and its reference is kept so that onDestroyView
        // can remove this same object.
        focusListener = new WindowFocusListener(this);
        requireView().getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
    }

    /**
     * Saves the alarm flags, as a focus loss does: leaving this screen for another one of the
     * activity keeps the window focus, and onStart would otherwise re-apply the older flags.
     * Ends the location card's pick: the flag it set tells CityFragment to return here, and once
     * this screen is left, a pick started from Home or Settings returns to its own screen.
     */
    @Override
    public void onDestroyView() {
        // Calling the handler with false on a new instance runs the focus-lost handling directly;
        // this call needs no registration.
        new WindowFocusListener(this).onWindowFocusChanged(false);
        // Stops the ticks; a view made again (back from the back stack) starts a new ticker.
        timeTicker.cancel();
        // A cancelled java.util.Timer rejects new tasks with IllegalStateException, so a fresh
        // Timer must be in place before onCreateView schedules again.
        timeTicker = new Timer();
        // The view is already detached here, so the listener is removed from the window's observer.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
        // During a configuration change the activity and its ViewModel survive, so the flag is
        // left as it is for the recreated view. LiveData's setValue must run on the main thread,
        // where onDestroyView runs.
        if (!requireActivity().isChangingConfigurations()) {
            new ViewModelProvider(requireActivity()).get(LocationViewModel.class).locationChanged.setValue(Boolean.FALSE);
        }
        super.onDestroyView();
    }

    /**
     * Reloads countries, settings, prayer times and the Hijri date each time
     * the fragment becomes visible, and re-applies the saved alarm choices.
     */
    @Override
    public void onStart() {
        // loadCountries declares IOException. A failure is printed, and startup continues with
        // whatever the static lists hold.
        try {
            loadCountries();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Must come after loadCountries, which fills calcMethodNames, and before
        // refreshPrayerTimes, which reads madhab.
        loadSettings();
        // Fills prayerTimes, which the alarm step below reads by position. If the fragment is
        // detached, refreshPrayerTimes returns early and the previous list is used.
        refreshPrayerTimes();

        // Get the current Gregorian year, month, and day
        Date currentDate = new Date();
        int gregYear = currentDate.getYear() + 1900;
        int gregMonth = currentDate.getMonth() + 1;  // Adjust for 0-indexed
        // The day enters both formulas below only as an added term. A day outside the month, such
        // as 0 with an offset of −1, still counts as the neighboring day.
        int gregDay = currentDate.getDate() + ramadanDayOffset;

        // Convert Gregorian to Hijri
        int JDN;
        int islamicYear;
        // (gregMonth − 14) / 12 is −1 for months 1 and 2 and 0 for months 3 to 12, because Java
        // integer division truncates toward zero. January and February therefore use year − 1
        // inside the first formula's year terms. Dates before the tested year, month and day take
        // the second formula.
        if ((gregYear > 1582) || ((gregYear == 1582) && (gregMonth > 10)) || ((gregYear == 1582) && (gregMonth == 10) && (gregDay > 14))) {
            JDN = (gregYear + 4800 + (gregMonth - 14) / 12) * 1461 / 4 + (gregMonth - 2 - (gregMonth - 14) / 12 * 12) * 367 / 12 - (gregYear + 4900 + (gregMonth - 14) / 12) / 100 * 3 / 4 + gregDay - 32075;
        } else {
            JDN = 367 * gregYear - (gregYear + 5001 + (gregMonth - 9) / 7) * 7 / 4 + (275 * gregMonth) / 9 + gregDay + 1729777;
        }

        // The float literals make this float arithmetic before the cast back to int. Whole numbers
        // below 16,777,216 are exact in float, so present-day day numbers pass through without
        // rounding.
        islamicYear = (int) (JDN - 1948440.0f + 10632.0f);
        // From here until its last assignment, islamicYear is a running day count. N is the number
        // of whole 10631-day blocks, and the count is reduced to the remainder within the block
        // plus 354.
        int N = (islamicYear - 1) / 10631;
        islamicYear = islamicYear - 10631 * N + 354;
        // J is built only from truncating integer quotients of the reduced count. It feeds both
        // the day count on the next line and the year below, so both must use the same J.
        int J = ((10985 - islamicYear) / 5316) * ((50 * islamicYear) / 17719) + (islamicYear / 5670) * ((43 * islamicYear) / 15238);
        islamicYear = islamicYear - ((30 - J) / 15) * ((17719 * J) / 50) - (J / 16) * ((15238 * J) / 43) + 29;
        // Month and day come from the reduced count. If the count is 300 here, the month is 7200 /
        // 709 = 10 and the day is 300 − 7090 / 24 = 300 − 295 = 5.
        int islamicMonth = (24 * islamicYear) / 709;
        int islamicDay = islamicYear - (709 * islamicMonth) / 24;
        // Here islamicYear stops being a day count and becomes the year, built from the block
        // count N and J.
        islamicYear = 30 * N + J - 30;
        String currLang = requireActivity().getSharedPreferences("languages", Context.MODE_PRIVATE).getString("My_Lang","");
        if (currLang.equals("ar")) {
            // hijriMonthNames[islamicMonth − 1] needs a month from 1 to 12. Here only "ar" gets
            // Arabic-Indic digits for the day and year, while the month name is already localized.
            tvIslamicDate.setText(toArabicDigits(islamicDay) + " " + hijriMonthNames[islamicMonth - 1] + " " + toArabicDigits(islamicYear));
        } else {
            tvIslamicDate.setText(islamicDay + " " + hijriMonthNames[islamicMonth - 1] + " " + islamicYear);
        }

        // "audio" holds five comma-separated flags for Fajr, Dhuhr, Asr, Maghrib and Isha, in that
        // order. Fewer than five entries throw ArrayIndexOutOfBoundsException, and only the text
        // "true" turns an alarm on.
        if (!PrefsUtil.getString(requireActivity(), "audio", "").equals("")) {
            String audio = PrefsUtil.getString(requireActivity(), "audio", "");
            String[] values = audio.split(",");

            // Each flag updates the pair of fields and the row's alarm image together, so the
            // screen matches what was scheduled or cancelled.
            if (values[0].equals("true")) {
                fajrAlarm = "true";
                fajrAlarmOff = false;
                // The alarm id equals the prayerTimes position, 0, 2, 3, 4 or 5. scheduleAlarm
                // uses that number for both the request code and the timeNames lookup, and
                // scheduling again on every onStart replaces the pending alarm in that slot.
                scheduleAlarm(prayerTimes.get(0), 0);
                alarmFajar.setImageResource(R.drawable.ic_alarm_on);
            } else {
                fajrAlarm = "false";
                fajrAlarmOff = true;
                // Sehri's alarm shares id 0, so it stays while Sehri is on.
                if (sehriAlarmOff) cancelAlarm(0);
                alarmFajar.setImageResource(R.drawable.ic_alarm_off);
            }

            if (values[1].equals("true")) {
                dhuhrAlarm = "true";
                dhuhrAlarmOff = false;
                scheduleAlarm(prayerTimes.get(2), 2);
                alarmDhuhr.setImageResource(R.drawable.ic_alarm_on);
            } else {
                dhuhrAlarm = "false";
                dhuhrAlarmOff = true;
                // cancelAlarm builds an intent for the same activity with the same request code.
                // Intent matching ignores extras, so this finds the alarm that scheduleAlarm set
                // for id 2.
                cancelAlarm(2);
                alarmDhuhr.setImageResource(R.drawable.ic_alarm_off);
            }

            if (values[2].equals("true")) {
                asrAlarm = "true";
                asrAlarmOff = false;
                scheduleAlarm(prayerTimes.get(3), 3);
                alarmAsr.setImageResource(R.drawable.ic_alarm_on);
            } else {
                asrAlarm = "false";
                asrAlarmOff = true;
                cancelAlarm(3);
                alarmAsr.setImageResource(R.drawable.ic_alarm_off);
            }

            if (values[3].equals("true")) {
                maghribAlarm = "true";
                maghribAlarmOff = false;
                scheduleAlarm(prayerTimes.get(4), 4);
                alarmMaghrib.setImageResource(R.drawable.ic_alarm_on);
            } else {
                maghribAlarm = "false";
                maghribAlarmOff = true;
                // Iftar's alarm shares id 4, so it stays while Iftar is on.
                if (iftarAlarmOff) cancelAlarm(4);
                alarmMaghrib.setImageResource(R.drawable.ic_alarm_off);
            }

            if (values[4].equals("true")) {
                ishaAlarm = "true";
                ishaAlarmOff = false;
                scheduleAlarm(prayerTimes.get(5), 5);
                alarmIsha.setImageResource(R.drawable.ic_alarm_on);
            } else {
                ishaAlarm = "false";
                ishaAlarmOff = true;
                cancelAlarm(5);
                alarmIsha.setImageResource(R.drawable.ic_alarm_off);
            }

        }

        // Runs again after the alarms are set. The alarms already carry the MainActivity values
        // from the first call, and this call sets them again from the same preferences.
        loadSettings();
        super.onStart();
    }

    /**
     * Adds minutes to a time string and returns the result as hours:minutes.
     * @param minutes offset to add
     * @param time the start time in format HH:mm
     */
    public static String addMinutesToTime(int minutes, String time) {
        // Split the time string into hours and minutes
        String[] parts = time.split(":");
        // Both parts must be whole numbers, so "4:5" and "04:05" parse the same. Text without a
        // ":" part throws ArrayIndexOutOfBoundsException.
        int hours = Integer.parseInt(parts[0]);
        int minute = Integer.parseInt(parts[1]);
        int totalMinutes = minute + minutes;
        int newHours = hours;

        // Adjust the hours and minutes if needed
        if (totalMinutes >= 60) {
            // Whole hours are carried. 4:50 plus 25 gives 75 minutes, so the hours become 5 and
            // the minutes 15, giving "5:15". Hours are not wrapped at 24, so 23:50 plus 20 gives
            // "24:10".
            newHours += totalMinutes / 60;
            totalMinutes %= 60;
        }

        // Adjust for negative time
        if (totalMinutes < 0) {
            // Integer division truncates toward zero, so subtracting 59 first makes it round down.
            // 4:10 minus 25 gives −15 minutes, hours 4 + (−74 / 60) = 3, and minutes (−15 % 60 +
            // 60) % 60 = 45, giving "3:45". A total of exactly −60 gives −119 / 60 = −1 hour and 0
            // minutes.
            newHours += (totalMinutes - 59) / 60;
            totalMinutes = (totalMinutes % 60 + 60) % 60;
        }

        // Format the new time
        return newHours + ":" + totalMinutes;
    }

    /**
     * Left-pads a single-digit string with "0".
     */
    public static String padZero(String value) {
        // parseInt throws NumberFormatException on non-digits, so callers pass only the numeric
        // parts of a time.
        int number = Integer.parseInt(value);
        // The length test leaves "05" and any longer text unchanged. A negative value such as "-5"
        // has length 2 and is kept as it is.
        if (number < 10 && value.length() == 1) {
            return "0"+value;
        }
        return value;
    }

    /**
     * Converts a 24-hour time string (HH:mm) to 12-hour format.
     */
    public static String to12HourTime(String time) {
        String[] parts = time.split(":");
        int hour = Integer.parseInt(parts[0]);
        // 0 and 12 both give 0 here and are shown as 12. So "0:30" becomes "12:30", "12:00" stays
        // "12:00", and "13:5" becomes "01:05". No AM/PM is added; callers append it from the
        // 24-hour hour.
        int hour12 = hour % 12;
        hour12 = hour12 != 0 ? hour12 : 12;
        String hourText = hour12 + "";
        String paddedHour = padZero(hourText);
        String paddedMinute = padZero(parts[1]);

        return paddedHour + ":" + paddedMinute;
    }

    /**
     * Parses a latitude string, converting integer-encoded degrees to a Double.
     */
    public Double parseLatitude(String latitude) {
        // Text without a dot is taken as degrees times 10000: "239167" gives 23.9167, and
        // "-420000" gives −42.0. A short whole number is scaled too, so "24" gives 0.0024. Decimal
        // text is returned as its value, and non-numeric text throws NumberFormatException.
        Double degrees = Double.parseDouble(latitude);
        if (!latitude.contains(".")) {
            degrees = degrees / 10000;
        } else {
            degrees = Double.parseDouble(latitude);
        }
        return degrees;
    }

    /**
     * Parses a longitude string, converting integer-encoded degrees to a Double.
     */
    public Double parseLongitude(String longitude) {
        // Same rule as parseLatitude. "429500" gives 42.95, and "42.9500" is returned as is.
        Double degrees = Double.parseDouble(longitude);
        if (!longitude.contains(".")) {
            degrees = degrees / 10000;
        } else {
            degrees = Double.parseDouble(longitude);
        }
        return degrees;
    }

    /**
     * Converts an integer's ASCII digits to Arabic-Indic numerals.
     */
    public String toArabicDigits(int value) {
        // Each replaceAll swaps one ASCII digit for its Arabic-Indic form. No replacement is
        // itself an ASCII digit, so the order of the ten calls cannot replace a digit twice. A
        // minus sign stays, so −12 becomes "-" followed by the forms of 1 and 2.
        String digits = "" + value;
        digits = digits.replaceAll("1", "١");
        digits = digits.replaceAll("2", "٢");
        digits = digits.replaceAll("3", "٣");
        digits = digits.replaceAll("4", "٤");
        digits = digits.replaceAll("5", "٥");
        digits = digits.replaceAll("6", "٦");
        digits = digits.replaceAll("7", "٧");
        digits = digits.replaceAll("8", "٨");
        digits = digits.replaceAll("9", "٩");
        digits = digits.replaceAll("0", "٠");
        return digits;
    }

    /**
     * Returns the Islamic (Hijri) month name for the given Gregorian date.
     */
    public String getHijriMonthName(int gregYear, int gregMonth, int gregDay) {
        // Same Gregorian-to-Hijri arithmetic as onStart; the caller adds the day offset, as onStart
        // does. The two must be kept in step, or the header date and the Ramadan check will disagree.
        int JDN;
        if ((gregYear > 1582) || ((gregYear == 1582) && (gregMonth > 10)) || ((gregYear == 1582) && (gregMonth == 10) && (gregDay > 14))) {
            JDN = (gregYear + 4800 + (gregMonth - 14) / 12) * 1461 / 4 + (gregMonth - 2 - (gregMonth - 14) / 12 * 12) * 367 / 12 - (gregYear + 4900 + (gregMonth - 14) / 12) / 100 * 3 / 4 + gregDay - 32075;
        } else {
            JDN = 367 * gregYear - (gregYear + 5001 + (gregMonth - 9) / 7) * 7 / 4 + (275 * gregMonth) / 9 + gregDay + 1729777;
        }

        // Convert Julian Day Number to Islamic date (Hijri)
        int islamicYear = (int) (JDN - 1948440.0f + 10632.0f);
        int N = (islamicYear - 1) / 10631;
        islamicYear = islamicYear - 10631 * N + 354;
        int J = ((10985 - islamicYear) / 5316) * ((50 * islamicYear) / 17719) + (islamicYear / 5670) * ((43 * islamicYear) / 15238);
        islamicYear = islamicYear - ((30 - J) / 15) * ((17719 * J) / 50) - (J / 16) * ((15238 * J) / 43) + 29;
        // Only the month name is returned; the day and year that onStart also computes are not
        // kept here. hijriMonthNames must already be filled by onCreateView, or the lookup throws
        // NullPointerException.
        int islamicMonth = (24 * islamicYear) / 709;

        // Return the Hijri month name
        return hijriMonthNames[islamicMonth - 1];
    }

    /**
     * Returns the abbreviated month name (e.g. "Jan") for a date.
     */
    public String getMonthAbbreviation(int year, int month, int day) throws ParseException {
        // Create a Date object for the given year, month, and day
        String dateString = String.format("%d-%d-%d", year, month, day);
        // "yyyy-M-d" accepts the unpadded text built above. SimpleDateFormat is lenient by
        // default, so an out-of-range month rolls into a later year instead of throwing.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-M-d");
        Date date = inputFormat.parse(dateString);

        // Format the date to get the month abbreviation
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM");
        // "MMM" gives the default locale's short month name, for example "Mar" for month 3 in
        // English.
        return outputFormat.format(date);
    }

    /**
     * Cancels any pending alarm for the given prayer index.
     */
    public void cancelAlarm(int alarmId) {
        AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(requireActivity(), AlarmActivity.class);
        // The request code must match the id that scheduleAlarm used. Extras do not take part in
        // intent matching, so the scheduled alarm's PendingIntent is found even though this intent
        // has no extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(requireActivity(), alarmId, intent, PendingIntent.FLAG_IMMUTABLE);

        // If no alarm is set for this id, AlarmManager.cancel has nothing to remove and simply
        // returns.
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Schedules an {@link AlarmActivity} to fire at the given prayer time,
     * moving it to the next day when that time has already passed.
     */
    public void scheduleAlarm(String timeString, int alarmId) {
        Date date = new Date();
        // timeString is a 24-hour "hour:minute" value from prayerTimes, so "5:7" sets 05:07 and
        // "19:45" sets 7:45 PM.
        String[] timeSplit = timeString.split(":");

        int hour = Integer.parseInt(timeSplit[0]);
        int minute = Integer.parseInt(timeSplit[1]);

        AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);

        Calendar dateTime = Calendar.getInstance();
        Calendar alarmTime = Calendar.getInstance();
        // Calendar.set with hour and minute leaves the seconds and milliseconds at the current
        // moment's values, so the alarm time carries them along.
        alarmTime.set(alarmTime.get(Calendar.YEAR), alarmTime.get(Calendar.MONTH), alarmTime.get(Calendar.DAY_OF_MONTH), hour, minute);
        dateTime.setTime(date);

        // A time earlier than now moves to the next day. At 21:00, an Isha value of 19:45 is set
        // for tomorrow at 19:45, today's time value, while a time later today stays today. Setting
        // DATE to day + 1 relies on the lenient Calendar rolling past the month's end into the
        // next month.
        if (alarmTime.before(dateTime)) {
            alarmTime.set(Calendar.DATE, alarmTime.get(Calendar.DATE) + 1);
        }

        Intent alarmIntent = new Intent(requireActivity(), AlarmActivity.class);
        // The id goes in as text under the key "AlramId", with the name from timeNames at the same
        // index. MainActivity's place and the madhab are added as well, so the intent carries the
        // settings as they were when it was scheduled.
        alarmIntent.putExtra("AlramId", alarmId + "");
        alarmIntent.putExtra("name", PrayerCalculator.timeNames.get(alarmId));
        alarmIntent.putExtra("lati", MainActivity.latitude);
        alarmIntent.putExtra("longi", MainActivity.longitude);
        alarmIntent.putExtra("timeZone", MainActivity.timeZone);
        alarmIntent.putExtra("firka", madhab);

        // Request code alarmId gives each prayer its own slot, so setting one prayer's alarm never
        // replaces another's. Setting it again puts this call's extras (the place) in the slot.
        PendingIntent pendingIntent = PendingIntent.getActivity(requireActivity(), alarmId, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP measures wall-clock time and wakes the device when the alarm is due. set()
        // lets the system adjust the delivery time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);
    }
}
