// Stand-in for Play Billing's internal logger (no store here): zzo logs a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class zzb {
    public static void zzo(String tag, String message) {
        Log.w(tag, message);
    }
}
