/*
 * Builds the home screen, which shows the Gregorian and Hijri dates, the current time, the stored
 * city and country, a countdown to the start of Ramadan, two prayer times for a Ramadan day and a
 * random dua from the database. onCreateView binds the views and finds 1 Ramadan as a Gregorian
 * date through HijriConverter, using the stored day adjustment. It then fills the counter and time
 * views from computeRemainingTime, which leaves its parts in the remaining* fields. startCountdown
 * works out the same start date again and hands the time left to a RamadanCountdownTimer. Clicks,
 * dialog choices and location results go to helper listener classes built with this fragment, and
 * the language and location-method dialogs are gated by preference flags.
 */
package app.dua.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ads.BannerAdManager;
import app.binding.FragmentHomeBinding;
import app.dua.db.AppSettings;
import app.dua.db.Dua;
import app.dua.db.PrefsUtil;
import app.jobs.CallbackAdapter;
import app.jobs.LocationCompleteListener;
import app.listener.DialogChoiceListener;
import app.prayer.FragmentHelper;
import app.prayer.PrayerTimes;
import androidx.core.content.ContextCompat;
import hijri.HijriConverter;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * State lives in public fields, and each helper listener and the countdown timer is constructed
 * with this instance.
 */
public class HomeFragment extends Fragment {


    public FragmentHomeBinding binding;
    public Activity activity;


    public int randomDuaIndex;
    public LiveData<Dua> randomDua;
    public ContactDataBase database;
    public AppSettings settings;
    public String tag = "HomeFragmentTag";

    public final Handler handler = new Handler();
    public Runnable updateRunnable;
    public FusedLocationProviderClient locationClient;

    public HijriConverter hijriConverter;
    public Calendar ramadanCalendar;
    public Calendar nowCalendar;
    /**
     * Ramadan start as [year, month 1-based, day], read when building ramadanCalendar; it is empty
     * until the first lookup in onCreateView.
     */
    public int[] hijriDate = new int[0];
    /**
     * Loaded from the "ramadanDayAdjustment" int preference and passed to the HijriConverter
     * lookups; formatIslamicDate also adds it to the day.
     */
    public int dayAdjustment = 0;
    /**
     * Set from computeRemainingTime and used to shift ramadanCalendar; it keeps its value, 2 at
     * first, if that call throws.
     */
    public int daysUntilRamadan = 2;
    public CountDownTimer countDownTimer;
    /**
     * Static, so it is shared by every instance in the process; in this class it is only ever set
     * to true.
     */
    public static boolean gpsDialogShown = false;
    public AlertDialog gpsDialog;
    public ProgressDialog progressDialog;
    /**
     * Signed parts of the last computeRemainingTime result; while Ramadan is still ahead, all of
     * them are zero or negative.
     */
    public long remainingDays;
    public long remainingHours;
    public long remainingMinutes;

    public ImageView ivPremiumActivity;
    public ImageView ivWhatsApp;
    public ImageView ivLocation;
    public TextView tvDate;
    public TextView tvDateIslamic;
    public TextView tvTime;
    public TextView tvMeridiem;
    public TextView tvCountry;
    public TextView tvCity;
    public TextView tvRamadanDay;
    public TextView tvCounterDays;
    public TextView tvCounterHours;
    public TextView tvCounterMinutes;
    public TextView tvCounterSeconds;
    public TextView tvSehriTime;
    public TextView tvIftarTime;
    public MaterialCardView mcvLocation;
    public FloatingActionButton fabAddDay;
    public FloatingActionButton fabRemoveDay;
    public AppCompatButton acbFullCalendar;
    public long remainingSeconds;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reads through the activity field, so onAttach must already have run; the fragment
        // lifecycle calls it before onCreateView.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("language", "");
        // setLanguage stores the value again; with none stored, the device locale stays.
        if (language != null && !language.isEmpty()) {
            setLanguage(language);
        }


