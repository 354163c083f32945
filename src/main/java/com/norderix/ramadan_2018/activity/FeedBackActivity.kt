/*
 * Builds the feedback screen by hand. It inflates the layout with no parent, finds the views by
 * id, packs them into a CalendarStyles holder, sets the root as content and then attaches the back
 * and send listeners.
 */
package com.norderix.ramadan_2018.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CalendarStyles
import app.listener.BackClickListener
import app.listener.DuaActionListener
import com.norderix.ramadan_2018.R

/** The feedback form: Send mails the message with the device's details (DuaActionListener 1). */
class FeedBackActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val REQUEST_CODE = 1
    }

    /** Variant 0: the message in rangeStyle, Send in headerStyle, back in todayStyle, the title in monthStyle. */
    lateinit var binding: CalendarStyles

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parent drops the root's layout params; setContentView gives it new ones.
        val root = layoutInflater.inflate(R.layout.activity_feedback, null, false) as ConstraintLayout
        // The !! makes a layout lacking backButton or sendButton fail at once, while the message
        // and title lookups may yield null.
        val backButton = root.findViewById<ImageView>(R.id.backButton)!!
        val sendButton = root.findViewById<Button>(R.id.sendButton)!!
        // Positional slots must match the CalendarStyles constructor order; the ones this layout
        // does not fill get null.
        binding = CalendarStyles(root, root.findViewById<EditText>(R.id.messageText), sendButton, null, backButton,
            null, null, root.findViewById<TextView>(R.id.titleText))
        setContentView(root)
        // Each listener is built from this activity and a kind number.
        backButton.setOnClickListener(BackClickListener(this, 2))
        sendButton.setOnClickListener(DuaActionListener(this, 1))
    }
}
