package androidx.fragment.app;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Shared one-line helpers. */
public final class w0_2 {
    /** The capabilities of the active network, or null when there is none. */
    public static NetworkCapabilities f(ConnectivityManager connectivityManager) {
        return connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
    }
}
