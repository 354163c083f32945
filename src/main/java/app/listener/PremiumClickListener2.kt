/*
 * Handles clicks on the premium screen, with the mode fixed at construction deciding the action.
 * Mode 0 goes to MainActivity, sometimes through an interstitial ad first. Mode 1 selects the
 * annual plan and restyles the plan rows. Any other mode opens a help page and closes the screen.
 */
package app.listener

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.core.content.ContextCompat
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.activity.MainActivity
import com.norderix.ramadan_2018.activity.PremiumActivity
import com.norderix.ramadan_2018.services.BindService
import ads.AdManager
import ads.BannerAdManager
import app.jobs.ParamRunnable
import coroutines.a0_2
import utils.NetworkUtils

class PremiumClickListener2(private val activity: PremiumActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(sender: View) {
        when (mode) {
            0 -> {
                val b = activity
                // An ad is tried only when the network is up, ads are enabled and no subscription
                // flag is stored; a missing flag counts as unsubscribed.
                if (NetworkUtils.isNetworkAvailable(b) && NetworkUtils.isAdsEnabled(b) && !PreferenceManager.getDefaultSharedPreferences(b).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) {
                    b.getSharedPreferences("myPrefs", 0).edit().run {
                        putString("AD_SHOWING_PLACE", "PREMIUM_CLOSE")
                        apply()
                    }
                    // This line needs BannerAdManager to hold a non-null app context.
                    val c: Context = BannerAdManager.appContext!!
                    val connectivityManager = c.getSystemService("connectivity") as ConnectivityManager
                    connectivityManager.activeNetworkInfo
                    val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    var isFastNetworkDown = false
                    try {
                        // Null capabilities throw here and are caught, leaving the link slow.
                        // Integer division puts the cut-off at 2000 kbps: 1999 / 1000 = 1 is slow,
                        // while 2000 / 1000 = 2 is fast.
                        val downSpeed = capabilities!!.linkDownstreamBandwidthKbps
                        capabilities.linkUpstreamBandwidthKbps
                        if (downSpeed / 1000 >= 2) {
                            isFastNetworkDown = true
                        }
                    } catch (e: Exception) {
                        // no capabilities: treated as a slow network
                    }
                    //Dialog showing
                    val adManager = BannerAdManager.currentBanner
                    // The ad path needs both a fast link and a current banner manager, whose
                    // dialog is created for this activity before prepare runs.
                    if (isFastNetworkDown && adManager != null) {
                            adManager.dialog = Dialog(b)
                            adManager.prepare(b)
                            // With no interstitial loaded, navigation happens at once; otherwise
                            // the dialog shows and ParamRunnable runs on the main looper after
                            // 1000 ms.
                            if (AdManager.interstitialAd == null) {
                                adManager.dialog.hide()
                                b.startActivity(Intent(b, MainActivity::class.java))
                            } else {
                                adManager.dialog.show()
                                Handler(Looper.getMainLooper()).postDelayed(ParamRunnable(adManager, b, MainActivity::class.java, 4), 1000L)
                            }
                    } else {
                        // A slow or unknown link shows no ad: go straight on.
                        b.startActivity(Intent(b, MainActivity::class.java))
                    }
                    // Set after either ad branch, but not when the outer checks fail.
                    BindService.adStatus = 1
                } else {
                    b.startActivity(Intent(b, MainActivity::class.java))
                }
            }

            // Stores the annual plan in both preference keys and a0_2.g0, then ticks and
            // highlights the annual row and greys the other two.
            1 -> {  //SwitchSubscription

                //update UI
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("PREMIUM_VALUE", "ANNUAL_PREMIUM_VALUE").apply()
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("PREMIUM_STATUS", "ANNUAL_PREMIUM_VALUE").apply()
                a0_2.g0 = "ANNUAL_PREMIUM_VALUE"
                activity.binding.annualTick.visibility = View.VISIBLE
                activity.binding.firstPlanTick.visibility = View.GONE
                activity.binding.secondPlanTick.visibility = View.GONE
                activity.selectedPlan = 2
                activity.binding.annualPlanLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.textcolorbluedark))
                activity.binding.firstPlanLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.graydark))
                activity.binding.secondPlanLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.graydark))
                // The button reads SUBSCRIBED only when the stored button text equals the annual
                // value; a missing key never matches.
                val b = PreferenceManager.getDefaultSharedPreferences(activity).getString("SUBSCRIBED_BUTTON_TEXT", "") == "ANNUAL_PREMIUM_VALUE"
                activity.binding.subscribeButton.text = if (b) "SUBSCRIBED" else "SUBSCRIBE"
            }
            else -> { //ManageBtn
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/googleplay/answer/7018481?hl=en&co=GENIE.Platform%3DAndroid"))
                activity.startActivity(browserIntent)
                activity.finish()
            }
        }
    }

}
