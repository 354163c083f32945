/*
 * Handles the result of an interstitial load. On success it stores the ad in the static
 * AdManager.interstitialAd, attaches an InterstitialContentCallback built from the same owner,
 * activity, key and shared references, and logs the load against the ad unit. On failure it only
 * resets the full-screen flag. Both outcomes set shown to true, so the flag turns true once the
 * load finishes either way, before any display event.
 */
package ads;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import analytics.AdAnalytics;
import ui.FullScreenAdState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager owner;

    public final Activity activity;

    public final Ref.ObjectRef<String> adUnit;

    public final Ref.BooleanRef shown;
    public final String key;

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");

        Objects.requireNonNull(this.owner);
        Log.d("TrueAdMobClass", "onAdFailedToLoad: ");
        // fullScreenShowing is forced to false, so a failed load never leaves the app recording
        // that an ad is on screen.
        FullScreenAdState.fullScreenShowing = false;
        this.shown.element = true;
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");

        Objects.requireNonNull(this.owner);
        Log.d("TrueAdMobClass", "onAdLoaded: ");
        AdManager.interstitialAd = interstitialAd;
        // The display callback receives the same shown flag and ad unit, so later events update
        // the same state.
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this.owner, this.activity, this.key, this.shown, this.adUnit));
        AdAnalytics analytics = AdAnalytics.getInstance();
        analytics.setAdUnit(this.activity, this.adUnit.element);
        analytics.logLoad();
        this.shown.element = true;
    }

    public InterstitialLoadCallback(final AdManager owner, final Activity activity, final Ref.ObjectRef<String> adUnit, final Ref.BooleanRef shown, final String key) {
        super();
        this.owner = owner;
        this.activity = activity;
        this.adUnit = adUnit;
        this.shown = shown;
        this.key = key;
    }
}
