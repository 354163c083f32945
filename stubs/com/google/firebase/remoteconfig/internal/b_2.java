// Stand-in for Remote Config's metadata client (firebase-config is not served): the preferences a that fetch status is kept in, guarded by the lock b.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
