package callbacks;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdsManager;

/** Display callback of an interstitial a titles screen shows on entry: once it closes it is spent. */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Activity activity;

    public FullScreenAdCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AdsCallbacksTag", "Ad dismissed");
        // An interstitial shows only once, so the spent one is dropped and the next show needs a
        // fresh load.
        AdsManager.interstitialAd = null;
    }
}
