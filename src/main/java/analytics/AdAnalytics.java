/*
 * One shared instance tags its log lines with the activity and ad unit last set, so setAdUnit must
 * run before logLoad or logClick.
 */
package analytics;

import android.app.Activity;
import android.util.Log;

/** Logs the ad events of one ad unit. */
public final class AdAnalytics {
    private static final AdAnalytics instance = new AdAnalytics();
    private String adUnit;

    public static AdAnalytics getInstance() {
        return instance;
    }

    public void setAdUnit(Activity activity, String adUnit) {
        // For example, MainActivity with unit "x" gives the tag "MainActivity/x"; before any call
        // the tag is null.
        this.adUnit = activity.getClass().getSimpleName() + "/" + adUnit;
    }

    public void logLoad() {
        Log.d("AdAnalytics", "load " + adUnit);
    }

    public void logClick() {
        Log.d("AdAnalytics", "click " + adUnit);
    }
}
