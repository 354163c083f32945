package app.dua.ui;

import android.app.Activity;

import java.util.TimerTask;

import app.jobs.UiTickRunnable;

/** Timer task that posts work for {@link PrayerTimesFragment} to its UI thread. */
public class AlarmTimerTask extends TimerTask {

    /**
     * Runs on the Timer thread, so UI work must be posted to the main thread.
     */
    public final PrayerTimesFragment owner;

    public AlarmTimerTask(PrayerTimesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // After the fragment detaches, ticks are skipped rather than posted.
        // The activity is read once, as the fragment can detach between two reads.
        Activity activity = owner.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiTickRunnable(this, 3));
        }
    }
}
