/*
 * Decides from the active network's downstream bandwidth whether to show ads, either by loading a
 * banner into a TrueZBannerView or by showing a dialog tied to an activity. Both methods read and
 * change the shared mutable companion state currentBanner and appContext. A missing network, or
 * any failure reading it, counts as slow. showBanner routes zPriorityType through PriorityIndexMap
 * and loads only on branch 1. showDialogBanner gives currentBanner a fresh Dialog, prepares it,
 * then shows or dismisses it depending on AdManager.interstitialAd.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import com.telrirex.suhaatechadslibmodule.mediation.customadview.TrueZBannerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.scheduling.TaskRunnable

@SuppressLint("StaticFieldLeak")
class BannerAdManager {
    // Maps the 1-based priority type to its branch in showBanner
    private object PriorityIndexMap {
        @JvmField
        val priorityIndices: IntArray
        init {
            // Sized from the types() enum values; the mapping sends types() index 0 to branch 1, 2 to 2
            // and 1 to 3.
            val mapping = IntArray(android.support.v4.media.BannerPriorities.types().size)
            mapping[0] = 1
            mapping[2] = 2
            mapping[1] = 3
            priorityIndices = mapping
        }
    }

    companion object {
        @JvmField
        var currentBanner: AdManager? = null

        @JvmField
        val instance: BannerAdManager = BannerAdManager()

        @JvmField
        var appContext: Context? = null
    }

    fun showBanner(zBannerView: TrueZBannerView, bannerAdId: String, zPriorityType: Int) {
        val capabilities: NetworkCapabilities? = androidx.fragment.app.SharedHelpers.activeNetworkCapabilities(
            com.google.android.gms.ads.internal.client.ClientHelpers.requireSystemService(appContext, Context.CONNECTIVITY_SERVICE, "null cannot be cast to non-null type android.net.ConnectivityManager") as ConnectivityManager
        )
        // Only load when downstream bandwidth is at least 2 Mbps
        val isFastConnection = try {
            val downstreamKbps = capabilities!!.linkDownstreamBandwidthKbps
            capabilities.linkUpstreamBandwidthKbps
            // Integer division: 1999 Kbps gives 1 and is rejected, while 2000 Kbps gives 2 and
            // passes.
            downstreamKbps / 1000 >= 2
        } catch (e: Exception) {
            // A null capabilities makes the !! throw, so having no active network lands here and
            // counts as slow.
            false
        }
        if (isFastConnection) {

            // zPriorityType 1 reads index 0 and reaches branch 1, which loads. Types 2 and 3 map
            // to branches 3 and 2 and return without loading. Values below 1 or past the array
            // size throw.
            when (PriorityIndexMap.priorityIndices[zPriorityType - 1]) {
                1 -> {
                    val adManager = currentBanner
                    if (adManager != null) {
                        // Throws if appContext is null, because this sits outside the try, which
                        // only catches Resources.NotFoundException.
                        val context = appContext!!
                        try {
                            // launch returns at once, so the try covers only starting the
                            // coroutine; BannerLoadCoroutine runs later on the main thread, after
                            // showBanner has returned.
                            CoroutineScope(Dispatchers.Main).launch {
                                BannerLoadCoroutine(bannerAdId, adManager, zBannerView, context, true).run()
                            }
                            return
                        } catch (e: Resources.NotFoundException) {
                            e.printStackTrace()
                            return
                        }
                    } else {
                        return
                    }

                }
                else -> return
            }
        } else {
            // Only the slow path hides the view; the other returns leave its visibility unchanged.
            zBannerView.setVisibility(View.GONE)
        }
    }

    fun showDialogBanner(activity: Activity) {
        val capabilities: NetworkCapabilities? = androidx.fragment.app.SharedHelpers.activeNetworkCapabilities(
            com.google.android.gms.ads.internal.client.ClientHelpers.requireSystemService(appContext, Context.CONNECTIVITY_SERVICE, "null cannot be cast to non-null type android.net.ConnectivityManager") as ConnectivityManager
        )
        // Same 2 Mbps test as in showBanner; with a slow or absent network this method does
        // nothing.
        val isFastConnection = try {
            val downstreamKbps = capabilities!!.linkDownstreamBandwidthKbps
            capabilities.linkUpstreamBandwidthKbps
            downstreamKbps / 1000 >= 2
        } catch (e: Exception) {
            false
        }

        if (isFastConnection) {
            val adManager = currentBanner
            if (adManager != null) {
                // Each call replaces the dialog on the shared currentBanner with a new one for
                // this activity, and does so before prepare runs.
                adManager.dialog = Dialog(activity)
                adManager.prepare(activity)
                // With interstitialAd null, the dialog is built and dismissed at once instead of
                // shown.
                if (AdManager.interstitialAd == null) {
                    adManager.dialog.dismiss()
                } else {
                    adManager.dialog.show()
                    // One second after the dialog is shown, TaskRunnable runs on the main
                    // thread with argument 6.
                    Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(adManager, activity, 6), 1000L)
                }
            }
        }
    }
}
