// Stand-in for Remote Config's fetch handler (firebase-config is not served): its metadata client and the back-off steps.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /**
     * Minutes to wait after each throttled fetch in a row.
     */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadataClient metadataClient;

    public ConfigFetchHandler(ConfigMetadataClient metadata) {
        this.metadataClient = metadata;
    }
}
