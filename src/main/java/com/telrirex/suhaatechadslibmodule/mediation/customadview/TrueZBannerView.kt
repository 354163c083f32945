/*
 * Builds a styled banner container and switches which of its two children is visible. Inflating
 * the binding adds the child views, then four values from AdsManager.bannerStyleable (background
 * color, corner radius, stroke color, stroke width) become a GradientDrawable on bannerLayout.
 * After that, updateLoadingState is the only entry point. It checks connectivity afresh on every
 * call and then shows either the shimmer placeholder or the ad container, or neither when offline.
 * The visibility state lives only in the two child views, so the result of the latest call wins.
 */
package com.telrirex.suhaatechadslibmodule.mediation.customadview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norderix.ramadan_2018.R
import binding.TrueZBannerViewBinding
import ads.AdsManager
import shape.BorderStyle
import util.ViewUtils

class TrueZBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    lateinit var bindings: TrueZBannerViewBinding

    init {
        // attachToParent is true, so the inflated views become children of this ConstraintLayout.
        // This must happen before any bindings field is read.
        bindings = TrueZBannerViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Add the custom attributes
        val attributes = context.theme.obtainStyledAttributes(attrs, AdsManager.bannerStyleable, 0, 0)

        val shimmer = bindings.shimmerLoader

        // Indices 0 to 3 are positions within AdsManager.bannerStyleable, not attribute ids.
        // Missing attributes fall back to a white background, corner 0, teal_200 stroke color and
        // stroke width 0.
        val bgColor = attributes.getColor(0, ContextCompat.getColor(context, R.color.white))
        val bgCorner = attributes.getInt(1, 0)
        val bStrokeColor = attributes.getColor(2, ContextCompat.getColor(context, R.color.teal_200))
        val bStrokeWidth = attributes.getInt(3, 0)
        // All four reads must happen before recycle, because a recycled TypedArray cannot be read
        // again.
        attributes.recycle()
        val bStroke = BorderStyle(context, bStrokeColor, bStrokeWidth)
        val drawable = GradientDrawable()
        drawable.setColor(bgColor)
        // bgCorner is stored as an int and passed through ViewUtils.dpToPx. Its result becomes the
        // corner radius, so the default of 0 gives square corners.
        drawable.cornerRadius = ViewUtils.dpToPx(context, bgCorner)
        // The stroke uses the width and color exposed by BorderStyle rather than the raw attribute
        // values.
        drawable.setStroke(bStroke.width, bStroke.color)
        bindings.bannerLayout.background = drawable
    }

    fun updateLoadingState(isLoading: Boolean) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // On Q and above, the device counts as connected only if the active network has a Wi-Fi,
        // Ethernet or cellular transport. With no active network the capabilities are null, so the
        // result is false.
        val isNetworkConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            networkCapabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } ?: false
        } else {
            // Before Q, the code falls back to NetworkInfo, and a network that is still connecting
            // already counts as connected.
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
        }
        // Outcomes: online and loading shows only the shimmer; online and not loading shows only
        // the ad; offline hides both whatever isLoading is.
        if(isNetworkConnected) {
            if (isLoading) {
                bindings.shimmerLoader.visibility = View.VISIBLE
                bindings.adContainer.visibility = View.GONE
            } else {
                if(!isLoading){
                    bindings.shimmerLoader.visibility = View.GONE
                    bindings.adContainer.visibility = View.VISIBLE
                }
            }
        } else {
                bindings.shimmerLoader.visibility = View.GONE
                bindings.adContainer.visibility = View.GONE
        }
        }

        }
