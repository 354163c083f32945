package app.jobs;

import app.dua.ui.AlarmTimerTask;

/**
 * Work that a timer thread posts to the UI thread, chosen by mode. Mode 3 is the prayer-times
 * screen's tick (AlarmTimerTask): it refreshes the clock, the times, the highlighted prayer and the
 * countdown.
 */
public final class UiTickRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public UiTickRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Only mode 3 has work. Any other mode throws, so a new mode needs its own case.
        switch (mode) {
            case 3:
                ((AlarmTimerTask) target).owner.refreshPrayerTimes();
                break;
            default:
                throw new IllegalStateException("No UI tick for mode " + mode);
        }
    }
}
