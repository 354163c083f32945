package app.dua.ui;

import android.os.CountDownTimer;
import android.text.format.DateFormat;
import android.util.Log;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Drives the countdown card. Each tick refreshes the date, clock, place and the remaining days,
 * hours, minutes and seconds.
 */
public class RamadanCountdownTimer extends CountDownTimer {
    public final HomeFragment fragment;

    public RamadanCountdownTimer(HomeFragment homeFragment, long j, long j2) {
        super(j, j2);
        this.fragment = homeFragment;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        String str;
        str = this.fragment.tag;
        Log.d(str, "onFinish: ");
        // Visibility 4 is INVISIBLE, which keeps the layout space while the finished view (0 =
        // VISIBLE) replaces it.
        this.fragment.binding.countdownBinding.countdownView.setVisibility(4);
        this.fragment.binding.countdownBinding.finishedView.setVisibility(0);
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        // The update runnable is replaced and posted once the countdown ends.
        homeFragment.updateRunnable = new androidx.emoji2.text.DelayedStep(homeFragment, 5);
        this.fragment.handler.post(this.fragment.updateRunnable);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        String str;
        String str2;
        String str3;
        String str4;
        str = this.fragment.tag;
        Log.d(str, "onTick: " + j);
        this.fragment.binding.countdownBinding.countdownView.setVisibility(0);
        this.fragment.binding.countdownBinding.finishedView.setVisibility(4);
        // Ticks may fire after the fragment detaches. Stopping here keeps requireActivity below
        // from throwing.
        if (this.fragment.getActivity() == null) {
            return;
        }
        new DateFormat();
        this.fragment.tvDate.setText(DateFormat.format("dd MMM, yyyy", System.currentTimeMillis()));
        Date date = new Date();
        HomeFragment homeFragment = this.fragment;
        // Date.getYear counts from 1900 and getMonth from 0, so for example 124 and 2 become 2024
        // and 3.
        homeFragment.tvDateIslamic.setText(homeFragment.formatIslamicDate(date.getYear() + 1900, date.getMonth() + 1, date.getDate()));
        new DateFormat();
        this.fragment.tvTime.setText(DateFormat.format("hh:mm", System.currentTimeMillis()));
        new DateFormat();
        this.fragment.tvMeridiem.setText(DateFormat.format("aa", System.currentTimeMillis()));
        String string = this.fragment.settings.preferences.getString("SettingCityName", "Afif");
        String string2 = this.fragment.settings.preferences.getString("SettingCountryName", "Saudi Arabia");
        this.fragment.tvCity.setText(string);
        this.fragment.tvCountry.setText(string2);
        // Splits the remaining milliseconds into fields. For example, 90061000 ms gives 1 day, 1
        // hour, 1 minute and 1 second.
        long days = TimeUnit.MILLISECONDS.toDays(j);
        long millis = j - TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long millis2 = millis - TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis2);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis2 - TimeUnit.MINUTES.toMillis(minutes));
        // An empty or missing language choice takes the Western-digit branch.
        String string3 = this.fragment.requireActivity().getSharedPreferences("languages", 0).getString("My_Lang", "");
        if (string3.equals("ar")) {
            str4 = this.fragment.tag;
            Log.d(str4, "onTick AR: " + days);
            str3 = this.fragment.tag;
            Log.d(str3, "onTick AR: " + hours);
            str2 = this.fragment.tag;
            Log.d(str2, "onTick AR: " + minutes);
            Log.d(this.fragment.tag, "onTick AR: " + seconds);
            // The narrowing to int is safe, because each field is bounded and days would need
            // millions of years to overflow.
            this.fragment.tvCounterDays.setText(String.valueOf(this.fragment.toArabicDigits((int) days)));
            this.fragment.tvCounterHours.setText(String.valueOf(this.fragment.toArabicDigits((int) hours)));
            this.fragment.tvCounterMinutes.setText(String.valueOf(this.fragment.toArabicDigits((int) minutes)));
            this.fragment.tvCounterSeconds.setText(String.valueOf(this.fragment.toArabicDigits((int) seconds)));
            return;
        }
        Log.d(this.fragment.tag, "onTick else: " + days);
        Log.d(this.fragment.tag, "onTick else: " + hours);
        Log.d(this.fragment.tag, "onTick else: " + minutes);
        Log.d(this.fragment.tag, "onTick else: " + seconds);
        this.fragment.tvCounterDays.setText(String.valueOf(days));
        this.fragment.tvCounterHours.setText(String.valueOf(hours));
        this.fragment.tvCounterMinutes.setText(String.valueOf(minutes));
        this.fragment.tvCounterSeconds.setText(String.valueOf(seconds));
    }
}
