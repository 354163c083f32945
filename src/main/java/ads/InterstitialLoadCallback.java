package ads;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import analytics.AdAnalytics;
import ui.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Receives the result of one interstitial load and publishes the ad through
 * AdManager.interstitialAd.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager owner;

    public final Activity activity;

    public final Ref.ObjectRef<String> listener;

    public final Ref.BooleanRef callback;
    public final String key;

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");

        Objects.requireNonNull(this.owner);
        Log.d("TrueAdMobClass", "onAdFailedToLoad: ");
        // On failure AdManager.interstitialAd is left as it was.
        ViewBinder.fullScreenShowing = false;
        // shown is set on every outcome. It marks the load attempt as finished, not that an ad
        // appeared.
        this.callback.element = true;
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");

        Objects.requireNonNull(this.owner);
        Log.d("TrueAdMobClass", "onAdLoaded: ");
        AdManager.interstitialAd = interstitialAd;
        // The display callback receives the same AdState and AdKeyHolder, so later events update
        // the same state.
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this.owner, this.activity, this.key, this.callback, this.listener));
        AdAnalytics instance2 = AdAnalytics.getInstance();
        instance2.setAdUnit(this.activity, this.listener.element);
        instance2.logLoad();
        this.callback.element = true;
    }

    public InterstitialLoadCallback(final AdManager owner, final Activity activity, final Ref.ObjectRef<String> listener, final Ref.BooleanRef callback, final String key) {
        super();
        this.owner = owner;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
        this.key = key;
    }
}
