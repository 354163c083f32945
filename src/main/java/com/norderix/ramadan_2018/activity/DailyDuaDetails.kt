/*
 * Shows one dua looked up by id. The id from the intent feeds a DAO query on the ContactDataBase
 * instance, and this activity observes that query for its lifecycle. The back, share and copy
 * buttons each get a listener built from this activity and a kind number.
 */
package com.norderix.ramadan_2018.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.media2.player.TargetCallback
import app.listener.BackClickListener
import app.listener.DuaActionListener
import app.listener.ScreenClickListener
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.database.ContactDataBase
import databinding.DailyDuaDetailsBinding

/**
 * Today's dua: the dua whose _id Home or the categories screen chose, sent as the extra
 * "TodayDua", with buttons to share and to copy it.
 */
class DailyDuaDetails : AppCompatActivity() {

    companion object {
        @JvmField
        val REQUEST_CODE = 0

        @JvmField
        val DEFAULT_POSITION = 0
    }

    lateinit var binding: DailyDuaDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.duastatusbar)
        binding = DailyDuaDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An intent without "TodayDua" falls back to id 1.
        val duaId = intent.getIntExtra("TodayDua", 1)
        // With this activity as lifecycle owner, the callback gets the query result while the
        // screen is active and is removed when it is destroyed.
        ContactDataBase.getInstance(this).dao.getDuaById(duaId).observe(this, TargetCallback(this, 1))

        binding.imgBack.setOnClickListener(BackClickListener(this, 1))
        binding.imgShare.setOnClickListener(DuaActionListener(this, 0))
        binding.imgCopy.setOnClickListener(ScreenClickListener(this, 0))
    }
}
