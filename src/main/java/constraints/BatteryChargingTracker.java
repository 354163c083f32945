/*
 * Reports whether the device is charging. It reads the sticky battery broadcast for the current
 * state and then follows power-connected and power-disconnected broadcasts. A full battery counts
 * as charging.
 */
package constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import tasks.TaskRunner;

/**
 * Whether the device is charging.
 */
public class BatteryChargingTracker extends BroadcastTracker<Boolean> {
    public BatteryChargingTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    public Boolean readState() {
        // With a null receiver, nothing is registered and the last sticky battery intent comes
        // back, or null if there is none.
        Intent battery = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // The status defaults to -1 when absent, which is neither value, so the result is false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public IntentFilter intentFilter() {
        // The actions onBroadcast handles.
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Any action other than power-connected, so power-disconnected, sets false.
        setState(Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()));
    }
}
