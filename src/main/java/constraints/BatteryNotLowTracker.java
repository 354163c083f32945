/*
 * Tracks whether the battery is not low. The first reading comes from the last sticky battery
 * broadcast, and later updates come from the battery-okay and battery-low broadcasts. The reading
 * counts charging or an unknown status as not low, as well as a charge fraction above 0.15.
 */
package constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import tasks.TaskRunner;

/**
 * Whether the battery is not low: charging, of unknown state, or above 15 percent.
 */
public class BatteryNotLowTracker extends BroadcastTracker<Boolean> {
    public BatteryNotLowTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    public Boolean readState() {
        // Registering a null receiver only returns the last sticky battery intent, and leaves
        // nothing registered.
        Intent battery = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // If both extras are missing, the fraction is -1 / -1 = 1.0, so it reads as not low. With
        // level 10 and scale 100, it is 0.1, which is low unless the battery is charging.
        float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || status == BatteryManager.BATTERY_STATUS_CHARGING
                || level > 0.15f;
    }

    @Override
    public IntentFilter intentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Okay sets true and low sets false, without looking at charging status.
        setState(Intent.ACTION_BATTERY_OKAY.equals(intent.getAction()));
    }
}
