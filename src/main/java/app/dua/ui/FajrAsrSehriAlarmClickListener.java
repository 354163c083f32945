package app.dua.ui;

import android.view.View;

import com.norderix.ramadan_2018.R;

/** Alarm toggle click listeners from {@link PrayerTimesFragment} — one kind per prayer alarm. */
public final class FajrAsrSehriAlarmClickListener implements View.OnClickListener {

    /**
     * Kind 0 toggles the Fajr alarm, kind 1 the Asr alarm, and any other value the Sehri alarm.
     * Each waits for extraAlarmOff to be armed before toggling.
     */
    public final int kind;
    public final PrayerTimesFragment owner;

    public FajrAsrSehriAlarmClickListener(PrayerTimesFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // extraAlarmOff is one flag on the owner. Every kind here and every
        // SunriseMaghribIftarAlarmClickListener kind share it, so the single swallowed click can
        // fall on any alarm.
        switch (kind) {
            case 0:
                // This is for Fajr alarm
                if (!owner.extraAlarmOff) {
                    owner.extraAlarmOff = true;
                } else {
                    // If the alarm is off, turn it on
                    if (owner.fajrAlarmOff || owner.fajrAlarm.equals("false")) {
                        owner.fajrAlarm = "true";  // Set the alarm to "true"
                        // Index 0 is used both for the Fajr time and as its alarm id.
                        owner.scheduleAlarm(PrayerTimesFragment.prayerTimes.get(0), 0);  // Schedule it for Fajr
                        owner.alarmFajar.setImageResource(R.drawable.ic_alarm_on);  // Change the icon to "on"
                        // While Fajr is on, Sehri's off path leaves id 0 scheduled.
                        owner.fajrAlarmOff = false;
                    } else {
                        // If the alarm is on, turn it off
                        owner.fajrAlarm = "false";  // Set the alarm to "false"
                        // Sehri's alarm shares id 0, so it stays while Sehri is on.
                        if (owner.sehriAlarmOff) {
                            owner.cancelAlarm(0);  // Cancel the Fajr alarm
                        }
                        owner.alarmFajar.setImageResource(R.drawable.ic_alarm_off);  // Change the icon to "off"
                        // Now a later Sehri off cancels id 0, since the last of the two turned off
                        // does it.
                        owner.fajrAlarmOff = true;
                    }
                }
                break;
            case 1:
                // This is for Asr alarm
                if (!owner.extraAlarmOff) {
                    owner.extraAlarmOff = true;
                } else {
                    // If the alarm is off, turn it on
                    if (owner.asrAlarmOff || owner.asrAlarm.equals("false")) {
                        owner.asrAlarm = "true";  // Set the alarm to "true"
                        // Asr reads and schedules index 3, so prayerTimes needs at least 4
                        // entries.
                        owner.scheduleAlarm(PrayerTimesFragment.prayerTimes.get(3), 3);  // Schedule it for Asr
                        owner.alarmAsr.setImageResource(R.drawable.ic_alarm_on);  // Change the icon to "on"
                        owner.asrAlarmOff = false;
                    } else {
                        // If the alarm is on, turn it off
                        owner.asrAlarm = "false";  // Set the alarm to "false"
                        // Asr's id 3 is its own, so it is cancelled without checking another
                        // alarm.
                        owner.cancelAlarm(3);  // Cancel the Asr alarm
                        owner.alarmAsr.setImageResource(R.drawable.ic_alarm_off);  // Change the icon to "off"
                        owner.asrAlarmOff = true;
                    }
                }
                break;
            default:
                // This is for Sehri alarm
                if (!owner.extraAlarmOff) {
                    owner.extraAlarmOff = true;
                } else {
                    // If the alarm is off, turn it on
                    if (owner.sehriAlarmOff || owner.sehriAlarm.equals("false")) {
                        owner.sehriAlarm = "true";  // Set the alarm to "true"
                        // Sehri reuses index 0, which is also used by Fajr. Scheduling or
                        // cancelling here acts on the same id as that alarm.
                        owner.scheduleAlarm(PrayerTimesFragment.prayerTimes.get(0), 0);  // Schedule it
                        // Sehri's on/off state is shown on its own alarm icon.
                        owner.alarmSehri.setImageResource(R.drawable.ic_alarm_on);  // Change the icon to "on"
                        // From here, Fajr's off path skips cancelling id 0 until Sehri is off too.
                        owner.sehriAlarmOff = false;
                    } else {
                        // If the alarm is on, turn it off
                        owner.sehriAlarm = "false";  // Set the alarm to "false"
                        // Fajr's alarm shares id 0, so it stays while Fajr is on.
                        if (owner.fajrAlarmOff) {
                            owner.cancelAlarm(0);  // Cancel the Sehri alarm
                        }
                        owner.alarmSehri.setImageResource(R.drawable.ic_alarm_off);  // Change the icon to "off"
                        // Now a later Fajr off cancels id 0.
                        owner.sehriAlarmOff = true;
                    }
                }
                break;
        }
    }
}
