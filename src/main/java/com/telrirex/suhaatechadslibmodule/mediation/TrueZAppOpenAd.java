/*
 * Tracks the current activity through activity callbacks and, on each process start event,
 * schedules an app-open ad attempt one second later on the main thread. showAdIfAvailable always
 * finishes by calling loadAd, which builds a new load callback, stores it in loadCallback and
 * passes it with a default AdRequest to AppOpenAd.load.
 */
package com.telrirex.suhaatechadslibmodule.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public  final class TrueZAppOpenAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public  AppOpenAd appOpenAd = null;
    /**
     * Replaced on every loadAd call, so each request gets the newest instance.
     */
    public  AppOpenAd.AppOpenAdLoadCallback loadCallback = null;

    public  Activity currentActivity;


    /**
     * Only read here; while true, showAdIfAvailable goes straight to loadAd.
     */
    public  boolean isShowingAd = false;


    public  final void loadAd() {
        if (this.appOpenAd != null) {
            // the context is always null here, so this throws
            Intrinsics.checkNotNullParameter(null, "context");
        }
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(null, "context");
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Intrinsics.checkNotNullParameter(null, "context");
            }
        };

        if (this.appOpenAd != null) {
            this.showAdIfAvailable();
        }

        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(null
                , null
                , request,  1
                , Objects.requireNonNull(this.loadCallback));
    }

    public  final void showAdIfAvailable() {
        if (!this.isShowingAd && this.appOpenAd != null) {
            // the context is always null here, so this throws
            Intrinsics.checkNotNullParameter(null, "context");
        }
        // Runs whether or not the show branch was entered, so each show attempt is followed by a
        // load.
        loadAd();
    }

    @Override
    public  void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public  void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed; the next start or resume sets it again.
        currentActivity = null;
    }

    @Override
    public  void onActivityPaused(Activity activity) {
    }

    @Override
    public  void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public  void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public  void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public  void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public  final void onStart() {
        // The handler is bound to the main looper, so showAdIfAvailable runs on the UI thread 1000
        // ms after the foreground event, outside the lifecycle dispatch itself.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showAdIfAvailable(),1000L);
    }
}
