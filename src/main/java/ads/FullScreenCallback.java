package ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Display callback of an interstitial shown before a screen that reads the "key" extra: once the
 * ad is dismissed it opens destination with key, and the owner loads the next ad.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Class<?> destination;
    public final String key;
    public final AdManager owner;

    public FullScreenCallback(Activity activity, Class<?> destination, String key, AdManager owner) {
        this.activity = activity;
        this.destination = destination;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, destination);
        // The extra is named "key" and its value is the key field.
        intent.putExtra("key", key);
        activity.startActivity(intent);
        // The next ad loads for the static unit id, after the screen is started.
        owner.onAdDismissed(activity, AdManager.interstitialAdUnitId);
    }
}
