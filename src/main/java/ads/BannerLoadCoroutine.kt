package ads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.telrirex.suhaatechadslibmodule.mediation.customadview.TrueZBannerView

/**
 * Loads a banner for adId into the banner view's ad container: the loading state shows until the
 * ad arrives; a failed load hides the banner view.
 */
class BannerLoadCoroutine(
    private val adId: String,
    private val adManager: AdManager,
    private val zBannerView: TrueZBannerView,
    private val context: Context,
    private val isLoading: Boolean
) {
    /**
     * Each call builds a new ad view and replaces whatever the container held.
     */
    fun run() {
        val adView = BaseAdView(context)
        adView.setAdUnitId(adId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                zBannerView.updateLoadingState(false)
            }

            // Any load error hides the whole banner view, not only its container.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                zBannerView.visibility = View.GONE
            }
        })
        // The manager points at the newest banner before it has loaded.
        adManager.bannerView = adView
        zBannerView.updateLoadingState(isLoading)
        // Emptied first, so repeated runs never stack banners in the container.
        zBannerView.bindings.adContainer.removeAllViews()
        zBannerView.bindings.adContainer.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
