/*
 * Resets the AD_INTER_COUNTING_VALUE preference to false, then asks the Mobile Ads SDK to load an
 * interstitial. The key serves as the ad unit id and the owner's context is used for the load. The
 * outcome arrives later on the load callback.
 */
package ads;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts an interstitial load for key. The result is reported through InterstitialLoadCallback,
 * sharing shown and adUnit.
 */
public final class LoadAdRunnable implements Runnable {
    public final Activity activity;
    public final AdManager owner;
    public final String key;
    public final AdRequest adRequest;
    public final Ref.BooleanRef shown;
    public final Ref.ObjectRef<String> adUnit;
    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "context");
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("AD_INTER_COUNTING_VALUE", false).apply();
        Context context = owner.context;
        // owner.context must be set before this runs. A null context fails this check and no load
        // starts, but the preference has already been reset by then.
        Intrinsics.checkNotNull(context);
        InterstitialAd.load(context, key, adRequest, new InterstitialLoadCallback(owner, activity, adUnit, shown, key));
    }

    public LoadAdRunnable(final Activity activity, final AdManager owner, final String key, final AdRequest adRequest, final Ref.BooleanRef shown, final Ref.ObjectRef<String> adUnit) {
        this.activity = activity;
        this.owner = owner;
        this.key = key;
        this.adRequest = adRequest;
        this.shown = shown;
        this.adUnit = adUnit;
    }
}