        binding = FragmentHomeBinding.inflate(inflater);
        FragmentHelper.setStatusBarColorLightIcons(requireActivity(), requireActivity().getColor(R.color.dark_orange));
        database = ContactDataBase.Companion.getInstance(requireContext());
        settings = new AppSettings(requireActivity());
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity());

        ivPremiumActivity = binding.headerHome.iViewPremiumActivity;
        ivWhatsApp = binding.headerHome.whatsApp;
        ivLocation = binding.headerHome.ivLocation;
        tvDate = binding.headerHome.tvDate;
        tvDateIslamic = binding.headerHome.tvDateIslamic;
        tvTime = binding.headerHome.tvTime;
        tvMeridiem = binding.headerHome.tvMeridiemIndicator;
        tvCountry = binding.bodyHome.tvCountry;
        tvCity = binding.bodyHome.tvCity;
        mcvLocation = binding.bodyHome.mcvLocation;
        fabAddDay = binding.bodyHome.fabAddDay;
        tvRamadanDay = binding.bodyHome.tvRamadanDay;
        fabRemoveDay = binding.bodyHome.fabRemoveDay;
        tvCounterDays = binding.bodyHome.tvCounterDays;
        tvCounterHours = binding.bodyHome.tvCounterHours;
        tvCounterMinutes = binding.bodyHome.tvCounterMinutes;
        tvCounterSeconds = binding.bodyHome.tvCounterSeconds;
        acbFullCalendar = binding.bodyHome.acbFullCalender;
        tvSehriTime = binding.bodyHome.tvSehriTime;
        tvIftarTime = binding.bodyHome.tvIftarTime;

        // Shows the stored adjustment itself, 0 when none is stored.
        tvRamadanDay.setText(PrefsUtil.getInt(requireActivity(), "ramadanDayAdjustment", 0) + "");

        hijriConverter = new HijriConverter();
        ramadanCalendar = Calendar.getInstance();
        nowCalendar = Calendar.getInstance();
        dayAdjustment = PrefsUtil.getInt(requireActivity(), "ramadanDayAdjustment", 0);

        // In 2022 the start is taken from the Hijri year of the next 1 January; in every other
        // year it comes from this year's 1 January.
        if (ramadanCalendar.get(Calendar.YEAR) == 2022) {
            hijriDate = getNextRamadanStart(ramadanCalendar.get(Calendar.YEAR), dayAdjustment);
            Log.d(tag, "updateCurrentTime: " + hijriDate);
        }else
            hijriDate = getRamadanStart(ramadanCalendar.get(Calendar.YEAR), dayAdjustment);

        // The lookup replaces the date and the time is fixed at 19:20:00.000; the month is 1-based
        // in hijriDate and 0-based in Calendar.
        ramadanCalendar.set(Calendar.YEAR, hijriDate[0]);
        ramadanCalendar.set(Calendar.MONTH, hijriDate[1] - 1);
        ramadanCalendar.set(Calendar.HOUR_OF_DAY, 19);
        ramadanCalendar.set(Calendar.MINUTE, 20);
        ramadanCalendar.set(Calendar.SECOND, 0);
        ramadanCalendar.set(Calendar.MILLISECOND, 0);
        ramadanCalendar.set(Calendar.DAY_OF_MONTH, hijriDate[2]);
        // Zeroing seconds and milliseconds on both sides makes the difference a whole number of
        // minutes, so the seconds part comes out as 0 here.
        nowCalendar.set(Calendar.SECOND, 0);
        nowCalendar.set(Calendar.MILLISECOND, 0);
        Date ramadanDate = ramadanCalendar.getTime();
        Date currentDate = nowCalendar.getTime();
        try {
            // Passing the start first makes the difference now minus start, which is positive once
            // Ramadan has begun. Example: 3 days 5 hours after the start, days is 3 and the return
            // value is 4.
            daysUntilRamadan = ( int ) computeRemainingTime(ramadanDate, currentDate);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Moves the date that many days past the start, still at 19:20; in the example above it
        // lands 4 days after 1 Ramadan. Only the first branch below uses the moved date.
        ramadanCalendar.add(Calendar.DAY_OF_MONTH, daysUntilRamadan);
        tvDate.setText(DateFormat.format("dd MMM, yyyy", System.currentTimeMillis()));
        Date date = new Date();
        // Date.getYear counts from 1900 and getMonth from 0, so these give a full year and a
        // 1-based month.
        tvDateIslamic.setText(formatIslamicDate(date.getYear() + 1900,
                date.getMonth() + 1,
                date.getDate()));
        tvTime.setText(DateFormat.format("hh:mm", System.currentTimeMillis()));
        tvMeridiem.setText(DateFormat.format("aa", System.currentTimeMillis()));


        // computeRemainingTime truncates toward zero, so all four parts share the sign of the
        // difference: all zero or positive once the start has passed, all zero or negative before
        // it.
        if (remainingDays >= 0 && remainingHours >= 0 && remainingMinutes >= 0 && remainingSeconds >= 0) {
            tvCounterDays.setText("--");
            tvCounterHours.setText("--");
            tvCounterMinutes.setText("--");
            tvCounterSeconds.setText("--");
            // Prayer times are computed for the shifted date; entries 0 and 4 fill the two time
            // views and then set the hour and minute on ramadanCalendar.
            PrayerTimes prayerTimes = new PrayerTimes(requireActivity(), ramadanCalendar.getTime());
            String[] times = prayerTimes.formatTimes();
            tvSehriTime.setText(times[0]);
            tvIftarTime.setText(times[4]);
            setTimeFromString(ramadanCalendar, times, 0);
            setTimeFromString(ramadanCalendar, times, 4);
        } else {
            tvSehriTime.setText("------");
            tvIftarTime.setText("------");

            // Before the start, the calendar is rebuilt without the shift above, so the counters
            // measure to the start itself.
            ramadanCalendar = Calendar.getInstance();
            nowCalendar = Calendar.getInstance();
            dayAdjustment = PrefsUtil.getInt(requireActivity(), "ramadanDayAdjustment", 0);

            if (ramadanCalendar.get(Calendar.YEAR) == 2022) {
                hijriDate = getNextRamadanStart(ramadanCalendar.get(Calendar.YEAR), dayAdjustment);
                Log.d(tag, "updateCurrentTime: " + hijriDate);
            } else
                hijriDate = getRamadanStart(ramadanCalendar.get(Calendar.YEAR), dayAdjustment);

            ramadanCalendar.set(Calendar.YEAR, hijriDate[0]);
            ramadanCalendar.set(Calendar.MONTH, hijriDate[1] - 1);
            ramadanCalendar.set(Calendar.HOUR_OF_DAY, 19);
            ramadanCalendar.set(Calendar.MINUTE, 20);
            ramadanCalendar.set(Calendar.SECOND, 0);
            ramadanCalendar.set(Calendar.MILLISECOND, 0);
            ramadanCalendar.set(Calendar.DAY_OF_MONTH, hijriDate[2]);
            nowCalendar.set(Calendar.SECOND, 0);
            nowCalendar.set(Calendar.MILLISECOND, 0);
            computeRemainingTime(ramadanCalendar.getTime(), nowCalendar.getTime());
            // Negating turns the negative parts into the time left: 10 days 3 hours ahead gives
            // -10 and -3, shown as 10 and 3.
            tvCounterDays.setText(remainingDays * -1 + "");
            tvCounterHours.setText(remainingHours * -1 + "");
            tvCounterMinutes.setText(remainingMinutes * -1 + "");
            tvCounterSeconds.setText(remainingSeconds * -1 + "");

        }

        // These defaults are shown when no city or country has been stored.
        String cityName = settings.preferences.getString("SettingCityName", "Afif");
        String countryName = settings.preferences.getString("SettingCountryName", "Saudi Arabia");

        tvCity.setText(cityName);
        tvCountry.setText(countryName);

        // A builder with nothing enabled yields a VM policy that detects and penalizes nothing,
        // and it replaces any VM policy set earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        ivWhatsApp.setOnClickListener(new WhatsAppHelpClickListener(this));
        ivPremiumActivity.setOnClickListener(new RamadanMenuClickListener(this, 2));
        ivLocation.setOnClickListener(locationClickListener);
        mcvLocation.setOnClickListener(new RamadanDayClickListener(this, 1));
        acbFullCalendar.setOnClickListener(NavShortcutClickListener.CALENDAR_SHORTCUT);
        // fabRemoveDay takes addDayClickListener, a RamadanMenuClickListener with code 0, and
        // fabAddDay takes removeDayClickListener, a RamadanDayClickListener with code 0.
        fabRemoveDay.setOnClickListener(addDayClickListener);
        fabAddDay.setOnClickListener(removeDayClickListener);
        binding.ivImage3.setOnClickListener(new RamadanMenuClickListener(this, 3));
        binding.ivImage4.setOnClickListener(new RamadanDayClickListener(this, 2));
        binding.ivShare1.setOnClickListener(new DuaActionClickListener(this, 2));
        binding.ivShare2.setOnClickListener(new RamadanMenuClickListener(this, 4));
        binding.headerHome.acivToggle.setOnClickListener(MainNavClickListener.DRAWER_NAV);

        // The subscription flag comes from the default shared preferences; when it is absent or
        // false, the banner loads with the ad unit string resource.
        if (PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("SUBSCRIPTION_PLAN_VALUE", false))
            binding.bannerAdd.setVisibility(View.GONE);
        else
            BannerAdManager.instance.showBanner(binding.bannerAdd, getString(R.string.banner_ads_id), 1);

        // Only the "a" location method runs the GPS check; a missing value counts as "m".
        if( PrefsUtil.getString(requireActivity(), "locationMethod", "m").equals("a")){
            checkGps();
            Log.d(tag, "onCreateView: checkGPS();");
        }
        // The location-method dialog appears on each view creation until the "showOnce" preference
        // becomes true.
        if (!isLocationDialogShown()) {
            showLocationMethodDialog();
            Log.d(tag, "onCreateView: createLocationDialog();");

        }

        // Runs after the counter views have their first values.
        startCountdown();
        binding.ivShare3.setOnClickListener(MainNavClickListener.CALENDAR_NAV);
        binding.idTodayDua.setOnClickListener(new DuaActionClickListener(this, 1));
        binding.ImageViewBtnCopy.setOnClickListener(new RamadanMenuClickListener(this, 1));

        return binding.rootView;
    }



    /**
     * Rebuilds the 1 Ramadan date the same way onCreateView does and starts a timer for the time
     * left to it, minus one day. Example: a start 3 days away gives 2 days' worth of milliseconds.
     */
    public final void startCountdown() {
        ramadanCalendar = Calendar.getInstance();
        dayAdjustment = PrefsUtil.getInt(requireActivity(), "ramadanDayAdjustment", 0);
        Log.d("engDate", "updateCurrentTime: " + ramadanCalendar.get(Calendar.YEAR));

        if (ramadanCalendar.get(Calendar.YEAR) == 2022) {
            hijriDate = getNextRamadanStart(ramadanCalendar.get(Calendar.YEAR), dayAdjustment);
            Log.d(tag, "updateCurrentTime: " + hijriDate);
        }else hijriDate = getRamadanStart(ramadanCalendar.get(Calendar.YEAR), dayAdjustment);

        ramadanCalendar.set(Calendar.YEAR, hijriDate[0]);
        ramadanCalendar.set(Calendar.MONTH, hijriDate[1] - 1);
        ramadanCalendar.set(Calendar.HOUR_OF_DAY, 19);
        ramadanCalendar.set(Calendar.MINUTE, 20);
        ramadanCalendar.set(Calendar.SECOND, 0);
        ramadanCalendar.set(Calendar.MILLISECOND, 0);
        ramadanCalendar.set(Calendar.DAY_OF_MONTH, hijriDate[2]);


        Date ramadanStart = ramadanCalendar.getTime();
        Date currentDate = new Date(System.currentTimeMillis());
        // 24 * 60 * 60 * 1000 is 86,400,000 and fits in an int, so the int product does not
        // overflow before the long subtraction.
        long millis = ramadanStart.getTime() - currentDate.getTime() - 24 * 60 * 60 * 1000;

            // The timer ticks every 1000 ms. The tick and finish handlers live in
            // RamadanCountdownTimer, which gets this fragment.
            // A timer left from an earlier view of this fragment is cancelled first.
            if (countDownTimer != null) countDownTimer.cancel();
            countDownTimer = new RamadanCountdownTimer(this, millis, 1000).start();
        // Only logs the days left in the current Gregorian year, for example 5 on day 360 of a
        // 365-day year; nothing reads the value.
        Calendar calendar = Calendar.getInstance();
        int dayOfTheYear = calendar.get(Calendar.DAY_OF_YEAR);
        int lastDayOfTheYear = new GregorianCalendar(calendar.get(Calendar.YEAR), Calendar.DECEMBER, 31).get(Calendar.DAY_OF_YEAR);
        Log.d(tag, "updateCurrentTime: startTimer" + (lastDayOfTheYear - dayOfTheYear));

    }


    /**
     * Draws a dua id on every resume: nextInt(267) gives 0 to 266, so ids run from 1 to 267.
     */
    @Override
    public void onResume() {
        super.onResume();

        Random random = new Random();
        randomDuaIndex = random.nextInt(267) + 1;

        // This observes with the fragment as owner. The observer of the id drawn on the last
        // resume is removed first, so only the new id shows.
        if (randomDua != null) randomDua.removeObservers(this);
        randomDua = database.getDao().getDuaById(randomDuaIndex);
        // Each Dua emitted for that id is delivered to a CallbackAdapter built with code 5.
        randomDua.observe(this, new CallbackAdapter(this, 5));
    }


    /**
     * Maps each ASCII digit to its Arabic-Indic form in turn; no replacement produces an ASCII
     * digit, so the order of the calls does not matter. Example: 1445 becomes ١٤٤٥, and a minus
     * sign is kept.
     */
    public String toArabicDigits(int num) {

        String digits = "" + num;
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
     * Built in field initializers, so these exist before onCreateView attaches them; each wraps
     * this fragment with a numeric code.
     */
    @SuppressLint("SetTextI18n")
    public final View.OnClickListener addDayClickListener = new RamadanMenuClickListener(this, 0);

    @SuppressLint("SetTextI18n")
    public final View.OnClickListener removeDayClickListener = new RamadanDayClickListener(this, 0);

    public final View.OnClickListener locationClickListener = new DuaActionClickListener(this, 0);


    /**
     * Both dialog listeners receive the same AtomicInteger, which starts at 0, so a value set by
     * one is visible to the other.
     */
    public void showLocationMethodDialog() {
        final AtomicInteger locationMethodId = new AtomicInteger();

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        String[] choices = {getResources().getString(R.string.locate_me), getResources().getString(R.string.set_my_location_manual)};

        builder.setItems(choices, new LocationMethodClickListener(this, locationMethodId));
        builder.setOnDismissListener(new LocationDialogDismissListener(this, locationMethodId));
        builder.show();
    }


    /**
     * Splits target minus start into days, hours, minutes and seconds, stores them in the
     * remaining* fields and returns days plus one. Example: 90,061,000 ms gives 1, 1, 1 and 1 and
     * returns 2. Java's / and % truncate toward zero, so a negative difference gives parts that
     * are all zero or negative.
     */
    public long computeRemainingTime(Date startEvent, Date target) {
        long difference = target.getTime() - startEvent.getTime();

        // 1000 * 60 * 60 * 24 is 86,400,000, which fits in an int, so the divisors do not
        // overflow.
        int days = (int) (difference / (1000 * 60 * 60 * 24));
        long remainder = difference % (1000 * 60 * 60 * 24);
        int hours = (int) (remainder / (1000 * 60 * 60));
        remainder = remainder % (1000 * 60 * 60);
        int minutes = (int) (remainder / (1000 * 60));
        int seconds = (int) (remainder % (1000 * 60) / 1000);
        remainingDays = days;
        remainingHours = hours;
        remainingMinutes = minutes;
        remainingSeconds = seconds;

        return days + 1;

    }


    /**
     * Turns a Gregorian year, 1-based month and day into a Hijri date string, shifted by
     * dayAdjustment days.
     */
    public String formatIslamicDate(int y, int m, int d) {
        String MONTHS_HIJRI[] = {
                getResources().getString(R.string.muharram), getResources().getString(R.string.safar),
                getResources().getString(R.string.rabi_ul_awal),
                getResources().getString(R.string.rabi_ul_thani),
                getResources().getString(R.string.jumad_al_awal),
                getResources().getString(R.string.jumad_al_thani),
                getResources().getString(R.string.rajab), getResources().getString(R.string.shaban),
                getResources().getString(R.string.ramdan_list),
                getResources().getString(R.string.shawwal),
                getResources().getString(R.string.zul_qaadah),
                getResources().getString(R.string.zul_hajj)
        };


        int JD;
        int Z;
        int correction;
        int lunarYear, lunarMonth, lunarDay;


        // d enters the formulas below only as a plain addend, so a day past the end of the month
        // just moves the Julian day number forward by the same amount.
        d = d + dayAdjustment;
        // Julian day number, Gregorian calendar from 15 October 1582, Julian before
        if ((y > 1582) || ((y == 1582) && (m > 10)) || ((y == 1582) && (m == 10) && (d > 14))) {
            JD = ((1461 * (y + 4800 + ((m - 14) / 12))) / 4 + (367 * (m - 2 - 12 * ((m - 14) / 12))) / 12
                    - (3 * ((y + 4900 + ((m - 14) / 12)) / 100)) / 4 + d - 32075);
        } else {
            JD = (367 * y - (7 * (y + 5001 + ((m - 9) / 7))) / 4 + (275 * m) / 9 + d + 1729777);
        }
        // Julian day number to Hijri day, month and year
        JD = ((int) (JD - 1.948440656e6) + 10632);
        Z = ((JD - 1) / 10631);
        JD = JD - 10631 * Z + 354;
        correction = ((10985 - JD) / 5316) * ((50 * JD) / 17719) + (JD / 5670)
                * ((43 * JD) / 15238);

        JD = JD - (((30 - correction) / 15) * ((17719 * correction) / 50))
                - ((correction / 16) * ((15238 * correction) / 43)) + 29;

        // lunarMonth is 1-based here, hence the -1 when indexing MONTHS_HIJRI.
        lunarMonth = ((24 * JD) / 709);
        lunarDay = (JD - (709 * lunarMonth) / 24);
        lunarYear = (30 * Z + correction - 30);
        String date;
        // The digit style follows the "My_Lang" key in the "languages" preferences, which
        // setLanguage writes together with the "language" key.
        SharedPreferences langPref = requireActivity().getSharedPreferences("languages", Context.MODE_PRIVATE);
        String lang = langPref.getString("My_Lang", "");
        // Only the exact value "ar" switches the day and year to Arabic-Indic digits; the month
        // name comes from resources in either case.
        if (lang.equals("ar")) {
            date = "" + toArabicDigits(lunarDay) + " " + MONTHS_HIJRI[lunarMonth - 1] + " " + toArabicDigits(lunarYear);
        } else
            date = "" + lunarDay + " " + MONTHS_HIJRI[lunarMonth - 1] + " " + lunarYear;

        return date;
    }


    /**
     * The result is read as [year, month 1-based, day], and adjuster is passed to both
     * conversions.
     */
    public final int[] getRamadanStart(int englishYear, int adjuster) {
        // Hijri date of 1 January
        int[] hijriDate = hijriConverter.toHijri(englishYear, 1, 1, adjuster);
        // 1 Ramadan of that Hijri year, in Gregorian
        return  hijriConverter.toGregorian(hijriDate[0], 9, 1, adjuster);
    }

    /**
     * Same as getRamadanStart, but based on 1 January of the following Gregorian year.
     */
    public final int[] getNextRamadanStart(int englishYear, int adjuster) {
        // Hijri date of 1 January of the following year

        int[] hijriDate = hijriConverter.toHijri(englishYear + 1, 1, 1, adjuster);
        // 1 Ramadan of that Hijri year, in Gregorian
        return hijriConverter.toGregorian(hijriDate[0], 9, 1, adjuster);
    }

    /**
     * Sets HOUR, the 12-hour field, and MINUTE from the first word of the entry, so AM_PM stays as
     * the calendar already has it. Example: "4:35 am" sets 4 and 35. A first word that is not two
     * numbers joined by a colon throws NumberFormatException or ArrayIndexOutOfBoundsException.
     * The same calendar object is returned.
     */
    public final Calendar setTimeFromString(Calendar calendar, String[] times, int reference) {
        calendar.set(Calendar.HOUR, Integer.parseInt(times[reference].split(" ")[0].split(":")[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(times[reference].split(" ")[0].split(":")[1]));
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity field set here is read in onCreateView and setLanguage.
        activity = (Activity) context;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer is set by startCountdown, which onCreateView runs, and it is cancelled
        // and dropped here along with the pending callback and the location flush.
        handler.removeCallbacks(updateRunnable);
        locationClient.flushLocations();
        countDownTimer.cancel();
        countDownTimer = null;
        // The GPS prompt goes with the screen, so its window is not leaked; the static
        // gpsDialogShown keeps it from being asked again in this process.
        if (gpsDialog != null)
            gpsDialog.dismiss();
    }

    /**
     * With the location permission held, either prompts to turn GPS on or requests the last known
     * location; without it, asks for the permission and returns here once it is granted.
     */
    public void checkGps() {

        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // check if GPS is enabled
            LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            // The prompt appears only when GPS is off and has not yet been shown in this process;
            // otherwise, including GPS off after an earlier prompt, the last known location is
            // requested.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !gpsDialogShown) {
                gpsDialogShown = true;
                if (gpsDialog != null)
                    gpsDialog.dismiss();

                // Checking getActivity first keeps requireActivity from throwing when the fragment
                // has no activity.
                if (getActivity() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle("GPS is disabled");
                    builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Settings", new DialogChoiceListener(this, 2));
                    builder.setNegativeButton("Cancel", new DialogClickListener(this));
                    gpsDialog = builder.create();
                    gpsDialog.show();
                }


            } else {
                // The location result goes to LocationCompleteListener; the language dialog
                // follows until "showLanguageOnce" becomes true.
                locationClient.getLastLocation().addOnCompleteListener(new LocationCompleteListener(this, locationClient));
                if (!isLanguageDialogShown()) {
                    showLanguageDialog();
                }

            }
        } else {
            // The answer arrives in onRequestPermissionsResult with this request code.
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST
            );
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult to pick out this fragment's location
     * request.
     */
    static final int MY_PERMISSIONS_REQUEST = 1340;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a grant re-enters checkGps; a denial or an empty result does nothing, so nothing
        // more happens until checkGps is called again.
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Location permission granted
                checkGps();
            }
        }
    }

    /**
     * Sets the JVM default locale and the locale of the base context's resources, then stores the
     * code under "language" in "myPrefs", which onCreateView reads on the next view creation.
     */
    public final void setLanguage(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        requireActivity().getBaseContext().getResources().updateConfiguration(config, requireActivity().getBaseContext().getResources().getDisplayMetrics());

        // Store the language in SharedPreferences
        SharedPreferences sharedPreferences = activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language", lang);
        editor.apply();
        // The screens that show Arabic digits read the language from here.
        activity.getSharedPreferences("languages", Context.MODE_PRIVATE).edit().putString("My_Lang", lang).apply();
    }


    public final void showLanguageDialog() {
        // Seven labels; the listener gets the position of the chosen label, and no item is checked
        // at first.
        final String[] languages = {"English", "عربي", "اردو", "bahasa Indonesia", "français", "Español", "Melayu"};
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle("Choose Language");
            builder.setSingleChoiceItems(languages, -1, new LanguageOrLocationDialogListener(this, 2));
            AlertDialog dialog = builder.create();
            // ShowOnceDismissListener runs on every dismissal, including a cancel by back press or
            // an outside tap, since the dialog stays cancelable.
            dialog.setOnDismissListener(new ShowOnceDismissListener(this, 1));
            dialog.show();
        }


    }

    // Check if the dialog has been shown before
    public final boolean isLanguageDialogShown() {
        return PrefsUtil.getBoolean(requireActivity(), "showLanguageOnce", false);
    }

    /**
     * Read with a false default, so a missing key lets the location-method dialog show.
     */
    public final boolean isLocationDialogShown() {
        return PrefsUtil.getBoolean(requireActivity(), "showOnce", false);

    }


}
