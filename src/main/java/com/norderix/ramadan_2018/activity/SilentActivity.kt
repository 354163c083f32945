/*
 * Shows the silent-mode layout through view binding and passes taps on its close button to a
 * ScreenClickListener built with this activity and the code 3.
 */
package com.norderix.ramadan_2018.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.listener.ScreenClickListener
import com.norderix.ramadan_2018.databinding.ActivitySilentBinding

/** The silent-mode screen; its button closes it. */
class SilentActivity : AppCompatActivity() {

    lateinit var binding: ActivitySilentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so any read before this assignment throws.
        binding = ActivitySilentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(ScreenClickListener(this, 3))
    }
}
