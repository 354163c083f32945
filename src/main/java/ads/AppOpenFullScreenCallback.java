package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.norderix.ramadan_2018.utils.AppOpenAdManager;

/**
 * Display callback of an app-open ad: while it is on screen the manager shows no other one; once it
 * is dismissed, or fails to show, the manager drops it and loads the next.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;

    public AppOpenFullScreenCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The flag is static, so it covers every manager instance.
        AppOpenAdManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before loadAd, so the spent ad is never shown again.
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show is handled as a dismissal: the flag is reset and the next ad loads.
        onAdDismissedFullScreenContent();
    }
}
