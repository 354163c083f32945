/*
 * Inflates a banner template into this FrameLayout and lets a BannerStyles background be applied
 * to its adLoaded row. The layout comes from index 0 of AdsManager.templateBannerStyleable,
 * defaulting to gnt_banner_template_view. onFinishInflate caches adLoadedView, and setStyles then
 * depends on that field being set.
 */
package com.telrirex.suhaatechadslibmodule.mediation.templates

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import ads.AdsManager
import com.norderix.ramadan_2018.R
import styles.BannerStyles

class TrueBannerTemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var styles: BannerStyles? = null
    var adLoadedView: LinearLayout? = null
    private var layoutId: Int = R.layout.gnt_banner_template_view


    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, AdsManager.templateBannerStyleable, 0, 0)

        try {
            layoutId = attributes.getResourceId(
                0, R.layout.gnt_banner_template_view)
        } finally {
            attributes.recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the template directly as a child, with no extra
        // wrapper view.
        inflater.inflate(layoutId, this)

    }

    fun setStyles(styles : BannerStyles?) {
        this.styles = styles
        // Both styles and adLoadedView must be non-null here. A null background leaves the row's
        // current background unchanged.
        styles!!.background?.let { adLoadedView!!.background = it }

        invalidate()
        requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        adLoadedView = findViewById<View>(R.id.adLoaded) as LinearLayout


    }
}
