// Stand-in for Remote Config's metadata client (firebase-config is not served): the preferences that fetch status is kept in, guarded by a lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences preferences;
    public final Object lock = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
