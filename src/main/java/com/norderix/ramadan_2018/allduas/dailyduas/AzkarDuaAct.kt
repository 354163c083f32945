package com.norderix.ramadan_2018.allduas.dailyduas

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.HorizontalCategoriesAdapter
import app.duas.ItemClickListener
import app.duas.MainItem
import app.listener.BackClickListener
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.databinding.ActivityAzkarDuaBinding

/**
 * The daily-dua categories: a strip of the eleven categories; a tap opens the category's chapter
 * titles (AzkarDuasShow, extra "azkarduas" = 1 to 11).
 */
class AzkarDuaAct : AppCompatActivity(), ItemClickListener {

    companion object {
        const val count = 0
    }

    lateinit var binding: ActivityAzkarDuaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.duastatusbar)
        binding = ActivityAzkarDuaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // In the order of AzkarDuasShow's categories 1 to 11; the names are replaced by the
        // localised ones as the rows bind.
        val names = resources.getStringArray(R.array.daily_dua_categories)
        // Ids start at 1, so the array's first entry is category 1 and the eleventh is 11. Adding
        // or reordering entries changes which category each row opens.
        val items = names.mapIndexed { index, name -> MainItem(index + 1, "", "", name, "", R.drawable.dua_category) }
        // Horizontal and not reversed, so the strip scrolls sideways in array order.
        binding.rvCategories.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCategories.adapter = HorizontalCategoriesAdapter(this, items, this)
        binding.imgBack.setOnClickListener(BackClickListener(this, 8))
    }

    /** position is the 1-based category the strip reports. */
    override fun onItemClick(position: Int) {
        // The position is passed on unchecked, so a value outside 1 to 11 reaches AzkarDuasShow as
        // it is.
        startActivity(Intent(this, AzkarDuasShow::class.java).putExtra("azkarduas", position))
    }
}
