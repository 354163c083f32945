/*
 * Keeps one app-open ad cached for the process and shows it when the app comes to the foreground.
 * Activity callbacks record the activity in front, and the process-wide ON_START event reads a
 * preference, then either shows the cached ad over that activity or requests a new one. A cached
 * ad counts only for four hours after loading, so a stale one is replaced rather than shown.
 */
package com.norderix.ramadan_2018.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norderix.ramadan_2018.R;

import java.util.Date;

import app.dua.db.PrefsUtil;

import ads.AppOpenFullScreenCallback;

public class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    /**
     * Static, so every instance of the manager shares it.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;
    public Application application;

    public AppOpenAdManager(Application application)
    {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd()
    {
        // Skips the request while a fresh ad is cached, so a usable ad is not replaced.
        if (isAdAvailable())
        {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback()
        {
            @Override
            public void onAdLoaded(AppOpenAd ad)
            {
                appOpenAd = ad;
                // Stamped on arrival, so the four-hour window runs from load time, not show time.
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {

            }
        };

        AdRequest request = new AdRequest.Builder().build();
        int orientation = Configuration.ORIENTATION_PORTRAIT;
        AppOpenAd.load(application, application.getResources().getString(R.string.app_open_ads_id), request, orientation, loadCallback);
    }

    public boolean isAdAvailable() {
        // 4 * 3600000 ms is 14,400,000 ms, four hours; an ad loaded five hours ago gives
        // 18,000,000, which fails the test.
        boolean dateDifference = (new Date()).getTime() - loadTime < (4 * 3600000);
        return appOpenAd != null && dateDifference;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        // Reads a stored flag that is true when never written; false turns off both showing and
        // loading. It dereferences currentActivity, so a started or resumed activity must already
        // be recorded.
        boolean hasAppOpenAd = PrefsUtil.getBoolean(currentActivity.getApplicationContext(), "showAppOpenAd", true);
        if (hasAppOpenAd)
        {
            // While an ad is on screen and still fresh, loadAd returns at once, so this branch
            // then does nothing.
            if (isShowingAd || !isAdAvailable())
                loadAd();
            else
            {
                // the ad is only shown when the app was installed from Google Play
                boolean isGP = false;
                try {
                    Context context = currentActivity;
                    ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getApplicationInfo().packageName, 0);
                    // Comparing from the constant side also gives false when no installer is
                    // recorded and the call returns null.
                    isGP = "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(appInfo.packageName));
                } catch (PackageManager.NameNotFoundException e) {
                    // isGP stays false here, so control goes to loadAd, which returns early
                    // because the cached ad is still fresh.
                    e.printStackTrace();
                }
                if (isGP) {
                    AppOpenFullScreenCallback adCallback = new AppOpenFullScreenCallback(this);
                    appOpenAd.setFullScreenContentCallback(adCallback);
                    appOpenAd.show(currentActivity);
                } else
                    loadAd();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed; the next start or resume sets it again.
        currentActivity = null;
    }
}
