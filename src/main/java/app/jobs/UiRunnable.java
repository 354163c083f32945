/*
 * Holds a deferred action with a target and one argument, with its own set of kinds. Kind 0
 * reports the argument string as SQL with a new empty list. Kind 1 swaps the splash start button
 * for the loading view and shows the version, and kind 2 fulfils a deferred provider exactly once.
 * Kind 3 opens shared preferences lazily, kind 4 stores a memory sample, kind 5 reports an ad
 * failure to the interaction listener, and any other kind loads a banner ad.
 */
package app.jobs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.animation.Animation;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.firebase.perf.util.Timer;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.ArrayList;
import java.util.Objects;

import ads.AdManager;
import components.OptionalValue;
import components.ProviderDefaults;
import config.PreferenceCache;
import gauges.MemorySampler;
import metrics.MemorySample;
import providers.DeferredValue;
import providers.ValueProvider;

// Runs one of several deferred actions, chosen by kind.
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((QueryLoggingDatabase) this.target).queryCallback.onQuery((String) this.argument, new ArrayList(0));
                break;
            case 1:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Animation animation = (Animation) this.argument;
                // The button is hidden first and then given the animation; the version text uses
                // the same Animation object.
                splashActivity.binding.startButton.setVisibility(View.GONE);
                splashActivity.loadingView.setVisibility(View.VISIBLE);
                splashActivity.binding.startButton.setAnimation(animation);
                try {
                    // Reads this package's version name. On NameNotFoundException the trace is
                    // only printed, and the version text and its animation stay unchanged.
                    String versionName = splashActivity.getPackageManager().getPackageInfo(splashActivity.getPackageName(), 0).versionName;
                    splashActivity.binding.versionText.setText(splashActivity.getString(R.string.version) + " " + versionName);
                    splashActivity.binding.versionText.setAnimation(animation);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return;

                }
            case 2:
                // A delegate equal to ProviderDefaults.empty marks an unfulfilled value. Any other
                // delegate means a provider was already supplied, and the call ends in
                // IllegalStateException.
                OptionalValue optional = (OptionalValue) this.target;
                ValueProvider provider = (ValueProvider) this.argument;
                if (optional.delegate == ProviderDefaults.empty) {
                    DeferredValue.Handler handler;
                    // Taking and clearing the handler and setting the delegate happen in one
                    // locked step. onAvailable is called after the lock is released, so the
                    // handler does not run while holding optional's monitor.
                    synchronized (optional) {
                        handler = optional.handler;
                        optional.handler = null;
                        optional.delegate = provider;
                    }
                    handler.onAvailable(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 3:
                PreferenceCache cache = (PreferenceCache) this.target;
                Context context = (Context) this.argument;
                // Preferences are opened only once: an existing instance or a null context leaves
                // the field unchanged.
                if (cache.preferences == null && context != null) {
                    cache.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                    return;
                }
                return;
            case 4:
                MemorySampler memorySampler = (MemorySampler) this.target;
                MemorySample memorySample = memorySampler.sample((Timer) this.argument);
                // A null sample is dropped, so samples holds only successful readings.
                if (memorySample != null) {
                    memorySampler.samples.add(memorySample);
                }
                return;
            case 5:
                AdAdapter adAdapter = (AdAdapter) this.target;
                MoPubErrorCode errorCode = (MoPubErrorCode) this.argument;
                // Without an interaction listener, the error code is not delivered.
                AdLifecycleListener.InteractionListener interactionListener = adAdapter.interactionListener;
                if (interactionListener != null) {
                    interactionListener.onAdFailed(errorCode);
                }
                break;
            default:
                AdManager adManager = (AdManager) this.target;
                AdRequest adRequest = (AdRequest) this.argument;
                BaseAdView bannerView = adManager.bannerView;
                // bannerView must be set before this runs; a null value throws
                // NullPointerException instead of loading an ad.
                Objects.requireNonNull(bannerView);
                bannerView.loadAd(adRequest);
                break;
        }
    }
}
