/*
 * Shows a Google native ad inside an inflated template and optionally animates and refreshes it.
 * init inflates the layout named at index 0 of AdsManager.templateViewStyleable, defaulting to the
 * medium template. When this view is inflated from XML, onFinishInflate then caches the child
 * views. setNativeAd fills those views, registers them with the NativeAdView and hands over the
 * ad. setStyles copies a background onto the container and text views, and flipViews swaps two
 * views with animators. setNativeAd and setStyles dereference the cached views with !!, so
 * onFinishInflate must have run before either is called.
 */
package com.telrirex.suhaatechadslibmodule.mediation.templates

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AdsManager
import com.norderix.ramadan_2018.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import styles.AdRefreshTask
import styles.TemplateStyles

class TrueTemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var nativeAdView: NativeAdView? = null
    private var styles: TemplateStyles? = null
    private var templateType: Int = 0
    private var primaryView: TextView? = null
    private var secondaryView: TextView? = null
    private var bodyView: TextView? = null
    private var ctaView: Button? = null
    private var iconView: ImageView? = null
    private var mediaView: MediaView? = null
    private var background: ConstraintLayout? = null
    /**
     * Besides choosing what to inflate, layoutId is what getTemplateTypeName reports on.
     */
    private var layoutId: Int = R.layout.gnt_medium_template_view
    var adsLayout1: LinearLayout? = null
    var adsLayout2: LinearLayout? = null

    init {

        val attributes = context.theme.obtainStyledAttributes(attrs, AdsManager.templateViewStyleable, 0, 0)

        try {
            layoutId = attributes.getResourceId(
                0, R.layout.gnt_medium_template_view)
        } finally {
            attributes.recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(layoutId, this)

    }

    fun setNativeAd(nativeAd: NativeAd, sharedAnimation: Boolean) {

        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        val headline = nativeAd.headline
        val body = nativeAd.body
        val cta = nativeAd.callToAction
        val starRating = nativeAd.starRating
        val icon = nativeAd.icon

        val secondaryText: String?

        nativeAdView!!.callToActionView = ctaView
        nativeAdView!!.headlineView = primaryView
        nativeAdView!!.mediaView = mediaView
        secondaryView!!.visibility = View.VISIBLE
        // The store is shown only when it is non-empty and there is no advertiser. Otherwise a
        // non-empty advertiser wins, and otherwise the text is empty. For example, store "Play"
        // with advertiser "Acme" shows "Acme" and registers the view as advertiserView.
        if (!TextUtils.isEmpty(nativeAd.store) && TextUtils.isEmpty(nativeAd.advertiser)) {
            secondaryText = store
            nativeAdView!!.storeView = secondaryView
        } else if (!TextUtils.isEmpty(advertiser)) {
            secondaryText = advertiser
            nativeAdView!!.advertiserView = secondaryView
        } else {
            secondaryText = ""
        }

        primaryView!!.text = headline
        ctaView!!.text = cta

        if (secondaryText == null) {
            secondaryView!!.visibility = View.GONE
        } else {
            secondaryView!!.text = secondaryText
            secondaryView!!.visibility = View.VISIBLE
        }
        // A missing icon sets the view to GONE, so it takes no space in the layout.
        if (icon != null) {
            iconView!!.visibility = View.VISIBLE
            iconView!!.setImageDrawable(icon.drawable)
        } else {
            iconView!!.visibility = View.GONE
        }

        // The body is filled and registered only through a safe call, so this step is skipped
        // while bodyView is null.
        bodyView?.let { bodyView ->

            bodyView.text = body

            nativeAdView!!.bodyView = bodyView
        }

        // The ad is handed over last, after every asset view is filled and registered.
        nativeAdView!!.setNativeAd(nativeAd)

        if(sharedAnimation){

            // AdRefreshTask receives this view and the main-thread handler and is posted to run
            // 8000 ms later. A new task is scheduled on every animated call.
            val handler = Handler(Looper.getMainLooper())
            val runnable = AdRefreshTask(this, handler)
            handler.postDelayed(runnable, 8000)

            val aniDurtion: Long = 4000

            val endYValue = -100f


            // ABSOLUTE units are pixels, so the media view drifts from y 0 to y -100 px over 4000
            // ms, then REVERSE brings it back over 4000 ms, forever. This is a view animation: it
            // only shifts the drawing, and the layout bounds stay in place.
            val trueAnimation: Animation = TranslateAnimation(
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, endYValue
            )


            trueAnimation.duration = aniDurtion;
            trueAnimation.repeatCount = Animation.INFINITE
            trueAnimation.repeatMode = Animation.REVERSE
            trueAnimation.interpolator = LinearInterpolator()

            mediaView!!.startAnimation(trueAnimation)


        }

    }

    fun setStyles(styles : TemplateStyles?) {
        this.styles = styles

        // The container takes the drawable and each of the three text views a copy of it, as a
        // drawable holds the bounds and callback of one view only. styles must not be null.
        styles!!.background?.let { background!!.background = it

            primaryView?.background = it.constantState?.newDrawable() ?: it

            secondaryView?.background = it.constantState?.newDrawable() ?: it

            bodyView?.background = it.constantState?.newDrawable() ?: it

        }

        // The view is redrawn and remeasured so the new backgrounds show and any padding they
        // bring is taken into account.
        invalidate()
        requestLayout()
    }

    fun flipViews(context: Context, showView: View, hideView: View) {
        try {
            // showView is made visible first, so flip_in animates a view that can actually be seen
            // while flip_out turns hideView away.
            showView.visibility = View.VISIBLE
            val animator1 = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
            animator1.setTarget(hideView)
            val animator2 = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
            animator2.setTarget(showView)



            animator1.start()
            animator2.start()

            // The listener is added after start, but it still fires because the end callback
            // arrives later on the same thread. Any exception here, such as an animator that is
            // not an AnimatorSet, is shown as a toast instead of being thrown.
            animator2.addListener(HideOnEndListener(hideView))

        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only the end callback does anything. An Animator that is cancelled also reports
     * onAnimationEnd, so the view is hidden even then.
     */
    class HideOnEndListener(private val view: View) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Any layout other than the medium or small template maps to an empty string.
     */
    fun getTemplateTypeName(): String {
        return if (layoutId == R.layout.gnt_medium_template_view) {
            "medium_template"
        } else if (layoutId == R.layout.gnt_small_template_view) {
            "small_template"
        } else {
            ""
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Each lookup uses a non-null cast, so a template missing one of these ids, or using a
        // different view type for it, throws as soon as it is inflated.
        nativeAdView = findViewById<View>(R.id.native_ad_view) as NativeAdView
        primaryView = findViewById<View>(R.id.primary) as TextView
        secondaryView = findViewById<View>(R.id.secondary) as TextView
        bodyView = findViewById<View>(R.id.body) as TextView
        ctaView = findViewById<View>(R.id.cta) as Button
        iconView = findViewById<View>(R.id.icon) as ImageView
        mediaView = findViewById<View>(R.id.media_view) as MediaView
        background = findViewById<View>(R.id.background) as ConstraintLayout
        adsLayout1 = findViewById<View>(R.id.adsL1) as LinearLayout
        adsLayout2 = findViewById<View>(R.id.adsL2) as LinearLayout

    }
}
