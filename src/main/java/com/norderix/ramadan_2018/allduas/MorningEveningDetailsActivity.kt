/*
 * Shows the morning or evening azkar of one chapter as swipeable pages, with a tap counter for the
 * page in view. onCreate reads the chapter from the intent, builds the CounterViewModel from the
 * counter DAO, observes the saved entries for that chapter and fills the pager. A page change and
 * a delayed first draw call setupMorning or setupEvening. These set counter and maxCount from a
 * saved entry or from fixed target tables. counter, maxCount, selectedPosition and the entry lists
 * are public fields shared with the listeners and observers, while playButtonSound and
 * vibrateIfComplete give tap feedback and onDestroy cancels the pending draw and frees the player.
 */
package com.norderix.ramadan_2018.allduas

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.preference.PreferenceManager
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.DuaDetailsBinding
import app.dua.db.TasbeehEntry
import app.dua.repository.CounterRepository
import app.duas.ChapterListObserver
import app.duas.CounterViewModel
import app.duas.NavigationClickListener
import app.duas.ViewModelFactory
import app.listener.BackClickListener
import app.listener.CategoryClickAction
import app.listener.DuaActionListener
import app.ramadan.listeners.DuaAdapter
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.database.applocalization.NotesDataBase
import coroutines.DuaProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MorningEveningDetailsActivity : AppCompatActivity() {

    lateinit var binding: DuaDetailsBinding
    lateinit var counterViewModel: CounterViewModel

    /**
     * Last page reported by onPageSelected, set after the counter is redrawn; selectedPosition
     * holds the same value but is set before the redraw.
     */
    var currentPage = 0
    /**
     * Taps done on the current page; with maxCount it forms the "counter/maxCount" button text and
     * the progress bar value.
     */
    @JvmField var counter = 0
    @JvmField var maxCount = 0
    /**
     * Page in view, written before setupMorning or setupEvening runs and read back by morningPage
     * and eveningPage.
     */
    @JvmField var selectedPosition = 0
    /**
     * Saved counts read by setupMorning and setupEvening; while a list is empty, every page of
     * that chapter shows 0 and its table target.
     */
    @JvmField val morningEntries = ArrayList<TasbeehEntry>()
    @JvmField val eveningEntries = ArrayList<TasbeehEntry>()
    @JvmField var tag = "AzkarDuaDetailsActivity"

    /**
     * Target repetitions per page, indexed by page position: 24 morning values and 22 evening
     * values, so an index past these sizes throws ArrayIndexOutOfBoundsException. For example,
     * morning page 9 has target 7.
     */
    @JvmField val morningCounts = intArrayOf(1, 3, 1, 1, 1, 4, 1, 3, 3, 7, 1, 1, 3, 3, 3, 3, 100, 3, 100, 1, 1, 1, 10, 100)
    @JvmField val eveningCounts = intArrayOf(1, 3, 1, 1, 1, 4, 1, 3, 3, 7, 1, 1, 3, 3, 3, 100, 3, 100, 1, 1, 10, 100)

    @JvmField var chapterId = 1
    val soundEnabled = true
    /**
     * One player per activity, reset and reused by each playButtonSound call and released in
     * onDestroy.
     */
    val mediaPlayer = MediaPlayer()
    /**
     * Handle on the delayed first draw, kept so onDestroy can cancel it.
     */
    private var pageSetup: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set StatusBarColor
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.duastatusbar)

        binding = DuaDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The DAO, repository and factory chain gives the view model its repository;
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        val dao = NotesDataBase.getInstance(this).counterDao()
        val repository = CounterRepository(dao)
        val factory = ViewModelFactory(repository)
        counterViewModel = ViewModelProvider(this, factory)[CounterViewModel::class.java]

        // Ref.IntRef boxes the chapter and page count so the coroutine, the page callback and the
        // click listeners all read one shared mutable value; the chapter stays 1 when no extra is
        // given.
        val chapter = Ref.IntRef()
        chapter.element = 1
        val pageCount = Ref.IntRef()

        val extras = intent.extras
        if (extras != null) {
            chapter.element = extras.getInt("chapter_id", 1)
            chapterId = extras.getInt("chapter_id", 1)
        }

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Writes 0 under "DUA_1" each time this screen is created.
        sharedPreferences.edit().putInt("DUA_1", 0).apply()

        // Draws the counter for page 0 after a 200 ms pause; the view writes are switched to the
        // main thread, and a chapter other than 1 or 2 draws nothing.
        pageSetup = CoroutineScope(Dispatchers.Default).launch {
            delay(200)
            withContext(Dispatchers.Main) {
                if (chapter.element == 1)
                    setupMorning(0)
                else if (chapter.element == 2)
                    setupEvening(0)
            }
        }

        binding.recyclerViewDetails.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Number of duas in the chapter, shared with the next button through the same IntRef.
        pageCount.element = DuaProvider.getDuas(this, chapter.element).size

        when (chapter.element) {
            1 -> {
                // Kind 0 fills the morning entries, kind 1 the evening entries.
                counterViewModel.repository.dao.morningEntries().observe(this, ChapterListObserver(this, 0))
                binding.toolbarTitles.text = "Morning Azkar"
                morningCounts[0]
            }

            2 -> {
                counterViewModel.repository.dao.eveningEntries().observe(this, ChapterListObserver(this, 1))
                binding.toolbarTitles.text = "Evening Azkar"
                eveningCounts[0]
            }
        }

        binding.pager.apply {
            clipToPadding = false
            clipChildren = false
            // Keeps one page on each side of the current one built.
            offscreenPageLimit = 1
        }
        val duaDetailsList = DuaProvider.getDuas(this, chapter.element)
        val adapter = DuaAdapter(this, duaDetailsList)
        binding.pager.adapter = adapter

        // RegisterOnPageChangeCallback
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // Redraws the counter from the saved entries for the new page; a chapter other
                // than 1 or 2 only records the position.
                selectedPosition = position
                if (chapter.element == 1)
                    setupMorning(position)
                else if (chapter.element == 2)
                    setupEvening(position)
                Log.d(tag, "onPageSelected: $position")
                Log.d(tag, "Chapter: ${chapter.element}")
                currentPage = position
            }
        })
        binding.pager.adapter = DuaAdapter(this, DuaProvider.getDuas(this, chapter.element))

        // Listeners get the shared chapter and page-count refs rather than copies, so they see any
        // later change to them.
        binding.previousButton.setOnClickListener(CategoryClickAction(chapter, this, 2))
        binding.nextButton.setOnClickListener(NavigationClickListener(chapter, this, pageCount, 0))
        binding.cardViewPlayer.setOnClickListener(BackClickListener(this, 7))
        binding.imgBack.setOnClickListener(DuaActionListener(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps the first draw from touching the views of a destroyed activity if it
        // has not run yet.
        pageSetup?.cancel()
        mediaPlayer.release()
    }

    /**
     * Sets counter and maxCount for the morning page at index and shows them. A matching entry
     * with a nonzero count supplies both values and ends the loop at once. Every other entry
     * resets the display to 0 and the table target, so without that return a later non-matching
     * entry would overwrite the saved count. Example: with index 1 and entries at positions 0
     * (count 2) and 1 (count 1, max 3), the first entry gives 0/3 and the second shows 1/3 and
     * returns.
     */
    @SuppressLint("SetTextI18n")
    fun setupMorning(index: Int) {

        if (morningEntries.isNotEmpty()) {
            morningEntries.forEach {
                if (it.position == index) {
                    // A saved zero counts as no progress, so the table target is used instead of
                    // the saved max; the else branch needs count and max to be non-null.
                    if (it.count == ZERO) {
                        counter = ZERO
                        maxCount = morningCounts[index]
                        binding.counterButton.text = "$counter/$maxCount"
                        binding.counterProgressIndicator.max = maxCount
                    } else {
                        counter = it.count!!
                        maxCount = it.max!!
                        binding.counterButton.text = "$counter/$maxCount"
                        binding.counterProgressIndicator.max = maxCount
                        binding.counterProgressIndicator.progress = counter
                        Log.e("myTag", "setupViews, Count: $counter")
                        Log.e("myTag", "setupViews, Maxcount: $maxCount")
                        Log.e("myTag", "setupViews, Position: $index")
                        return
                    }
                } else {
                    counter = ZERO
                    maxCount = morningCounts[index]
                    binding.counterButton.text = "$counter/$maxCount"
                    binding.counterProgressIndicator.max = maxCount
                }
                binding.counterProgressIndicator.progress = counter
            }
        } else {
            // No entries loaded yet: start at 0 with the table target.
            counter = ZERO
            maxCount = morningCounts[index]
            binding.counterButton.text = "$counter/$maxCount"
            binding.counterProgressIndicator.max = maxCount
            binding.counterProgressIndicator.progress = counter
        }
    }

    /**
     * Same steps as setupMorning, using the evening entries and eveningCounts, so index must stay
     * below 22.
     */
    @SuppressLint("SetTextI18n")
    fun setupEvening(index: Int) {

        if (eveningEntries.isNotEmpty()) {
            eveningEntries.forEach {
                if (it.position == index) {
                    if (it.count == ZERO) {
                        counter = ZERO
                        maxCount = eveningCounts[index]
                        binding.counterButton.text = "$counter/$maxCount"
                        binding.counterProgressIndicator.max = maxCount
                    } else {
                        counter = it.count!!
                        maxCount = it.max!!
                        binding.counterButton.text = "$counter/$maxCount"
                        binding.counterProgressIndicator.max = maxCount
                        binding.counterProgressIndicator.progress = counter
                        Log.e("myTag", "setupViews, Count: $counter")
                        Log.e("myTag", "setupViews, Maxcount: $maxCount")
                        Log.e("myTag", "setupViews, Position: $index")
                        return
                    }
                } else {
                    counter = ZERO
                    maxCount = eveningCounts[index]
                    binding.counterButton.text = "$counter/$maxCount"
                    binding.counterProgressIndicator.max = maxCount
                }
                binding.counterProgressIndicator.progress = counter
            }
        } else {
            counter = ZERO
            maxCount = eveningCounts[index]
            binding.counterButton.text = "$counter/$maxCount"
            binding.counterProgressIndicator.max = maxCount
            binding.counterProgressIndicator.progress = counter
        }
    }

    /**
     * Replays the click sound from the start on every call, cutting off a sound still playing.
     */
    fun playButtonSound() {
        if (soundEnabled) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            try {
                // reset returns the player to its idle state so a new data source can be set after
                // a previous stop or completion.
                mediaPlayer.reset()
                val assetFileDescriptor = assets.openFd("button_sound.wav")
                // Offset and length select the asset's bytes inside the packaged file that the
                // descriptor points into.
                mediaPlayer.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
                // The player keeps its own reference once setDataSource returns, so the descriptor
                // can be closed before prepare.
                assetFileDescriptor.close()
                mediaPlayer.prepare()
                mediaPlayer.start()
            } catch (e: Exception) {
                // Any failure only prints the trace, leaving the tap without sound.
                e.printStackTrace()
            }
        }
    }

    /**
     * Vibrates for 500 ms only when the count equals its target, e.g. at 3/3 but not at 2/3 or
     * 4/3.
     */
    fun vibrateIfComplete() {
        if (counter == maxCount) {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists from API 26; older devices use the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(500)
            }
        }
    }

    /** The page that DetailsLoadAction redraws after a morning tap: the selected one. */
    val morningPage: Int
        get() = selectedPosition

    /** The page that SaveAndLogCoroutine redraws after an evening tap: the selected one. */
    val eveningPage: Int
        get() = selectedPosition

    companion object {
        const val ZERO = 0

        /** Shows the morning page's count and target from the saved entries. */
        @JvmStatic
        fun refreshMorning(activity: MorningEveningDetailsActivity, index: Int) {
            activity.setupMorning(index)
        }

        /** Shows the evening page's count and target from the saved entries, which the tap has just written. */
        @JvmStatic
        fun refreshEvening(activity: MorningEveningDetailsActivity, index: Int) {
            activity.setupEvening(index)
        }
    }
}
