/*
 * Inflates its binding, then gives the back button and the notes row listeners built from this
 * activity, kind 3 and kind 1.
 */
package com.norderix.ramadan_2018.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.listener.BackClickListener
import app.listener.ScreenClickListener
import com.norderix.ramadan_2018.databinding.ActivityMoreItemBinding

/** The "more" screen: its row opens the saved notes. */
class MoreItemActivity : AppCompatActivity() {

    /**
     * lateinit, assigned in onCreate before any listener is attached.
     */
    lateinit var binding: ActivityMoreItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(BackClickListener(this, 3))
        binding.notesRow.setOnClickListener(ScreenClickListener(this, 1))
    }
}
