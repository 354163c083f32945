/*
 * Drives the home fragment's countdown. Each tick shows the countdown view and refreshes the
 * Gregorian and Islamic dates, the clock, the city and the country. It then splits the remaining
 * milliseconds into days, hours, minutes and seconds, converting them with toArabicDigits when the
 * saved language is ar. On finish it swaps to the finished view and posts a new update runnable on
 * the fragment's handler. Callers in these listeners cancel the fragment's timer before starting a
 * new one, so that only one timer updates the views.
 */
package app.dua.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class RamadanCountdownTimer extends CountDownTimer {
    public final HomeFragment fragment;

    public RamadanCountdownTimer(HomeFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        Log.d(this.fragment.tag, "onFinish: ");
        // INVISIBLE keeps the layout space while the finished view replaces it.
        this.fragment.binding.countdownBinding.countdownView.setVisibility(View.INVISIBLE);
        this.fragment.binding.countdownBinding.finishedView.setVisibility(View.VISIBLE);
        Objects.requireNonNull(fragment);
        // Replaces any earlier runnable on the fragment before it is posted.
        fragment.updateRunnable = new androidx.emoji2.text.DelayedStep(fragment, 5);
        this.fragment.handler.post(this.fragment.updateRunnable);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        Log.d(this.fragment.tag, "onTick: " + millisUntilFinished);
        this.fragment.binding.countdownBinding.countdownView.setVisibility(View.VISIBLE);
        this.fragment.binding.countdownBinding.finishedView.setVisibility(View.INVISIBLE);
        // Visibility is set before this check, so a detached fragment still gets its views
        // toggled; the text updates are skipped because requireActivity below would throw.
        if (this.fragment.getActivity() == null) {
            return;
        }
        this.fragment.tvDate.setText(DateFormat.format("dd MMM, yyyy", System.currentTimeMillis()));
        Date date = new Date();
        // Date.getYear counts from 1900 and getMonth from 0, so the offsets give a full year and a
        // 1-based month; for example getMonth 0 becomes month 1.
        fragment.tvDateIslamic.setText(fragment.formatIslamicDate(date.getYear() + 1900, date.getMonth() + 1, date.getDate()));
        this.fragment.tvTime.setText(DateFormat.format("hh:mm", System.currentTimeMillis()));
        this.fragment.tvMeridiem.setText(DateFormat.format("aa", System.currentTimeMillis()));
        String cityName = this.fragment.settings.preferences.getString("SettingCityName", "Afif");
        String countryName = this.fragment.settings.preferences.getString("SettingCountryName", "Saudi Arabia");
        this.fragment.tvCity.setText(cityName);
        this.fragment.tvCountry.setText(countryName);
        // Each unit is taken out before the next is measured: 90,061,000 ms gives 1 day, leaving
        // 3,661,000 ms, which then gives 1 hour, 1 minute and 1 second.
        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        long millis = millisUntilFinished - TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long millis2 = millis - TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis2);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis2 - TimeUnit.MINUTES.toMillis(minutes));
        // Read on every tick, so a language change shows at the next tick; any value other than
        // ar, including a missing one, takes the plain-digit branch.
        String language = this.fragment.requireActivity().getSharedPreferences("languages", Context.MODE_PRIVATE).getString("My_Lang", "");
        if (language.equals("ar")) {
            Log.d(this.fragment.tag, "onTick AR: " + days);
            Log.d(this.fragment.tag, "onTick AR: " + hours);
            Log.d(this.fragment.tag, "onTick AR: " + minutes);
            Log.d(this.fragment.tag, "onTick AR: " + seconds);
            // The long counts are narrowed to int for toArabicDigits.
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
