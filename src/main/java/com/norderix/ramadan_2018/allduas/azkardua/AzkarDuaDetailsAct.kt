/*
 * Runs a tap counter over a pager of duas for one chapter, read from the chapter_id extra, where 1
 * is morning and 2 is evening. onCreate sets the title, the adapter and the click listeners. The
 * page callback resets the counter and shows the new page's target, picked by page index from
 * morningCounts or eveningCounts. advanceIfDone takes a target and a count; once they match, it
 * loads the next target, vibrates through vibrateOnDone and moves the pager on.
 */
package com.norderix.ramadan_2018.allduas.azkardua

import kotlin.jvm.internal.Ref
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.database.applocalization.NotesDataBase
import app.listener.CategoryClickAction
import app.listener.DuaActionListener
import coroutines.DuaProvider
import app.duas.NavigationClickListener as DuaNavigationClickListener
import app.ramadan.listeners.DuaActionListener as DuaCardClickListener
import app.ramadan.listeners.DuaAdapter as DuaPagerAdapter
import app.binding.DuaDetailsBinding

class AzkarDuaDetailsAct : AppCompatActivity() {

    lateinit var binding: DuaDetailsBinding
    /**
     * Taps made on the current page. It is reset to 0 whenever the page changes or advances.
     */
    @JvmField var count: Int = 0
    /**
     * Target for the current page. advanceIfDone overwrites it first with its max argument, then
     * with the next page's target.
     */
    @JvmField var maxCount: Int = 0
    /**
     * 1-based number of the selected page, always pageIndex + 1.
     */
    @JvmField var position: Int = 0
    /**
     * 0-based index of the selected page. It is used to pick targets from the count lists.
     */
    @JvmField var pageIndex: Int = 0
    /**
     * Per-page targets for chapter 1, by page index. There are 24 entries, so indexes 0 to 23 have
     * a target.
     */
    @JvmField val morningCounts = arrayOf(
        1, 3, 1, 1, 1,
        4, 1, 3, 3, 7,
        1, 1, 3, 3,
        3, 3, 100, 3,
        100, 1, 1, 1,
        10, 100
    )
    /**
     * Per-page targets for any chapter other than 1. There are 22 entries, indexes 0 to 21.
     */
    @JvmField val eveningCounts = arrayOf(
        1, 3, 1, 1, 1,
        4, 1, 3, 3, 7,
        1, 1, 3, 3, 3,
        100, 3, 100,
        1, 1, 10, 100
    )

    @JvmField var logTag: String = "AzkarDuaDetailsActivity"
    /** 1 for the morning azkar, 2 for the evening azkar. */
    private var chapterId = 1

    companion object{

        const val defaultValue = 0



    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.statusBarColor = ContextCompat.getColor(this,R.color.duastatusbar)
        binding = DuaDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        NotesDataBase.getInstance(this)

        // Boxed so that the page callback and the click listeners all read the same chapter value.
        // It stays 1 when no extras arrive.
        var chapter = Ref.IntRef()
        chapter.element=1

        var duaCount = Ref.IntRef()

        val extras = intent.extras
        if (extras != null) {
            // A missing key also falls back to 1.
            chapter.element = extras.getInt("chapter_id", 1)
            chapterId = chapter.element

        }
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        // count is still 0 here, so this always stores 0 under DUA_1.
        sp.edit().putInt("DUA_1", count).apply()
        // maxCount is still 0 here, so the label shows the first morning target, 0/1. Both lists
        // start with 1.
        binding.counterButton.text = count.toString()+"/"+morningCounts[maxCount]
        binding.recyclerViewDetails.layoutManager=LinearLayoutManager(this, RecyclerView.VERTICAL,false)

        // duaCount carries the dua count for this chapter, not a chapter id, and is handed to the
        // next-button listener.
        duaCount.element= DuaProvider.getDuas(this, chapter.element).size
        // Any chapter other than 1 or 2 keeps the layout's title and a maxCount of 0.
        if (chapter.element == 1){
            binding.toolbarTitles.text="Morning Azkar"
            maxCount = morningCounts[0]
        }
        else if(chapter.element == 2){
            binding.toolbarTitles.text="Evening Azkar"
            maxCount = eveningCounts[0]
        }
        binding.pager.setClipToPadding(false)
        binding.pager.setClipChildren(false)
        binding.pager.setOffscreenPageLimit(1)
        binding.pager.setAdapter(DuaPagerAdapter(this,
            DuaProvider.getDuas(
                this,
                chapter.element
            )
        ))
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                Log.d("position", "Postion: $pos")
                pageIndex = pos
                position= pageIndex+1
                // Example: in chapter 1, pos 16 gives the label 0/100. pos must stay below the
                // chosen list's size, 24 for morning or 22 for evening.
                if(chapter.element==1){
                    count=0
                    binding.counterButton.text = count.toString()+"/"+morningCounts[pos]
                }
                else{
                    count=0
                    binding.counterButton.text = count.toString()+"/"+eveningCounts[pos]
                }
                // Progress restarts along with the count on every page change.
                binding.counterProgressIndicator.progress=0
            }
        })

        binding.pager.setAdapter(DuaPagerAdapter(this,
            DuaProvider.getDuas(
                this,
                chapter.element
            )
        ))

        binding.previousButton.setOnClickListener(CategoryClickAction(chapter,this,3))

        // The listener gets the shared chapter box and duaCount, the number of duas in the
        // chapter.
        binding.nextButton.setOnClickListener(DuaNavigationClickListener(chapter,this,duaCount,1))


        binding.cardViewPlayer.setOnClickListener(DuaCardClickListener(
            chapter,this,0))

        binding.imgBack.setOnClickListener(DuaActionListener(this,4))

    }

    fun vibrateOnDone() {
        // The count is compared with this chapter's target for the page.
        if(count == (if (chapterId == 1) morningCounts else eveningCounts)[pageIndex]) {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists from API 26. Older versions use the plain vibrate call with
            // the same 500 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(500)
            }
        }
    }

    //This method advances the viewPager if Count is equal to Max Count
    fun advanceIfDone(max: Int, current: Int) {
        Log.d("position", "mPostion: $pageIndex")
        maxCount = max
        Log.d(logTag, "Count Is : $current" + "Max Count Is : $maxCount")
        // Example: chapter 1, pageIndex 15, max 3 and current 3. maxCount becomes
        // morningCounts[16] = 100, the pager moves to page 16 and the label reads 0/100.
        if (current == maxCount) {
            try {
                // The next page's target, from this chapter's list. An index past the
                // end is swallowed by the catch, and the old maxCount is kept.
                maxCount = (if (chapterId == 1) morningCounts else eveningCounts)[pageIndex + 1]
                Log.d(logTag, "Count Is1 : $current" + "Max Count Is1 : $maxCount")
            } catch (e: Exception) {

            }

            // vibrateOnDone tests the count field, not current, against the target for pageIndex,
            // so it buzzes only when the field matches as well.
            vibrateOnDone()

             // Changing the page also fires the onPageSelected callback above, which resets count,
             // the label and the progress.
             binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1, true)
             count = defaultValue
             binding.counterButton.text = count.toString() +"/"+maxCount
        }
    }

}
