/*
 * Receives display events for an interstitial whose load succeeded and keeps the shared state
 * consistent. Showing the ad clears AdManager.interstitialAd and raises
 * FullScreenAdState.fullScreenShowing, while a dismissal or a failed show lowers that flag again.
 * The shown and adUnit references are the same objects the load callback holds, so both callbacks
 * write one flag and read one ad unit. Only a dismissal calls back into AdManager, passing the key
 * this callback was built with.
 */
package ads;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import analytics.AdAnalytics;
import ui.FullScreenAdState;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Handles one interstitial's display events. It updates the shared fullScreenShowing flag, the
 * shown flag and analytics.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdManager owner;

    public final Activity activity;
    public final String key;
    public final Ref.BooleanRef shown;

    public final Ref.ObjectRef<String> adUnit;

    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Objects.requireNonNull(this.owner);
        Log.d("TrueAdMobClass", "onAdDismissedFullScreenContent: ");
        FullScreenAdState.fullScreenShowing = false;
        this.owner.onAdDismissed(this.activity, this.key);
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        Objects.requireNonNull(this.owner);
        Log.d("TrueAdMobClass", "onAdFailedToShowFullScreenContent: ");
        // A failed show does not call onAdDismissed, so the owner is not notified; only the shared
        // flags change.
        FullScreenAdState.fullScreenShowing = false;

        this.shown.element = true;
    }

    public void onAdImpression() {
        super.onAdImpression();
        Objects.requireNonNull(this.owner);
        Log.d("TrueAdMobClass", "onAdImpression: ");
    }

    public void onAdShowedFullScreenContent() {

        this.shown.element = true;
        // The shared ad is cleared once it is on screen, so a later show attempt finds null and
        // cannot reuse it.
        AdManager.interstitialAd = null;
        FullScreenAdState.fullScreenShowing = true;
    }

    public InterstitialContentCallback(final AdManager owner, final Activity activity, final String key, final Ref.BooleanRef shown, final Ref.ObjectRef<String> adUnit) {
        super();
        this.owner = owner;
        this.activity = activity;
        this.key = key;
        this.shown = shown;
        this.adUnit = adUnit;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdAnalytics analytics = AdAnalytics.getInstance();
        // The click is attributed to the ad unit held in adUnit.
        analytics.setAdUnit(this.activity, this.adUnit.element);
        analytics.logClick();
    }
}
