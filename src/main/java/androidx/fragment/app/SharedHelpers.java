package androidx.fragment.app;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Small shared helpers that the toString methods and the network check call.
 */
public final class SharedHelpers {
    /**
     * Returns the whole builder's text, not just the appended part, and the builder is changed.
     */
    public static String appendToString(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The capabilities of the active network, or null when there is none. */
    public static NetworkCapabilities activeNetworkCapabilities(ConnectivityManager connectivityManager) {
        // These ConnectivityManager calls need the network state permission.
        return connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
    }
}
