package ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Display callback of an interstitial shown before a titles screen: once the ad is dismissed it
 * opens destination with requestCode under key, and the owner loads the next ad.
 */
public final class TitlesAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final Class<?> destination;
    public final String key;
    public final int requestCode;
    public final AdManager owner;

    public TitlesAdCallback(Activity activity, Class<?> destination, String key, int requestCode, AdManager owner) {
        this.activity = activity;
        this.destination = destination;
        this.key = key;
        this.requestCode = requestCode;
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intent intent = new Intent(activity, destination);
        // Here key names the extra and requestCode is its int value, unlike FullScreenCallback,
        // where key is the value.
        intent.putExtra(key, requestCode);
        activity.startActivity(intent);
        // The next ad loads for the static unit id, after the screen is started.
        owner.onAdDismissed(activity, AdManager.interstitialAdUnitId);
    }
}
