/*
 * Builds Trackers on the Robolectric application and exercises two of its trackers: the charging
 * tracker, reached through contextProvider, and the battery-not-low tracker, reached through
 * appInfoProvider. A list records what the charging listener hears. Each broadcast reaches the
 * listener only after the main looper is idled.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.DefaultTaskRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackersTest {

    @Test
    public void trackersFollowTheDeviceBroadcastsUntilTheLastListenerLeaves() {
        Application app = RuntimeEnvironment.getApplication();
        Trackers trackers = new Trackers(app, new DefaultTaskRunner());
        BatteryChargingTracker charging = (BatteryChargingTracker) trackers.contextProvider;
        List<Boolean> heard = new ArrayList<>();
        charging.listeners.add(heard::add);
        charging.startTracking();

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // Robolectric queues the broadcast on the main looper, and idling runs the receiver, so
        // true is recorded before the disconnect is sent.
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), heard);

        // With its only listener gone, the tracker is expected to stop following broadcasts, so
        // the later connect adds nothing to heard.
        charging.removeListener(charging.listeners.iterator().next());
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), heard);

        // A discharging battery at 10 percent is low.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Level 10 of scale 100 while discharging must read as low, so readState reports false.
        assertFalse(((BatteryNotLowTracker) trackers.appInfoProvider).readState());
    }
}
