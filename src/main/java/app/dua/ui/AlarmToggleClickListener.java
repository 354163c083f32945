package app.dua.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norderix.ramadan_2018.R;

import java.util.ArrayList;

import app.viewmodel.LocationViewModel;
import app.prayer.FragmentHelper;

/**
 * Click listeners from {@link PrayerTimesFragment}: location change (kind 0), Dhuhr alarm (kind 1)
 * and Isha alarm (other kinds).
 */
public final class AlarmToggleClickListener implements View.OnClickListener {

    /**
     * kind 0 changes the location, kind 1 toggles the Dhuhr alarm, and any other value toggles the
     * Isha alarm.
     */
    public final int kind;
    public final PrayerTimesFragment owner;

    public AlarmToggleClickListener(PrayerTimesFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // While extraAlarmOff is false, the first click only arms the flag and toggles
                // nothing. WindowFocusListener also sets it to true when the window gains focus.
                if (!owner.extraAlarmOff) {
                    owner.extraAlarmOff = true;
                } else {
                    // Toggle the DHUHR alarm
                    if (owner.dhuhrAlarmOff || owner.dhuhrAlarm.equals("false")) {
                        // If the alarm is off, switch it to "true"
                        owner.dhuhrAlarm = "true";
                        // Schedule the alarm with the Dhuhr time from prayerTimes list
                        owner.scheduleAlarm(PrayerTimesFragment.prayerTimes.get(2), 2);
                        // Set the icon to show the alarm is on
                        owner.alarmDhuhr.setImageResource(R.drawable.ic_alarm_on);
                        owner.dhuhrAlarmOff = false;
                    } else {
                        // If the alarm is on, switch it to "false"
                        owner.dhuhrAlarm = "false";
                        // Cancel the alarm for Dhuhr
                        owner.cancelAlarm(2);
                        // Set the icon to show the alarm is off
                        owner.alarmDhuhr.setImageResource(R.drawable.ic_alarm_off);
                        owner.dhuhrAlarmOff = true;
                    }
                }
                break;
            default:
                if (!owner.extraAlarmOff) {
                    owner.extraAlarmOff = true;
                } else {
                    // Toggle the ISHA alarm
                    if (owner.ishaAlarmOff || owner.ishaAlarm.equals("false")) {
                        // If the alarm is off, turn it on
                        owner.ishaAlarm = "true";
                        // Schedule the alarm with the ISHA time from prayerTimes list
                        owner.scheduleAlarm(PrayerTimesFragment.prayerTimes.get(5), 5);
                        // Set the icon to show the alarm is on
                        owner.alarmIsha.setImageResource(R.drawable.ic_alarm_on);
                        owner.ishaAlarmOff = false;

                    } else {
                        // If the alarm is on, turn it off
                        owner.ishaAlarm = "false";
                        // Cancel the alarm for ISHA
                        owner.cancelAlarm(5);
                        // Set the icon to show the alarm is off
                        owner.alarmIsha.setImageResource(R.drawable.ic_alarm_off);
                        owner.ishaAlarmOff = true;


                    }
                }
                break;
            case 0:
                {
                    FragmentActivity requireActivity = owner.requireActivity();
                    // The location change is flagged on the activity-scoped view model before
                    // CountryFragment opens, so observers that share the activity can react to it.
                    new ViewModelProvider(requireActivity).get(LocationViewModel.class).locationChanged.setValue(Boolean.TRUE);
                    // The alarm choices are stored now: the screen the pick returns to starts
                    // before this one stops, and reads them in its onStart.
                    new WindowFocusListener(owner).onWindowFocusChanged(false);
                    FragmentHelper.showFullScreenFragment(
                            owner.requireActivity(), new CountryFragment());
                    break;
                }
        }
    }
}
