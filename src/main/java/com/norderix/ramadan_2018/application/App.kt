/*
 * Sets up ads and a bound service when the application process starts. onCreate first gives
 * BannerAdManager this application and a new AdManager, then starts the Mobile Ads SDK with the
 * shared AdMobInitListener. It checks the active network and preloads the interstitial and banner
 * units only when online. Last, it binds BindService through a ServiceConnectionListener and
 * creates an AppOpenAdManager.
 */
package com.norderix.ramadan_2018.application

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.services.BindService
import com.norderix.ramadan_2018.utils.AppOpenAdManager
import com.google.android.gms.ads.MobileAds
import ads.AdManager
import ads.BannerAdManager
import ads.AdMobInitListener
import utils.AdPreloader
import connection.ServiceConnectionListener

open class App : Application() {
    @JvmField
    var appLogTag = "AppCLass"

    override fun onCreate() {
        super.onCreate()
        // The application context outlives every activity, so the banner manager can hold it
        // before any screen exists.
        BannerAdManager.appContext = this;
        BannerAdManager.currentBanner  = AdManager(this);
        var initListener = AdMobInitListener.INSTANCE;
        MobileAds.initialize(this, initListener)
        MobileAds.initialize(this,initListener)

        val connectivityManager  = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Stays false when there is no active network or its capabilities are null, so ads are
        // then not preloaded.
        var isOnline = false
        // On Q and later, only Wi-Fi, cellular or Ethernet transport counts as online; an active
        // network with any other transport leaves isOnline false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivityManager?.run {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                    isOnline = when {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
            }
        } else {
            // if network is in connected or connecting state
            connectivityManager?.run {
                // Below Q, a network that is still connecting also counts as online, so preloading
                // may start before the link carries data.
                connectivityManager.activeNetworkInfo?.run {
                    if (isConnectedOrConnecting) {
                        isOnline = true
                    }
                }
            }
        }

        // Offline at startup, both preloads are skipped and onCreate does not try them again.
        if(isOnline==true) {
            AdPreloader.loadAd(this, applicationContext.getString(R.string.interstitial_ads_id), true, true, 100, 100, 0, 1, true)
            AdPreloader.loadAd(this, applicationContext.getString(R.string.banner_ads_id), true, true, 100, 100, 0, 1, true)
        }
        val connection = ServiceConnectionListener(this@App);
        // With BIND_AUTO_CREATE, the service is created if needed and kept running while this
        // binding lasts.
        val intent = Intent(applicationContext, BindService::class.java)
        //declare action
        intent.action = "org.crazyit.service.BIND_SERVICE"
        // binding the service
        bindService(intent, connection, BIND_AUTO_CREATE)
        // App-open ads follow the activities and the process coming to the foreground.
        AppOpenAdManager(this)
    }

    companion object {
        const val NONE = 0
    }
}
