// Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf is not served): keeps the outcome of the last remote-config fetch.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public boolean lastFetchActivated;
    public Exception lastFetchError;

    /**
     * A fetch finished; activated tells whether new values took effect.
     */
    public static void fetchFinished(RemoteConfigManager manager, Boolean activated) {
        manager.lastFetchActivated = Boolean.TRUE.equals(activated);
        manager.lastFetchError = null;
    }

    /**
     * A fetch failed.
     */
    public static void fetchFailed(RemoteConfigManager manager, Exception exception) {
        manager.lastFetchError = exception;
    }
}
