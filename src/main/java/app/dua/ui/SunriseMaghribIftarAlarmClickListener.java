package app.dua.ui;

import android.view.View;

import com.norderix.ramadan_2018.R;

/** Alarm toggle click listeners from {@link PrayerTimesFragment} — one kind per prayer alarm. */
public final class SunriseMaghribIftarAlarmClickListener implements View.OnClickListener {

    /**
     * Kind 0 toggles the Sunrise alarm, kind 1 the Maghrib alarm, and any other value the Iftar
     * alarm. The first click after extraAlarmOff is false only arms the flag.
     */
    public final int kind;
    public final PrayerTimesFragment owner;

    public SunriseMaghribIftarAlarmClickListener(PrayerTimesFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // extraAlarmOff is one flag on the owner. Every kind here and every
        // FajrAsrSehriAlarmClickListener kind share it, so the single swallowed click can fall on
        // any alarm.
        switch (kind) {
            case 0:
                // This is for Sunrise alarm
                if (!owner.extraAlarmOff) {
                    owner.extraAlarmOff = true;
                } else {
                    // If the alarm is off, turn it on
                    if (owner.sunriseAlarmOff || owner.sunriseAlarm.equals("false")) {
                        owner.sunriseAlarm = "true";  // Set the alarm to "true"
                        // Sunrise reads and schedules index 1, its own row and alarm id.
                        owner.scheduleAlarm(PrayerTimesFragment.prayerTimes.get(1), 1);  // Schedule it for Sunrise
                        owner.alarmSunrise.setImageResource(R.drawable.ic_alarm_on);  // Change the icon to "on"
                        // Sunrise shares its id with no other alarm here, so this and the off path
                        // below act alone.
                        owner.sunriseAlarmOff = false;
                    } else {
                        // If the alarm is on, turn it off
                        owner.sunriseAlarm = "false";  // Set the alarm to "false"
                        // Id 1 is not shared, so it is cancelled unconditionally.
                        owner.cancelAlarm(1);  // Cancel the Sunrise alarm
                        owner.alarmSunrise.setImageResource(R.drawable.ic_alarm_off);  // Change the icon to "off"
                        owner.sunriseAlarmOff = true;
                    }
                }
                break;
            case 1:
                // This is for Maghrib alarm
                if (!owner.extraAlarmOff) {
                    owner.extraAlarmOff = true;
                } else {
                    // If the alarm is off, turn it on
                    if (owner.maghribAlarmOff || owner.maghribAlarm.equals("false")) {
                        owner.maghribAlarm = "true";  // Set the alarm to "true"
                        // Maghrib uses index 4, so prayerTimes needs at least 5 entries.
                        owner.scheduleAlarm(PrayerTimesFragment.prayerTimes.get(4), 4);  // Schedule it for Maghrib
                        owner.alarmMaghrib.setImageResource(R.drawable.ic_alarm_on);  // Change the icon to "on"
                        // While Maghrib is on, Iftar's off path leaves id 4 scheduled.
                        owner.maghribAlarmOff = false;
                    } else {
                        // If the alarm is on, turn it off
                        owner.maghribAlarm = "false";  // Set the alarm to "false"
                        // Iftar's alarm shares id 4, so it stays while Iftar is on.
                        if (owner.iftarAlarmOff) {
                            owner.cancelAlarm(4);  // Cancel the Maghrib alarm
                        }
                        owner.alarmMaghrib.setImageResource(R.drawable.ic_alarm_off);  // Change the icon to "off"
                        // Now a later Iftar off cancels id 4, since the last of the two turned off
                        // does it.
                        owner.maghribAlarmOff = true;
                    }
                }
                break;
            default:
                // This is for Iftar alarm
                if (!owner.extraAlarmOff) {
                    owner.extraAlarmOff = true;
                } else {
                    // If the alarm is off, turn it on
                    if (owner.iftarAlarmOff || owner.iftarAlarm.equals("false")) {
                        owner.iftarAlarm = "true";  // Set the alarm to "true"
                        // Iftar shares index 4 and that alarm id with Maghrib. Its state is shown
                        // on its own alarm icon.
                        owner.scheduleAlarm(PrayerTimesFragment.prayerTimes.get(4), 4);  // Schedule it
                        owner.alarmIftar.setImageResource(R.drawable.ic_alarm_on);  // Change the icon to "on"
                        // From here, Maghrib's off path skips cancelling id 4 until Iftar is off
                        // too.
                        owner.iftarAlarmOff = false;
                    } else {
                        // If the alarm is on, turn it off
                        owner.iftarAlarm = "false";  // Set the alarm to "false"
                        // Maghrib's alarm shares id 4, so it stays while Maghrib is on.
                        if (owner.maghribAlarmOff) {
                            owner.cancelAlarm(4);  // Cancel the Iftar alarm
                        }
                        owner.alarmIftar.setImageResource(R.drawable.ic_alarm_off);  // Change the icon to "off"
                        // Now a later Maghrib off cancels id 4.
                        owner.iftarAlarmOff = true;
                    }
                }
                break;
        }
    }
}
