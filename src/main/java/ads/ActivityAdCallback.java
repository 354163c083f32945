/*
 * Runs when a full-screen ad closes. It opens the destination activity, tells the owning AdManager
 * the ad was dismissed, and records the dismissal in the default shared preferences.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ActivityAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Class<?> destination;
    public final AdManager owner;

    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        this.activity.startActivity(new Intent(this.activity, this.destination));
        // The owner is notified under AdManager.interstitialAdUnitId, not under a caller-supplied key.
        this.owner.onAdDismissed(this.activity, AdManager.interstitialAdUnitId);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
        SharedPreferences.Editor editor = preferences.edit();
        // AD_VALUE_CHECK is set to true after every dismissal. apply() writes it to disk
        // asynchronously, but the in-memory preferences hold the new value as soon as this
        // returns.
        editor.putBoolean("AD_VALUE_CHECK", true);
        editor.apply();
    }

    public void onAdImpression() {
        super.onAdImpression();
    }

    public ActivityAdCallback(final Activity activity, final Class<?> destination, final AdManager owner) {
        super();
        this.activity = activity;
        this.destination = destination;
        this.owner = owner;
    }
}
