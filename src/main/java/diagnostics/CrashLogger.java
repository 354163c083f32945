/*
 * Logs to Android Log under a fixed tag. Each method forwards the message at debug, info or warn
 * level, and shared uses the FirebaseCrashlytics tag.
 */
package diagnostics;

import android.util.Log;

/**
 * The crash reporter's log, under the tag FirebaseCrashlytics.
 */
public final class CrashLogger {
    public static final CrashLogger shared = new CrashLogger("FirebaseCrashlytics");

    public final String tag;

    public CrashLogger(String tag) {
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
