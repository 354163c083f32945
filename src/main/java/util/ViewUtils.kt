package util

import android.content.Context

/** View measures of the ad library. */
object ViewUtils {
    /**
     * Not rounded: 3 dp at density 2.5 gives 7.5 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
