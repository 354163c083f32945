/*
 * Raises the touched TextView above its siblings, then hands every touch event to the moment's
 * handleTouch.
 */
package app.cydalio

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.norderix.ramadan_2018.versemoments.VerseOfTheMoment

class DetailDragListener(
    val moment: VerseOfTheMoment
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val textView = view as TextView
        textView.bringToFront()
        moment.handleTouch(textView, event)
        // Returning true consumes the event, so later move events keep arriving.
        return true
    }
}
