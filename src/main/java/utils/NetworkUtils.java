package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The checks the screens run before an ad: whether the device is online, and whether ads are on.
 * Callers check the subscription themselves.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the active network is available and connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager counts as offline instead of throwing.
        NetworkInfo activeNetwork = manager == null ? null : manager.getActiveNetworkInfo();
        // Both checks must hold; a network that is available but still connecting counts as
        // offline.
        return activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
    }

    /** Ads are part of the free app; nothing switches them off, so this is always true. */
    public static boolean isAdsEnabled(Context context) {
        return true;
    }
}
