/*
 * Reports whether the active network is connected. It reads ConnectivityManager directly, and it
 * reads it again on each connectivity broadcast.
 */
package constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tasks.TaskRunner;

/**
 * Whether a network is connected.
 */
public class NetworkStateTracker extends BroadcastTracker<Boolean> {
    public NetworkStateTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    public Boolean readState() {
        NetworkInfo info = ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // With no active network, the info is null, so the state is false.
        return info != null && info.isConnected();
    }

    @Override
    public IntentFilter intentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onBroadcast(Intent intent) {
        // The broadcast's extras are ignored, and the state is read again from
        // ConnectivityManager.
        setState(readState());
    }
}
