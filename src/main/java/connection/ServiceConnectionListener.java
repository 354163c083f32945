/*
 * Logs when a binding to a service connects or drops and does nothing with the binder.
 * onServiceDisconnected comes when the service's process is lost, not after an unbind.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/** The Application's connection to BindService; BindService's binder carries nothing to read. */
public final class ServiceConnectionListener implements ServiceConnection {
    public final Context context;

    public ServiceConnectionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d("ServiceConnection", "connected to " + name);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d("ServiceConnection", "disconnected from " + name);
    }
}
