package diagnostics;

import android.util.Log;

/**
 * The crash reporter's log, under the tag FirebaseCrashlytics.
 */
public final class AdsManager {
    public static final AdsManager shared = new AdsManager("FirebaseCrashlytics");

    public final String tag;

    public AdsManager(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }
}
