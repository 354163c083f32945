/*
 * Inflates its binding, then hands the back button and the language row to listeners built from
 * this activity: ScreenClickListener kind 2 for back, BackClickListener kind 5 for the row.
 */
package com.norderix.ramadan_2018.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.listener.BackClickListener
import app.listener.ScreenClickListener
import com.norderix.ramadan_2018.databinding.ActivitySettingBinding

/** The settings screen: its row opens the dua translation language picker. */
class SettingActivity : AppCompatActivity() {

    lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ScreenClickListener(this, 2))
        binding.languageRow.setOnClickListener(BackClickListener(this, 5))
    }
}
