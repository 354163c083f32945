package util

import android.content.Context

/** View measures of the ad library. */
object ViewBinder {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
