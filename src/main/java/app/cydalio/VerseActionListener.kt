package app.cydalio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.norderix.ramadan_2018.versemoments.VerseOfTheMoment

// Click handler for the verse screen: mode 0 goes back,
// mode 1 reveals the header and hides the other controls, any other mode
// copies the verse texts to the clipboard.
class VerseActionListener(
    val moment: VerseOfTheMoment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            1 -> {
                with(moment.binding) {
                    leftIcon.visibility = View.GONE
                    headerLayout.visibility = View.VISIBLE
                    menuIcon.visibility = View.GONE
                    avatar.visibility = View.GONE
                    iconImage.visibility = View.GONE
                    footerLayout.visibility = View.GONE
                }
            }
            0 -> {
                // Widening to ComponentActivity makes the dispatcher resolve against that type rather than
                // against VerseOfTheMoment.
                val activity: ComponentActivity = moment
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // Joins title, summary and detail with newlines and no trailing newline, so texts
                // "A", "B" and "C" become "A\nB\nC". An empty field leaves an empty line.
                val clipboard = moment.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val copiedData = StringBuilder().apply {
                    append(moment.binding.titleText.text).append('\n')
                    append(moment.binding.summaryText.text).append('\n')
                    append(moment.binding.detailText.text)
                }.toString()
                val clip = ClipData.newPlainText("copied data", copiedData)
                // This replaces whatever clip was already on the clipboard.
                clipboard.setPrimaryClip(clip)
                Toast.makeText(moment, "Copy ", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
