package app.dua.ui;

import android.view.ViewTreeObserver;

import app.dua.db.PrefsUtil;

/** Window focus-change listener from {@link PrayerTimesFragment}. */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    /**
     * Arms extraAlarmOff when the window gains focus, and saves the alarm flags when focus is
     * lost.
     */
    public final PrayerTimesFragment owner;

    public WindowFocusListener(PrayerTimesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // If there is focus, check if the extra alarm is off
            if (!owner.extraAlarmOff) {
                // Set extraAlarmOff to false if it's currently off
                owner.extraAlarmOff = false;
            }
            // Now set extraAlarmOff to true
            owner.extraAlarmOff = true;
        } else {
            // If focus is lost, prepare to store the alarm settings
            StringBuilder audioSettings = new StringBuilder();
            // Append the settings for each alarm
            audioSettings
                    .append(owner.fajrAlarm)
                    .append(",")
                    .append(owner.dhuhrAlarm)
                    .append(",")
                    .append(owner.asrAlarm)
                    .append(",")
                    .append(owner.maghribAlarm)
                    .append(",")
                    .append(owner.ishaAlarm);
            // Store the audio settings in preferences only if the activity is not null
            if (owner.getActivity() != null) {
                // When the fragment is detached, nothing is saved.
                PrefsUtil.putString(owner.getActivity(), "audio", audioSettings.toString());
            }
        }
    }
}
