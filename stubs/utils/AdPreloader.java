// Stand-in for the maker's ad library preload entry (no ad network here): it logs the ad unit.
package utils;

import android.content.Context;
import android.util.Log;

public class AdPreloader {
    public static void loadAd(Context context, String adUnitId, boolean a, boolean b, int c, int d, int e, int f, boolean g) {
        Log.d("TrueAdMobClass", "preload " + adUnitId);
    }
}
