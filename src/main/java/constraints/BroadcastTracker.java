/*
 * Links a tracker's state to system broadcasts. startTracking registers one shared receiver for
 * the subclass's intentFilter. Each non-null matching intent goes to onBroadcast, which sets the
 * state. stopTracking unregisters that same receiver.
 */
package constraints;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tasks.TaskRunner;

/**
 * A tracker fed by broadcasts: while tracking, each matching broadcast goes to onBroadcast.
 */
public abstract class BroadcastTracker<T> extends ConstraintTracker<T> {
    /**
     * One receiver instance is kept so that stopTracking can unregister exactly what startTracking
     * registered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                onBroadcast(intent);
            }
        }
    };

    public BroadcastTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    public abstract IntentFilter intentFilter();

    public abstract void onBroadcast(Intent intent);

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, intentFilter());
    }

    @Override
    public void stopTracking() {
        // Android throws IllegalArgumentException when a receiver that is not registered is
        // unregistered, so call this only after startTracking.
        appContext.unregisterReceiver(receiver);
    }
}
