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
     * Holds the root, banner, body and header views, and is built only after every required child
     * view is found in onCreateView.
     */
    public FragmentPrayerTimesBinding binding;

    /**
     * Static, so every instance shares it and it outlives the view. Index 0 to 5 feed the Fajr,
     * Sunrise, Dhuhr, Asr, Maghrib and Isha rows, so any shift in this order moves every row,
     * highlight and alarm.
     */
    public static ArrayList<String> prayerTimes;
    /**
     * These location lists are static and shared. loadCountries clears them, then replaces most of
     * them with the lists the loader returns.
     */
    public static ArrayList<String> cityNames = new ArrayList<String>();
    public static ArrayList<String> countryNames = new ArrayList<String>();
    public static ArrayList<String> calcMethodNames = new ArrayList<String>();
    public static ArrayList<String> latitudes = new ArrayList<String>();
    public static ArrayList<String> timeZones = new ArrayList<String>();
    public static ArrayList<String> longitudes = new ArrayList<String>();
    public CountryCityLoader countryRepo;

    // Alarm Data
    public String fajrAlarm = "false";
    public String sunriseAlarm = "false";
    public String dhuhrAlarm = "false";
    public String asrAlarm = "false";
    public String maghribAlarm = "false";
    public String ishaAlarm = "false";
    public String sehriAlarm = "false";
    public String iftarAlarm = "false";

    public boolean fajrAlarmOff = true;
    public boolean sunriseAlarmOff = true;
    public boolean dhuhrAlarmOff = true;
    public boolean asrAlarmOff = true;
    public boolean maghribAlarmOff = true;
    public boolean ishaAlarmOff = true;
    public boolean sehriAlarmOff = true;
    public boolean iftarAlarmOff = true;
    public boolean extraAlarmOff = true;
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
    public ImageView alarmSehri;
    public ImageView alarmIftar;
    public TextView tvSehriTime;
    public TextView tvIftarTime;
    public TextView tvCountry;
    public TextView tvCity;
    public TextView tvDate;
    public TextView tvTime;
    public TextView tvMeridiem;
    public TextView tvRemaining;
    public AppSettings settingsPrefs;
    /**
     * Calculation method index as a string, from "0" to "4". refreshPrayerTimes maps it to a
     * method on PrayerCalculator, and any other value leaves the calculator's own default.
     */
    public String calcMethod = "2";
    /**
     * "Shafi" selects the shafii Asr rule. Any other value selects hanafi.
     */
    public String madhab = "Shafi";
    public String[] hijriMonthNames;
    public TextView tvIslamicDate;

    /**
     * Started in onCreateView, where it runs AlarmTimerTask every 500 ms until the view is destroyed.
     */
    public Timer timeTicker = new Timer();
    /** Added to the window's observer in onViewCreated and removed from it in onDestroyView. */
    public WindowFocusListener focusListener;
    /**
     * Whole days added to today's day of month before the Hijri date is shown in onStart. It is
     * read from the "ramadanDayAdjustment" preference and defaults to 0.
     */
    public int ramadanDayOffset = 0;

    /**
     * Rebuilds the country list from the asset folder. It also loads the calculation methods,
     * latitudes, longitudes and time zones for the saved country, or for "Saudi Arabia" when
     * nothing is saved. The lists are cleared first, so on failure they stay empty rather than
     * stale.
     */
    public void loadCountries() throws IOException {

        cityNames.clear();
        countryNames.clear();
        calcMethodNames.clear();
        latitudes.clear();
        longitudes.clear();
        timeZones.clear();
        CountryCityLoader loader = countryRepo;
        // Country names are the asset file names without their extension
        try {
            // Each asset name must contain a dot. indexOf returns -1 when there is none, and
            // substring(0, -1) then throws.
            String[] files = ((Context) loader.context).getAssets().list("countries");
            loader.countryFiles = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                int dot = files[i].indexOf(".");
                ((String[]) loader.countryFiles)[i] = files[i].substring(0, dot);
            }
            loader.countryNameList = new ArrayList<>(Arrays.asList((String[]) loader.countryFiles));
        } catch (IOException e) {
            // An asset listing failure only shows a toast. The code carries on, so the country
            // name list may be left unset.
            Toast.makeText((Context) loader.context, e.getMessage(), 0).show();
            e.printStackTrace();
        }
        ArrayList<ArrayList<String>> temp;
        // An empty "text" preference means no location has been picked yet. The first entry of
        // each list for the default country is used instead.
        if (PrefsUtil.getString(requireActivity(), "text", "").equals("")) {
            temp = countryRepo.loadCountryList("Saudi Arabia");
            countryNames = (ArrayList<String>) countryRepo.countryNameList;
            calcMethodNames = temp.get(0);
            latitudes = temp.get(1);
            longitudes = temp.get(2);
            // Index 3 of the loader result is skipped here. The time zone list is at index 4.
            timeZones = temp.get(4);
            calcMethod = "2";
        } else {
            String text = PrefsUtil.getString(requireActivity(), "text", "");
            // "text" is a comma-separated record. Index 0 is the country, 1 the city, 2 the
            // latitude, 3 the longitude, 4 the language, 5 the madhab, 6 the time zone and 7 the
            // method index. Fewer than eight fields throws here or in loadSettings.
            String[] mSelect = text.split(",");
            String lang = mSelect[4];
            BottomNavigationView bottomNavigation = MainActivity.bottomNavigation;
            temp = countryRepo.loadCountryList(mSelect[0]);
            calcMethodNames = temp.get(0);
            latitudes = temp.get(1);
            longitudes = temp.get(2);
            timeZones = temp.get(4);
            // Parsing and re-joining turns a value like "02" into "2". That form is what
            // refreshPrayerTimes compares against, and a non-numeric field throws
            // NumberFormatException.
            calcMethod = "" + Integer.parseInt(mSelect[7]);

        }

    }

    @SuppressLint("SetTextI18n")
    public void loadSettings() {
        String cityName = settingsPrefs.preferences.getString("SettingCityName", "Afif");
        String countryName = settingsPrefs.preferences.getString("SettingCountryName", "Saudi Arabia");

        if (PrefsUtil.getString(requireActivity(), "text", "").equals("")) {
            // With no "text" record, the alarms use the saved place that the shown times use
            // (Afif by default), and the madhab is reset to "Shafi".
            MainActivity.latitude = PrefsUtil.getString(requireActivity(), "latitude", "23.9167");
            MainActivity.longitude = PrefsUtil.getString(requireActivity(), "longitude", "42.9500");
            String calcMethodName = calcMethodNames.get(0);
            BottomNavigationView bottomNavigation = MainActivity.bottomNavigation;
            MainActivity.timeZone = PrefsUtil.getString(requireActivity(), "timeZone", "3");
            // The labels always come from the SettingCountryName and SettingCityName preferences,
            // with defaults "Saudi Arabia" and "Afif". The "text" record is not used for them in
            // either branch.
            tvCountry.setText(countryName);
            tvCity.setText(cityName);
            madhab = "Shafi";
        } else {
            String mSelectedString = PrefsUtil.getString(requireActivity(), "text", "");
            String[] mSelect = mSelectedString.split(",");
            String calcMethodName = mSelect[0];
            BottomNavigationView bottomNavigation = MainActivity.bottomNavigation;
            String selectedCity = mSelect[1];
            tvCountry.setText(countryName);
            tvCity.setText(cityName);
            // The coordinates stay as the raw strings from the record. parseLatitude and
            // parseLongitude handle their two encodings later.
            MainActivity.latitude = mSelect[2];
            MainActivity.longitude = mSelect[3];
            String lang = mSelect[4];
            madhab = mSelect[5];
            MainActivity.timeZone = mSelect[6];
        }
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public final void refreshPrayerTimes() {
        if (getActivity() == null) {
            return;
        }

        PrayerCalculator calc = new PrayerCalculator(getActivity());
        Calendar now;
        now = Calendar.getInstance();
        // The pattern gives six "/"-separated fields: year, month, day, 12-hour hour, minute and
        // AM/PM marker. tterly is indexed by these positions throughout this method.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd/hh/mm/a");
        Date date = new Date();
        int hour = date.getHours();
        int minutes = date.getMinutes();
        String reportDate = df.format(now.getTime());
        String[] tterly = reportDate.split("/");

        try {
            String abMonth;
            // The abbreviation is only computed. Its result is not shown, and a parse failure is
            // swallowed by the catch below.
            abMonth = getMonthAbbreviation(Integer.parseInt(tterly[0]), Integer.parseInt(tterly[1]), Integer.parseInt(tterly[2]));
            android.text.format.DateFormat androidDateFormat = new android.text.format.DateFormat();
            // Set Gregorian Date
            tvDate.setText(androidDateFormat.format("dd MMM, yyyy", System.currentTimeMillis()));
            String hourValue = tterly[3];
            String minuteValue = tterly[4];
            String timeType = tterly[5];
            tvTime.setText(tterly[3] + ":" + tterly[4]);
            tvMeridiem.setText(tterly[5]);
            int hh = Integer.parseInt(tterly[3]);
            int mm = Integer.parseInt(tterly[4]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (madhab.equals("Shafi")) {
            calc.juristicMethod = calc.shafiMethod;
        } else {
            calc.juristicMethod = calc.hanafiMethod;
        }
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
        calc.timeFormat = calc.time24Format;
        // All seven calculator offsets are reset to zero. Any per-prayer adjustment is applied
        // afterwards to the string results instead.
        int[] offsets = {0, 0, 0, 0, 0, 0, 0};
        for (int i = 0; i < 7; i++) {
            calc.offsets[i] = offsets[i];
        }
        Double latitude;
        Double longitude;
        latitude = parseLatitude(MainActivity.latitude);
        longitude = parseLongitude(MainActivity.longitude);
        // Times are computed from the "latitude", "longitude" and "timeZone" preferences, with
        // defaults 23.9167, 42.9500 and 3. They do not come from the MainActivity values parsed
        // just above. timeFormat is time24, so each entry is expected as "H:mm" in 24-hour form.
        prayerTimes = calc.getPrayerTimes(Integer.parseInt(tterly[0]), Integer.parseInt(tterly[1]), Integer.parseInt(tterly[2]), parseLatitude(PrefsUtil.getString(requireActivity(), "latitude", "23.9167")), parseLongitude(PrefsUtil.getString(requireActivity(), "longitude", "42.9500")), Double.parseDouble(PrefsUtil.getString(requireActivity(), "timeZone", "3")));
        // Drops the second-to-last entry of the calculator's list. The remaining entries line up
        // with the six on-screen rows from index 0.
        prayerTimes.remove(prayerTimes.size() - 2);

        // "dn" is "flag,minutes". When the flag is "true", every time is shifted by the given
        // minutes before the per-prayer offsets are applied.
        String dn = PrefsUtil.getString(requireActivity(), "dn","");
        String AT1= PrefsUtil.getString(requireActivity(), "At1","");
        String AT2= PrefsUtil.getString(requireActivity(), "At2","");
        String AT3= PrefsUtil.getString(requireActivity(), "At3","");
        String AT4= PrefsUtil.getString(requireActivity(), "At4","");
        String AT5= PrefsUtil.getString(requireActivity(), "At5","");
        if(!dn.equals("")){
            String[] dsn = dn.split(",");
            int inta = Integer.parseInt(dsn[1]);

            String boo = dsn[0];

            if (boo.equals("true")) {
                // Each entry is replaced in place: inserting at i and then removing i + 1 keeps
                // the list size and order unchanged.
                for (int i = 0; i < prayerTimes.size(); i++) {
                    String[] bc = addMinutesToTime(inta, prayerTimes.get(i)).split(":");
                    int g = Integer.parseInt(bc[0]);
                    int l = Integer.parseInt(bc[1]);

                    // The minute is written without zero padding, for example "5:7". Later parsing
                    // splits on ":" and is fine with this form.
                    prayerTimes.add(i, g + ":" + l);
                    prayerTimes.remove(i + 1);
                }
            }
        }
        // The "At0" to "At5" preferences each hold "index,minutes". The time at that index gets
        // the minutes added, for example "2,5" with "12:10" at index 2 gives "12:15". They are
        // applied in order, so two entries with the same index add up.
        String AT_0= PrefsUtil.getString(requireActivity(), "At0","");
        if(!AT_0.equals("")){
            String[] dsn = AT_0.split(",");
            int a_allow = Integer.parseInt(dsn[0]);
            int inta = Integer.parseInt(dsn[1]);
            // Insert-then-remove replaces the entry in place. An index outside 0 to size-1 throws
            // IndexOutOfBoundsException.
            prayerTimes.add(a_allow, addMinutesToTime(inta,prayerTimes.get(a_allow)));
            prayerTimes.remove(a_allow+1);
        }
        if(!AT1.equals("")){
            String[] dsn = AT1.split(",");
            int a_allow = Integer.parseInt(dsn[0]);
            int inta = Integer.parseInt(dsn[1]);
            prayerTimes.add(a_allow, addMinutesToTime(inta,prayerTimes.get(a_allow)));
            prayerTimes.remove(a_allow+1);
        }
        if(!AT2.equals("")){
            String[] dsn = AT2.split(",");
            int a_allow = Integer.parseInt(dsn[0]);
            int inta = Integer.parseInt(dsn[1]);
            prayerTimes.add(a_allow, addMinutesToTime(inta,prayerTimes.get(a_allow)));
            prayerTimes.remove(a_allow+1);
        }
        if(!AT3.equals("")){
            String[] dsn = AT3.split(",");
            int a_allow = Integer.parseInt(dsn[0]);
            int inta = Integer.parseInt(dsn[1]);
            prayerTimes.add(a_allow, addMinutesToTime(inta,prayerTimes.get(a_allow)));
            prayerTimes.remove(a_allow+1);
        }
        if(!AT4.equals("")){
            String[] dsn = AT4.split(",");
            int a_allow = Integer.parseInt(dsn[0]);
            int inta = Integer.parseInt(dsn[1]);
            prayerTimes.add(a_allow, addMinutesToTime(inta,prayerTimes.get(a_allow)));
            prayerTimes.remove(a_allow+1);
        }
        if(!AT5.equals("")){
            String[] dsn = AT5.split(",");
            int a_allow = Integer.parseInt(dsn[0]);
            int inta = Integer.parseInt(dsn[1]);
            prayerTimes.add(a_allow, addMinutesToTime(inta,prayerTimes.get(a_allow)));
            prayerTimes.remove(a_allow+1);
        }



        // Next Prayer Time
        int currentHour = Integer.parseInt(tterly[3]);
        // Leftover fields from the header clock. The countdown below uses the 24-hour h and m
        // instead.
        int currentMinute = Integer.parseInt(tterly[4]);
        String currentAmPm = tterly[5];
        String[] fajr = prayerTimes.get(1).split(" ");

        // Each entry is "hours:minutes:index", the time left until that prayer. Entries are added
        // in list order, so element 0 is the earliest prayer still ahead today.
        ArrayList<String> currentPrayer = new ArrayList<String>();

        Date getTime = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatHour = new SimpleDateFormat("HH");
        String h = formatHour.format(getTime);

        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatMin = new SimpleDateFormat("mm");
        String m = formatMin.format(getTime);

        String[] prayrHour = null;
        int prayerHourInt = 0;
        int curTimeInt = 0;

        // A prayer counts as upcoming when its hour is at or after the current hour. It is skipped
        // if it falls earlier within the same hour.
        for (int i = 0; i < prayerTimes.size(); i++) {
            String s = prayerTimes.get(i);
            prayrHour = s.split(":");

            prayerHourInt = Integer.parseInt(prayrHour[0]);
            curTimeInt = Integer.parseInt(h);

            // Example: at 13:50 with Asr at 15:20, m0 is 2. Since 20 < 50, m0 becomes 1 and m1
            // becomes 10 + 20 = 30, giving "1:30:3".
            if (prayerHourInt >= curTimeInt) {
                String m0 = Integer.parseInt(prayrHour[0]) - Integer.parseInt(h) + "";
                String m1 = "";
                if (Integer.parseInt(prayrHour[1]) < Integer.parseInt(m)) {
                    int min = 60 - Integer.parseInt(m);
                    if (Integer.parseInt(m0) > 0) {
                        m0 = (Integer.parseInt(m0) - 1) + "";
                        m1 = (min + Integer.parseInt(prayrHour[1]) + "");

                    } else if (Integer.parseInt(m0) <= 0) {
                        // Already passed within the current hour: not upcoming
                        int one = Integer.parseInt(m);
                        int two = Integer.parseInt(prayrHour[1]);
                        continue;
                    }
                } else {
                    // Same hour or later with minutes not behind, for example now 13:10 and prayer
                    // 15:40, gives "2:30".
                    m1 = Integer.parseInt(prayrHour[1]) - Integer.parseInt(m) + "";
                }

                currentPrayer.add(m0 + ":" + m1 + ":" + i);
            }
        }

        // Reached when every prayer today has passed. The countdown then targets index 0 (Fajr),
        // adding the hours left until midnight.
        if (currentPrayer.size() < 1) {
            String m0 = "";
            String m1 = "";
            if (curTimeInt > 18) {
                String[] fajrT = prayerTimes.get(0).split(":");
                // Example: at 22:40 with Fajr at 4:30, m0 = 4 + 2 = 6. Since 30 < 40, m0 becomes 5
                // and m1 becomes 20 + 30 = 50, giving 5 h 50 min.
                m0 = Integer.parseInt(fajrT[0]) + (24 - Integer.parseInt(h)) + "";

                if (Integer.parseInt(fajrT[1]) < Integer.parseInt(m)) {
                    int min = 60 - Integer.parseInt(m);
                    m0 = Integer.parseInt(m0) - 1 + "";
                    m1 = Integer.parseInt(fajrT[1]) + min + "";
                } else {
                    m1 = Integer.parseInt(fajrT[1]) - Integer.parseInt(m) + "";
                }
            } else {
                // Reached only when the list is exhausted at or before hour 18, on a short winter
                // day. It also counts to the next day's Fajr.
                prayrHour = prayerTimes.get(0).split(":");
                m0 = Integer.parseInt(prayrHour[0]) + (24 - curTimeInt) + "";

                if (Integer.parseInt(prayrHour[1]) < Integer.parseInt(m)) {
                    int min = 60 - Integer.parseInt(m);
                    m0 = Integer.parseInt(m0) - 1 + "";
                    m1 = Integer.parseInt(prayrHour[1]) + min + "";
                } else {
                    m1 = Integer.parseInt(prayrHour[1]) - Integer.parseInt(m) + "";
                }
            }

            currentPrayer.add(m0 + ":" + m1 + ":" + 0);
        }


        String[] curPrayer_ = currentPrayer.get(0).split(":");
        // The third field is the index into timeNames and the time rows, and it also picks the
        // card to highlight.
        int cPrayer = Integer.parseInt(curPrayer_[2]);


        highlightPrayer(cPrayer);
        String currLang = requireActivity().getSharedPreferences("languages", Context.MODE_PRIVATE).getString("My_Lang","");
        // A zero hour and zero minute show the "It's … time" message. A zero hour alone shows
        // minutes only.
        if (Integer.parseInt(curPrayer_[0]) == 0) {
            if (Integer.parseInt(curPrayer_[1]) == 0) {
                tvRemaining.setText("It's " + PrayerCalculator.timeNames.get(Integer.parseInt(curPrayer_[2])) + " time");
            } else {
                // Arabic and Urdu show the digits as Arabic-Indic numerals. The other languages
                // keep ASCII digits.
                if (currLang.equals("ar")) {
                    tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(curPrayer_[2])) + " " + getString(R.string.after) + " " + toArabicDigits(Integer.parseInt(curPrayer_[1]))+" "+ getString(R.string.min));
                } else if (currLang.equals("ur")) {
                    tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(curPrayer_[2])) + " " + getString(R.string.after) + " " + toArabicDigits(Integer.parseInt(curPrayer_[1]))+" "+ getString(R.string.min));
                } else {
                    tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(curPrayer_[2])) + " " + getString(R.string.after) + " " + curPrayer_[1]+" "+getString(R.string.min));
                }
            }
        } else {
            if (currLang.equals("ar")) {
                // The joining word between hours and minutes is written inline for each language,
                // Arabic "و" and Urdu "اور", and is not taken from string resources.
                tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(curPrayer_[2])) + " " + getString(R.string.after) + " "+toArabicDigits(Integer.parseInt(curPrayer_[0]))+" "+ getString(R.string.hour)+" و "+toArabicDigits(Integer.parseInt(curPrayer_[1]))+" "+ getString(R.string.min));
            } else if (currLang.equals("ur")) {
                tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(curPrayer_[2])) + " " + getString(R.string.after) + " "+toArabicDigits(Integer.parseInt(curPrayer_[0]))+" "+ getString(R.string.hour)+" اور "+toArabicDigits(Integer.parseInt(curPrayer_[1]))+" "+ getString(R.string.min));
            } else {
                tvRemaining.setText(PrayerCalculator.timeNames.get(Integer.parseInt(curPrayer_[2])) + " " + getString(R.string.after) + " "+curPrayer_[0]+" "+ getString(R.string.hour)+" & "+curPrayer_[1]+" "+ getString(R.string.min));
            }
        }
        // Same list object, not a copy.
        ArrayList<String> times=prayerTimes;

        ArrayList<String> list_format = new ArrayList<>();
        try {
            for (int i = 0; i < times.size(); i++) {
                String[] t=times.get(i).split(":");
                // The AM/PM marker is taken from the 24-hour hour, before to12HourTime drops that
                // information. An hour of 12 or more counts as PM.
                String value= Integer.parseInt(t[0]) >= 12 ? "PM" : "AM";
                list_format.add(value);
            }
        }catch (Exception e){
            Log.d("PrayerTimesFragment", "setFormat: "+e);
        }

        if (currLang.equals("ar")) {
        // Each time is shown as a 12-hour "hh:mm", split and converted to Arabic-Indic digits part
        // by part. Parsing to int drops the leading zero, so "04:05" shows as the Arabic-Indic
        // forms of "4:5".
        timeFajar.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(0)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(0)).split(":")[1]))+" "+list_format.get(0));
        timeSunrise.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(1)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(1)).split(":")[1]))+" "+list_format.get(1));
        timeDhuhr.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(2)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(2)).split(":")[1]))+" "+list_format.get(2));
        timeAsar.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(3)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(3)).split(":")[1]))+" "+list_format.get(3));
        timeMaghrib.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(4)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(4)).split(":")[1]))+" "+list_format.get(4));
        timeIsha.setText(toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(5)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(5)).split(":")[1]))+" "+list_format.get(5));
        }else {

            timeFajar.setText(to12HourTime(prayerTimes.get(0))+" "+list_format.get(0));
            timeSunrise.setText(to12HourTime(prayerTimes.get(1))+" "+list_format.get(1));
            timeDhuhr.setText(to12HourTime(prayerTimes.get(2))+" "+list_format.get(2));
            timeAsar.setText(to12HourTime(prayerTimes.get(3))+" "+list_format.get(3));
            timeMaghrib.setText(to12HourTime(prayerTimes.get(4))+" "+list_format.get(4));
            timeIsha.setText(to12HourTime(prayerTimes.get(5))+" "+list_format.get(5));
        }

       /* Sehri*/
        Date todayDate = new Date();
        // Date's year is counted from 1900 and its month from 0, so both are shifted here to the
        // calendar year and a month from 1 to 12.
        int gregYear = todayDate.getYear() + 1900;
        int gregMonth = todayDate.getMonth() + 1;
        int gregDay = todayDate.getDate();

        // As in onStart, this Ramadan check adds ramadanDayOffset, so the two agree near a month
        // boundary.
        String goHijri = getHijriMonthName(gregYear, gregMonth, gregDay + ramadanDayOffset);
        // The month name is compared with the localized Ramadan string, so this check depends on
        // hijriMonthNames being built from the same resources in onCreateView.
        if (goHijri.equals(getResources().getString(R.string.ramdan_list))) {
            if (currLang.equals("ar")) {
                // During Ramadan, Sehri shows the Fajr time (index 0) and Iftar shows the Maghrib
                // time (index 4). Outside Ramadan, both show dashes.
                String hourNightPrayer = toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(0)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(0)).split(":")[1]))+" "+list_format.get(0);
                tvSehriTime.setText(hourNightPrayer);
            } else {
                String hourNightPrayer = to12HourTime(prayerTimes.get(0))+" "+list_format.get(0);
                tvSehriTime.setText(hourNightPrayer);
            }
        } else {
            tvSehriTime.setText("------");
        }

       /* Iftar*/
        if (goHijri.equals(getResources().getString(R.string.ramdan_list))) {
            if (currLang.equals("ar")) {
                String hourNightPrayer = toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(4)).split(":")[0]))+":"+toArabicDigits(Integer.parseInt(to12HourTime(prayerTimes.get(4)).split(":")[1]))+" "+list_format.get(4);
                tvIftarTime.setText(hourNightPrayer);
            } else {
                String hourNightPrayer = to12HourTime(prayerTimes.get(4))+" "+list_format.get(4);
                tvIftarTime.setText(hourNightPrayer);
            }
        } else {
            tvIftarTime.setText("------");
        }
    }

    /**
     * Highlights one prayer card: blue background with white label, time and icons, while the
     * other five get a white background, black text and grey icons. Values 0 to 5 follow the
     * prayer list order, and any other value changes nothing.
     */
    public void highlightPrayer(int i) {
        if (i == 0) {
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

        if (i == 1) {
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

        if (i == 2) {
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

        if (i == 3) {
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

        if (i == 4) {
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

        if (i == 5) {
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
        // Inflated without a parent, so layout params from a container are not applied. The
        // returned root becomes the fragment's view.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_prayer_times, (ViewGroup) null, false);
        // i, i2 and i3 always hold the id of the view being looked up, so the NullPointerException
        // at the end names the first view that was missing.
        int i = R.id.bannerAdd;
        TrueZBannerView trueZBannerView = (TrueZBannerView) ViewBindings.findChildViewById(viewInflate, R.id.bannerAdd);
        if (trueZBannerView != null) {
            i = R.id.bodyPrayerTimes;
            View viewFindChildView = ViewBindings.findChildViewById(viewInflate, R.id.bodyPrayerTimes);
            if (viewFindChildView != null) {
                int i2 = R.id.imageView12;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.imageView12);
                if (imageView != null) {
                    i2 = R.id.imageView14;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.imageView14);
                    if (imageView2 != null) {
                        i2 = R.id.ivAsar;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivAsar);
                        if (imageView3 != null) {
                            i2 = R.id.ivAsarAlarm;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivAsarAlarm);
                            if (imageView4 != null) {
                                i2 = R.id.ivDhuhr;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivDhuhr);
                                if (imageView5 != null) {
                                    i2 = R.id.ivDhuhrAlarm;
                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivDhuhrAlarm);
                                    if (imageView6 != null) {
                                        i2 = R.id.ivFajar;
                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivFajar);
                                        if (imageView7 != null) {
                                            i2 = R.id.ivFajarAlarm;
                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivFajarAlarm);
                                            if (imageView8 != null) {
                                                i2 = R.id.ivIftarAlarm;
                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivIftarAlarm);
                                                if (imageView9 != null) {
                                                    i2 = R.id.ivIsha;
                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivIsha);
                                                    if (imageView10 != null) {
                                                        i2 = R.id.ivIshaAlarm;
                                                        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivIshaAlarm);
                                                        if (imageView11 != null) {
                                                            i2 = R.id.ivLocation;
                                                            ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivLocation);
                                                            if (imageView12 != null) {
                                                                i2 = R.id.ivMaghrib;
                                                                ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivMaghrib);
                                                                if (imageView13 != null) {
                                                                    i2 = R.id.ivMaghribAlarm;
                                                                    ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivMaghribAlarm);
                                                                    if (imageView14 != null) {
                                                                        i2 = R.id.ivSehriAlarm;
                                                                        ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivSehriAlarm);
                                                                        if (imageView15 != null) {
                                                                            i2 = R.id.ivSunrise;
                                                                            ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivSunrise);
                                                                            if (imageView16 != null) {
                                                                                i2 = R.id.ivSunriseAlarm;
                                                                                ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(viewFindChildView, R.id.ivSunriseAlarm);
                                                                                if (imageView17 != null) {
                                                                                    i2 = R.id.ll1;
                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewFindChildView, R.id.ll1);
                                                                                    if (linearLayout != null) {
                                                                                        i2 = R.id.ll2;
                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewFindChildView, R.id.ll2);
                                                                                        if (linearLayout2 != null) {
                                                                                            i2 = R.id.ll3;
                                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewFindChildView, R.id.ll3);
                                                                                            if (linearLayout3 != null) {
                                                                                                i2 = R.id.mcvAsar;
                                                                                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewFindChildView, R.id.mcvAsar);
                                                                                                if (materialCardView != null) {
                                                                                                    i2 = R.id.mcvDhuhr;
                                                                                                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(viewFindChildView, R.id.mcvDhuhr);
                                                                                                    if (materialCardView2 != null) {
                                                                                                        i2 = R.id.mcvFajar;
                                                                                                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(viewFindChildView, R.id.mcvFajar);
                                                                                                        if (materialCardView3 != null) {
                                                                                                            i2 = R.id.mcvIftar;
                                                                                                            MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(viewFindChildView, R.id.mcvIftar);
                                                                                                            if (materialCardView4 != null) {
                                                                                                                i2 = R.id.mcvIsha;
                                                                                                                MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(viewFindChildView, R.id.mcvIsha);
                                                                                                                if (materialCardView5 != null) {
                                                                                                                    i2 = R.id.mcvLocation;
                                                                                                                    MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(viewFindChildView, R.id.mcvLocation);
                                                                                                                    if (materialCardView6 != null) {
                                                                                                                        i2 = R.id.mcvMaghrib;
                                                                                                                        MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(viewFindChildView, R.id.mcvMaghrib);
                                                                                                                        if (materialCardView7 != null) {
                                                                                                                            i2 = R.id.mcvSehri;
                                                                                                                            MaterialCardView materialCardView8 = (MaterialCardView) ViewBindings.findChildViewById(viewFindChildView, R.id.mcvSehri);
                                                                                                                            if (materialCardView8 != null) {
                                                                                                                                i2 = R.id.mcvSunrise;
                                                                                                                                MaterialCardView materialCardView9 = (MaterialCardView) ViewBindings.findChildViewById(viewFindChildView, R.id.mcvSunrise);
                                                                                                                                if (materialCardView9 != null) {
                                                                                                                                    i2 = R.id.textView;
                                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.textView);
                                                                                                                                    if (textView != null) {
                                                                                                                                        i2 = R.id.tv;
                                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tv);
                                                                                                                                        if (textView2 != null) {
                                                                                                                                            i2 = R.id.tvAsar;
                                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvAsar);
                                                                                                                                            if (textView3 != null) {
                                                                                                                                                i2 = R.id.tvAsarTime;
                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvAsarTime);
                                                                                                                                                if (textView4 != null) {
                                                                                                                                                    i2 = R.id.tvCity;
                                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvCity);
                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                        i2 = R.id.tvCountry;
                                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvCountry);
                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                            i2 = R.id.tvDhuhr;
                                                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvDhuhr);
                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                i2 = R.id.tvDhuhrTime;
                                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvDhuhrTime);
                                                                                                                                                                if (textView8 != null) {
                                                                                                                                                                    i2 = R.id.tvFajar;
                                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvFajar);
                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                        i2 = R.id.tvFajarTime;
                                                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvFajarTime);
                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                            i2 = R.id.tvIftar;
                                                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvIftar);
                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                i2 = R.id.tvIftarTime;
                                                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvIftarTime);
                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                    i2 = R.id.tvIsha;
                                                                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvIsha);
                                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                                        i2 = R.id.tvIshaTime;
                                                                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvIshaTime);
                                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                                            i2 = R.id.tvMaghrib;
                                                                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvMaghrib);
                                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                                i2 = R.id.tvMaghribTime;
                                                                                                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvMaghribTime);
                                                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                                                    i2 = R.id.tvSehri;
                                                                                                                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvSehri);
                                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                                        i2 = R.id.tvSehriTime;
                                                                                                                                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvSehriTime);
                                                                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                                                                            i2 = R.id.tvSunrise;
                                                                                                                                                                                                            TextView textView19 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvSunrise);
                                                                                                                                                                                                            if (textView19 != null) {
                                                                                                                                                                                                                i2 = R.id.tvSunriseTime;
                                                                                                                                                                                                                TextView textView20 = (TextView) ViewBindings.findChildViewById(viewFindChildView, R.id.tvSunriseTime);
                                                                                                                                                                                                                if (textView20 != null) {
                                                                                                                                                                                                                    // The body binding takes the views in this exact
                                                                                                                                                                                                                    // order. Reordering the arguments swaps fields
                                                                                                                                                                                                                    // without any compile error when they share a type.
                                                                                                                                                                                                                    PrayerTimesBinding prayerTimesBinding = new PrayerTimesBinding((ConstraintLayout) viewFindChildView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, linearLayout, linearLayout2, linearLayout3, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6, materialCardView7, materialCardView8, materialCardView9, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20);
                                                                                                                                                                                                                    View viewFindChildView2 = ViewBindings.findChildViewById(viewInflate, R.id.headerPrayerTimes);
                                                                                                                                                                                                                    if (viewFindChildView2 != null) {
                                                                                                                                                                                                                        int i3 = R.id.ivSettings;
                                                                                                                                                                                                                        ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(viewFindChildView2, R.id.ivSettings);
                                                                                                                                                                                                                        if (imageView18 != null) {
                                                                                                                                                                                                                            i3 = R.id.textView;
                                                                                                                                                                                                                            TextView textView21 = (TextView) ViewBindings.findChildViewById(viewFindChildView2, R.id.textView);
                                                                                                                                                                                                                            if (textView21 != null) {
                                                                                                                                                                                                                                i3 = R.id.textView3;
                                                                                                                                                                                                                                TextView textView22 = (TextView) ViewBindings.findChildViewById(viewFindChildView2, R.id.textView3);
                                                                                                                                                                                                                                if (textView22 != null) {
                                                                                                                                                                                                                                    i3 = R.id.tvDate;
                                                                                                                                                                                                                                    TextView textView23 = (TextView) ViewBindings.findChildViewById(viewFindChildView2, R.id.tvDate);
                                                                                                                                                                                                                                    if (textView23 != null) {
                                                                                                                                                                                                                                        i3 = R.id.tvDateIslamic;
                                                                                                                                                                                                                                        TextView textView24 = (TextView) ViewBindings.findChildViewById(viewFindChildView2, R.id.tvDateIslamic);
                                                                                                                                                                                                                                        if (textView24 != null) {
                                                                                                                                                                                                                                            i3 = R.id.tvMeridiemIndicator;
                                                                                                                                                                                                                                            TextView textView25 = (TextView) ViewBindings.findChildViewById(viewFindChildView2, R.id.tvMeridiemIndicator);
                                                                                                                                                                                                                                            if (textView25 != null) {
                                                                                                                                                                                                                                                i3 = R.id.tvPrayerRemainingTime;
                                                                                                                                                                                                                                                TextView textView26 = (TextView) ViewBindings.findChildViewById(viewFindChildView2, R.id.tvPrayerRemainingTime);
                                                                                                                                                                                                                                                if (textView26 != null) {
                                                                                                                                                                                                                                                    i3 = R.id.tvTime;
                                                                                                                                                                                                                                                    TextView textView27 = (TextView) ViewBindings.findChildViewById(viewFindChildView2, R.id.tvTime);
                                                                                                                                                                                                                                                    if (textView27 != null) {
                                                                                                                                                                                                                                                        HeaderBinding headerBinding = new HeaderBinding((ConstraintLayout) viewFindChildView2, imageView18, textView21, textView22, textView23, textView24, textView25, textView26, textView27);
                                                                                                                                                                                                                                                        // Every required view exists from here on, so the
                                                                                                                                                                                                                                                        // field assignments below cannot see null views.
                                                                                                                                                                                                                                                        this.binding = new FragmentPrayerTimesBinding((CoordinatorLayout) viewInflate, trueZBannerView, prayerTimesBinding, headerBinding);
                                                                                                                                                                                                                                                        FragmentHelper.setStatusBarColorLightIcons(requireActivity(), requireActivity().getColor(R.color.dark_orange));

                                                                                                                                                                                                                                                        countryRepo = new CountryCityLoader(requireActivity());
                                                                                                                                                                                                                                                        Context contextRequireContext = requireContext();
                                                                                                                                                                                                                                                        // Subscribers do not get a banner, since
                                                                                                                                                                                                                                                        // setVisibility(8) is View.GONE. Everyone else gets
                                                                                                                                                                                                                                                        // a banner loaded with the banner_ads_id string.
                                                                                                                                                                                                                                                        if (PreferenceManager.getDefaultSharedPreferences(contextRequireContext).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) {
                                                                                                                                                                                                                                                            ((TrueZBannerView) this.binding.bannerView).setVisibility(8);
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            BannerAdManager.instance.showBanner((TrueZBannerView) this.binding.bannerView, getString(R.string.banner_ads_id), 1);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        this.settingsPrefs = new AppSettings(requireActivity());
                                                                                                                                                                                                                                                        // Read once when the view is created, so a change to
                                                                                                                                                                                                                                                        // this preference applies the next time the view is
                                                                                                                                                                                                                                                        // built.
                                                                                                                                                                                                                                                        this.ramadanDayOffset = PrefsUtil.getInt(requireActivity(), "ramadanDayAdjustment", 0);
                                                                                                                                                                                                                                                        requireActivity();
                                                                                                                                                                                                                                                        PrayerTimesBinding prayerTimesBinding2 = (PrayerTimesBinding) this.binding.body;
                                                                                                                                                                                                                                                        this.cardLocation = prayerTimesBinding2.mcvLocation;
                                                                                                                                                                                                                                                        this.tvSehriTime = prayerTimesBinding2.tvSehriTime;
                                                                                                                                                                                                                                                        this.tvIftarTime = prayerTimesBinding2.tvIftarTime;
                                                                                                                                                                                                                                                        this.cardFajar = prayerTimesBinding2.mcvFajar;
                                                                                                                                                                                                                                                        this.labelFajar = prayerTimesBinding2.tvFajar;
                                                                                                                                                                                                                                                        this.timeFajar = prayerTimesBinding2.tvFajarTime;
                                                                                                                                                                                                                                                        this.cardSunrise = prayerTimesBinding2.mcvSunrise;
                                                                                                                                                                                                                                                        this.labelSunrise = prayerTimesBinding2.tvSunrise;
                                                                                                                                                                                                                                                        this.timeSunrise = prayerTimesBinding2.tvSunriseTime;
                                                                                                                                                                                                                                                        this.cardDhuhr = prayerTimesBinding2.mcvDhuhr;
                                                                                                                                                                                                                                                        this.labelDhuhr = prayerTimesBinding2.tvDhuhr;
                                                                                                                                                                                                                                                        this.timeDhuhr = prayerTimesBinding2.tvDhuhrTime;
                                                                                                                                                                                                                                                        this.cardAsr = prayerTimesBinding2.mcvAsar;
                                                                                                                                                                                                                                                        this.labelAsar = prayerTimesBinding2.tvAsar;
                                                                                                                                                                                                                                                        this.timeAsar = prayerTimesBinding2.tvAsarTime;
                                                                                                                                                                                                                                                        HeaderBinding headerBinding2 = (HeaderBinding) this.binding.header;
                                                                                                                                                                                                                                                        this.tvIslamicDate = headerBinding2.tvDateIslamic;
                                                                                                                                                                                                                                                        this.cardMaghrib = prayerTimesBinding2.mcvMaghrib;
                                                                                                                                                                                                                                                        this.labelMaghrib = prayerTimesBinding2.tvMaghrib;
                                                                                                                                                                                                                                                        this.timeMaghrib = prayerTimesBinding2.tvMaghribTime;
                                                                                                                                                                                                                                                        this.cardIsha = prayerTimesBinding2.mcvIsha;
                                                                                                                                                                                                                                                        this.labelIsha = prayerTimesBinding2.tvIsha;
                                                                                                                                                                                                                                                        this.timeIsha = prayerTimesBinding2.tvIshaTime;
                                                                                                                                                                                                                                                        this.tvCountry = prayerTimesBinding2.tvCountry;
                                                                                                                                                                                                                                                        this.tvCity = prayerTimesBinding2.tvCity;
                                                                                                                                                                                                                                                        this.tvDate = headerBinding2.tvDate;
                                                                                                                                                                                                                                                        this.tvTime = headerBinding2.tvTime;
                                                                                                                                                                                                                                                        this.tvMeridiem = headerBinding2.tvMeridiemIndicator;
                                                                                                                                                                                                                                                        this.tvRemaining = headerBinding2.tvPrayerRemainingTime;
                                                                                                                                                                                                                                                        this.iconFajar = prayerTimesBinding2.ivFajar;
                                                                                                                                                                                                                                                        this.alarmFajar = prayerTimesBinding2.ivFajarAlarm;
                                                                                                                                                                                                                                                        this.iconSunrise = prayerTimesBinding2.ivSunrise;
                                                                                                                                                                                                                                                        this.alarmSunrise = prayerTimesBinding2.ivSunriseAlarm;
                                                                                                                                                                                                                                                        this.iconDhuhr = prayerTimesBinding2.ivDhuhr;
                                                                                                                                                                                                                                                        this.alarmDhuhr = prayerTimesBinding2.ivDhuhrAlarm;
                                                                                                                                                                                                                                                        this.iconAsr = prayerTimesBinding2.ivAsar;
                                                                                                                                                                                                                                                        this.alarmAsr = prayerTimesBinding2.ivAsarAlarm;
                                                                                                                                                                                                                                                        this.iconMaghrib = prayerTimesBinding2.ivMaghrib;
                                                                                                                                                                                                                                                        this.alarmMaghrib = prayerTimesBinding2.ivMaghribAlarm;
                                                                                                                                                                                                                                                        this.iconIsha = prayerTimesBinding2.ivIsha;
                                                                                                                                                                                                                                                        this.alarmIsha = prayerTimesBinding2.ivIshaAlarm;
                                                                                                                                                                                                                                                        this.alarmSehri = prayerTimesBinding2.ivSehriAlarm;
                                                                                                                                                                                                                                                        this.alarmIftar = prayerTimesBinding2.ivIftarAlarm;
                                                                                                                                                                                                                                                        this.tvCountry.setSelected(true);
                                                                                                                                                                                                                                                        // These lookups discard their results and have no
                                                                                                                                                                                                                                                        // effect on state.
                                                                                                                                                                                                                                                        getResources().getString(R.string.umm_al_qura);
                                                                                                                                                                                                                                                        getResources().getString(R.string.islamic_university);
                                                                                                                                                                                                                                                        getResources().getString(R.string.muslim_world_league);
                                                                                                                                                                                                                                                        getResources().getString(R.string.egyptian_autority);
                                                                                                                                                                                                                                                        getResources().getString(R.string.north_america);
                                                                                                                                                                                                                                                        // The order must match Hijri months 1 to 12, because
                                                                                                                                                                                                                                                        // lookups use month - 1. Index 8 is ramdan_list,
                                                                                                                                                                                                                                                        // which the Ramadan check compares against.
                                                                                                                                                                                                                                                        this.hijriMonthNames = new String[]{getResources().getString(R.string.muharram), getResources().getString(R.string.safar), getResources().getString(R.string.rabi_ul_awal), getResources().getString(R.string.rabi_ul_thani), getResources().getString(R.string.jumad_al_awal), getResources().getString(R.string.jumad_al_thani), getResources().getString(R.string.rajab), getResources().getString(R.string.shaban), getResources().getString(R.string.ramdan_list), getResources().getString(R.string.shawwal), getResources().getString(R.string.zul_qaadah), getResources().getString(R.string.zul_hajj)};
                                                                                                                                                                                                                                                        int i4 = 0;
                                                                                                                                                                                                                                                        // Each listener class serves three buttons, told
                                                                                                                                                                                                                                                        // apart by the second argument (0, 1 or 2).
                                                                                                                                                                                                                                                        this.cardLocation.setOnClickListener(new AlarmToggleClickListener(this, i4));
                                                                                                                                                                                                                                                        this.alarmFajar.setOnClickListener(new AlarmToggleClickListener2(this, i4));
                                                                                                                                                                                                                                                        this.alarmSunrise.setOnClickListener(new AlarmToggleClickListener3(this, i4));
                                                                                                                                                                                                                                                        this.alarmDhuhr.setOnClickListener(new AlarmToggleClickListener(this, 1));
                                                                                                                                                                                                                                                        this.alarmAsr.setOnClickListener(new AlarmToggleClickListener2(this, 1));
                                                                                                                                                                                                                                                        this.alarmMaghrib.setOnClickListener(new AlarmToggleClickListener3(this, 1));
                                                                                                                                                                                                                                                        this.alarmIsha.setOnClickListener(new AlarmToggleClickListener(this, 2));
                                                                                                                                                                                                                                                        this.alarmSehri.setOnClickListener(new AlarmToggleClickListener2(this, 2));
                                                                                                                                                                                                                                                        this.alarmIftar.setOnClickListener(new AlarmToggleClickListener3(this, 2));
                                                                                                                                                                                                                                                        // The first run is immediate and then every 500 ms.
                                                                                                                                                                                                                                                        // The Timer thread keeps running until timeTicker is
                                                                                                                                                                                                                                                        // cancelled.
                                                                                                                                                                                                                                                        this.timeTicker.scheduleAtFixedRate(new AlarmTimerTask(this), 0L, 500L);
                                                                                                                                                                                                                                                        return (CoordinatorLayout) this.binding.root;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    i3 = R.id.tvTime;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Reached when a header child is missing. i3 then
                                                                                                                                                                                                                        // holds that child's id.
                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(viewFindChildView2.getResources().getResourceName(i3)));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.headerPrayerTimes)));
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    i2 = R.id.tvSunriseTime;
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
                // Carries the missing body child's id out to the shared throw below.
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Focus changes are routed to WindowFocusListener, which holds a reference to this
        // fragment.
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
        new WindowFocusListener(this).onWindowFocusChanged(false);
        // Stops the ticks; a view made again (back from the back stack) starts a new ticker.
        timeTicker.cancel();
        timeTicker = new Timer();
        // The view is already detached here, so the listener is removed from the window's observer.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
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
        try {
            loadCountries();
        } catch (IOException e) {
            e.printStackTrace();
        }
        loadSettings();
        refreshPrayerTimes();

        // Get the current Gregorian year, month, and day
        Date currentDate = new Date();
        int gregYear = currentDate.getYear() + 1900;
        int gregMonth = currentDate.getMonth() + 1;  // Adjust for 0-indexed
        // Adding the offset to the day can give a day beyond the month's length. The JDN formula
        // accepts this and simply carries into the next month.
        int gregDay = currentDate.getDate() + ramadanDayOffset;

        // Convert Gregorian to Hijri
        int JDN;
        int islamicYear;
        // Gregorian dates after 14 October 1582 use the Gregorian Julian Day Number formula, and
        // earlier dates use the other branch. Example: 2024-01-01 gives JDN 2460311. Java integer
        // division truncates toward zero, and the formula relies on this for (gregMonth - 14) / 12
        // being -1 in January and February.
        if ((gregYear > 1582) || ((gregYear == 1582) && (gregMonth > 10)) || ((gregYear == 1582) && (gregMonth == 10) && (gregDay > 14))) {
            JDN = (gregYear + 4800 + (gregMonth - 14) / 12) * 1461 / 4 + (gregMonth - 2 - (gregMonth - 14) / 12 * 12) * 367 / 12 - (gregYear + 4900 + (gregMonth - 14) / 12) / 100 * 3 / 4 + gregDay - 32075;
        } else {
            JDN = 367 * gregYear - (gregYear + 5001 + (gregMonth - 9) / 7) * 7 / 4 + (275 * gregMonth) / 9 + gregDay + 1729777;
        }

        // From here the JDN is converted to a Hijri year, month and day by integer arithmetic. The
        // variable islamicYear holds intermediate day counts until it is reassigned near the end.
        islamicYear = (int) (JDN - 1948440.0f + 10632.0f);
        int N = (islamicYear - 1) / 10631;
        islamicYear = islamicYear - 10631 * N + 354;
        int J = ((10985 - islamicYear) / 5316) * ((50 * islamicYear) / 17719) + (islamicYear / 5670) * ((43 * islamicYear) / 15238);
        islamicYear = islamicYear - ((30 - J) / 15) * ((17719 * J) / 50) - (J / 16) * ((15238 * J) / 43) + 29;
        // islamicMonth is expected to be from 1 to 12. hijriMonthNames is indexed with
        // islamicMonth - 1, so a 0 would throw ArrayIndexOutOfBoundsException.
        int islamicMonth = (24 * islamicYear) / 709;
        int islamicDay = islamicYear - (709 * islamicMonth) / 24;
        // Year = 30 × number of 30-year cycles + year within the cycle − 30.
        islamicYear = 30 * N + J - 30;
        String currLang = requireActivity().getSharedPreferences("languages", Context.MODE_PRIVATE).getString("My_Lang","");
        if (currLang.equals("ar")) {
            tvIslamicDate.setText(toArabicDigits(islamicDay) + " " + hijriMonthNames[islamicMonth - 1] + " " + toArabicDigits(islamicYear));
        } else {
            tvIslamicDate.setText(islamicDay + " " + hijriMonthNames[islamicMonth - 1] + " " + islamicYear);
        }

        // "audio" holds five comma-separated flags, for Fajr, Dhuhr, Asr, Maghrib and Isha. Each
        // flag index maps to prayer list index 0, 2, 3, 4 and 5, which skips Sunrise at 1. The
        // same number becomes the alarm's request code.
        if (!PrefsUtil.getString(requireActivity(), "audio", "").equals("")) {
            String audio = PrefsUtil.getString(requireActivity(), "audio", "");
            String[] values = audio.split(",");

            if (values[0].equals("true")) {
                fajrAlarm = "true";
                fajrAlarmOff = false;
                // Rescheduling on every onStart replaces any earlier alarm with the same request
                // code, because getActivity with an equal intent and code returns the same
                // PendingIntent.
                scheduleAlarm(prayerTimes.get(0), 0);
                alarmFajar.setImageResource(R.drawable.ic_alarm_on);
            } else {
                fajrAlarm = "false";
                fajrAlarmOff = true;
                String fajrTime = prayerTimes.get(0);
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
                String dhuhrTime = prayerTimes.get(2);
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
                String asrTime = prayerTimes.get(3);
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
                String maghribTime = prayerTimes.get(4);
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
                String ishaTime = prayerTimes.get(5);
                cancelAlarm(5);
                alarmIsha.setImageResource(R.drawable.ic_alarm_off);
            }

        }

        // Runs a second time after the alarms are set, reapplying the labels and MainActivity
        // location fields.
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
        // Input must be "H:M" with integer parts, or NumberFormatException is thrown.
        int hours = Integer.parseInt(parts[0]);
        int minute = Integer.parseInt(parts[1]);
        int totalMinutes = minute + minutes;
        int newHours = hours;

        // Adjust the hours and minutes if needed
        if (totalMinutes >= 60) {
            newHours += totalMinutes / 60;
            totalMinutes %= 60;
        }

        // Adjust for negative time
        if (totalMinutes < 0) {
            // Java's / and % truncate toward zero. For -10 minutes this gives hours - 1 and 50.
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
        // Also checks that the value is numeric, so non-digit input throws here. "5" becomes "05",
        // while "05" and "12" are returned unchanged.
        int length = Integer.parseInt(value);
        if (length < 10 && value.length() == 1) {
            return "0"+value;
        }
        return value;
    }

    /**
     * Converts a 24-hour time string (HH:mm) to 12-hour format.
     */
    public static String to12HourTime(String time) {
        String[] actualTime = time.split(":");
        int hour = Integer.parseInt(actualTime[0]);
        // Hour 0 and hour 12 both map to 12. Example: "13:05" becomes "01:05", and "0:30" becomes
        // "12:30". The AM/PM marker is not added here.
        int width = hour % 12;
        width = width != 0 ? width : 12;
        String sttH = width + "";
        String strH = padZero(sttH);
        String strM = padZero(actualTime[1]);

        return strH + ":" + strM;
    }

    /**
     * Parses a latitude string, converting integer-encoded degrees to a Double.
     */
    public Double parseLatitude(String latitude) {
        // Values without a decimal point are read as degrees × 10000. For example, "239167"
        // becomes 23.9167, while "23.9167" is used as given. Non-numeric input throws
        // NumberFormatException.
        Double latD = Double.parseDouble(latitude);
        if (!latitude.contains(".")) {
            latD = latD / 10000;
        } else {
            latD = Double.parseDouble(latitude);
        }
        return latD;
    }

    /**
     * Parses a longitude string, converting integer-encoded degrees to a Double.
     */
    public Double parseLongitude(String longitude) {
        // Same encoding as parseLatitude. For example, "429500" becomes 42.95.
        Double longD = Double.parseDouble(longitude);
        if (!longitude.contains(".")) {
            longD = longD / 10000;
        } else {
            longD = Double.parseDouble(longitude);
        }
        return longD;
    }

    /**
     * Converts an integer's ASCII digits to Arabic-Indic numerals.
     */
    public String toArabicDigits(int value) {
        // Each replacement targets one ASCII digit and inserts a non-ASCII digit, so the order of
        // the calls does not matter. A leading minus sign is kept.
        String valu = "" + value;
        valu = valu.replaceAll("1", "١");
        valu = valu.replaceAll("2", "٢");
        valu = valu.replaceAll("3", "٣");
        valu = valu.replaceAll("4", "٤");
        valu = valu.replaceAll("5", "٥");
        valu = valu.replaceAll("6", "٦");
        valu = valu.replaceAll("7", "٧");
        valu = valu.replaceAll("8", "٨");
        valu = valu.replaceAll("9", "٩");
        valu = valu.replaceAll("0", "٠");
        return valu;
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
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-M-d");
        Date date = inputFormat.parse(dateString);

        // Format the date to get the month abbreviation
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM");
        return outputFormat.format(date);
    }

    /**
     * Cancels any pending alarm for the given prayer index.
     */
    public void cancelAlarm(int num) {
        // This matches the alarm set by scheduleAlarm because it uses the same request code and
        // target activity. Extras are ignored when PendingIntents are compared.
        AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(requireActivity(), AlarmActivity.class);
        // FLAG_IMMUTABLE is required when targeting Android 12 and later, and it must match the
        // flag used in scheduleAlarm.
        PendingIntent pIntent = PendingIntent.getActivity(requireActivity(), num, intent, PendingIntent.FLAG_IMMUTABLE);

        alarmManager.cancel(pIntent);
    }

    /**
     * Schedules an {@link AlarmActivity} to fire at the given prayer time,
     * moving it to the next day when that time has already passed.
     */
    public void scheduleAlarm(String timeString, int num) {
        Date date = new Date();
        String timeHourMinute = timeString;
        String[] timeSplit = timeHourMinute.split(":");

        // timeString is expected as "H:mm" in 24-hour form, as in prayerTimes.
        int hour = Integer.parseInt(timeSplit[0]);
        int minute = Integer.parseInt(timeSplit[1]);

        AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);

        Calendar dateTime = Calendar.getInstance();
        Calendar alarmTime = Calendar.getInstance();
        // Seconds are kept from the current time rather than set to zero, so the alarm can be up
        // to 59 s off the minute.
        alarmTime.set(alarmTime.get(Calendar.YEAR), alarmTime.get(Calendar.MONTH), alarmTime.get(Calendar.DAY_OF_MONTH), hour, minute);
        dateTime.setTime(date);

        // A time already passed today moves to the same time tomorrow, so the alarm never fires
        // immediately for a past prayer.
        if (alarmTime.before(dateTime)) {
            alarmTime.set(Calendar.DATE, alarmTime.get(Calendar.DATE) + 1);
        }

        Intent alarmIntent = new Intent(requireActivity(), AlarmActivity.class);
        // The extra key is spelled "AlramId", and AlarmActivity must read it under that exact
        // name.
        alarmIntent.putExtra("AlramId", num + "");
        alarmIntent.putExtra("name", PrayerCalculator.timeNames.get(num));
        alarmIntent.putExtra("lati", MainActivity.latitude);
        alarmIntent.putExtra("longi", MainActivity.longitude);
        alarmIntent.putExtra("timeZone", MainActivity.timeZone);
        alarmIntent.putExtra("firka", madhab);

        // Request code num gives each prayer its own slot, so setting one prayer's alarm never
        // replaces another's. Setting it again puts this call's extras (the place) in the slot.
        PendingIntent pendingIntent = PendingIntent.getActivity(requireActivity(), num, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // set is a one-shot alarm that the system may deliver inexactly on newer Android versions.
        // It is renewed each time onStart runs.
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);
    }
}
