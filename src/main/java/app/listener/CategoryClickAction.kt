/*
 * Routes clicks from several screens through one listener. The action code picks a branch, and
 * that branch casts target and extra to the types it expects, so each code must be paired with
 * matching objects or the cast throws ClassCastException. Depending on the code, a branch saves a
 * dua with the user's note, copies a note page to the clipboard, steps a detail pager back one
 * page, opens a details screen, or closes a dialog and opens the country screen. The listener
 * keeps no state between clicks.
 */
package app.listener

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import app.adapters.WelverexMuslimAdapter
import app.dua.db.Dua
import app.dua.db.DuaNote
import app.dua.ui.CountryFragment
import app.dua.ui.SettingsFragment
import app.prayer.FragmentHelper
import app.ramadan.listeners.DuaTitlesAdapter
import app.duas2.NotesAdapter
import com.norderix.ramadan_2018.activity.AddNotesActivty
import com.norderix.ramadan_2018.activity.MainActivity
import com.norderix.ramadan_2018.allduas.MorningEveningDetailsActivity
import com.norderix.ramadan_2018.allduas.azkardua.AzkarDuaDetailsAct
import com.norderix.ramadan_2018.allduas.azkardua.AzkarDuaTitlesAct
import com.norderix.ramadan_2018.versemoments.VerseOfTheMoment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryClickAction(
    private val target: Any,
    private val extra: Any?,
    private val action: Int
) : View.OnClickListener {
    /**
     * Codes 0 to 5 select named branches, and any other value falls through to the
     * dialog-and-country branch at the end of onClick.
     */
    companion object {
        private const val DUA_NOTE_CLICKED = 0
        private const val NOTES_COPY = 1
        private const val MORNING_EVENING_PREV = 2
        private const val AZKAR_PREV = 3
        private const val DUA_TITLE_CLICKED = 4
        private const val DAILY_DUA_CLICKED = 5
    }

    override fun onClick(v: View?) {
        when (action) {
            DUA_NOTE_CLICKED -> {
                val activity = target as AddNotesActivty
                val duaDetails = extra as Dua

                Log.d(activity.TAG, "onCreate: ${duaDetails.ar}")
                Log.d(activity.TAG, "onCreate: ${duaDetails.english}")
                Log.d(activity.TAG, "onCreate: ${duaDetails.ref}")

                // The note takes the dua's text fields plus whatever is typed in the search field.
                // If a dua field is null, toString() stores the text null instead of failing.
                val notes = DuaNote(
                    0,
                    arabicText = duaDetails.ar.toString(),
                    translationText = duaDetails.english.toString(),
                    reference = duaDetails.ref.toString()
                    ,
                    userNotes = activity.binding.searchEditText.text.toString(),
                )
                // The insert runs on the IO dispatcher so the write stays off the main thread. The
                // toast and navigation switch back to Main, and they run only after insert
                // returns, so an insert that throws shows no toast.
                CoroutineScope(Dispatchers.IO).launch {
                    activity.database.counterDao().insert(notes)
                    withContext(Dispatchers.Main) {

                        Toast.makeText(activity,"save notes", Toast.LENGTH_SHORT).show()

                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    };
                }
            }
            NOTES_COPY -> {
                (extra as NotesAdapter.PagerViewHolder).run {
                    val clipboard =
                        (target as NotesAdapter).context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip holds the Arabic text, translation, transliteration and reference,
                    // one per line, and the template puts a leading space before the reference.
                    val clip = ClipData.newPlainText(
                        "label",
                        "${binding.arabicText.text}\n${binding.translationText.text}\n${binding.transliterationText.text}\n ${binding.referenceText.text}"
                    )
                    clipboard.setPrimaryClip(clip)
                }
            }
            MORNING_EVENING_PREV -> {
                // The chapter id is read through element. Only 1 is tested, and every other id
                // takes the else branch.
                val chapterId = target as Ref.IntRef
                val activity = extra as MorningEveningDetailsActivity

                // both chapter types step back the same way here
                if (chapterId.element == 1) {
                    activity.run {
                        // On page 0 nothing happens. Otherwise the pager scrolls back one page
                        // with animation, and the button and progress bar are redrawn from counter
                        // and maxCount without resetting counter.
                        if (selectedPosition != 0) {
                            binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
                            binding.counterButton.text = "$counter/$maxCount"
                            binding.counterProgressIndicator.progress = counter
                        }
                    }
                } else {
                    activity.run {
                        if (selectedPosition != 0) {
                            binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
                            binding.counterButton.text = "$counter/$maxCount"
                            binding.counterProgressIndicator.progress = counter
                        }
                    }
                }
            }
            AZKAR_PREV -> {
                val chapterId = target as Ref.IntRef
                val activity = extra as AzkarDuaDetailsAct

                // Chapter 1 takes its target count from morningCounts, and any other chapter takes
                // it from eveningCounts.
                if (chapterId.element == 1) {
                    activity.run {
                        // From page index 0 nothing changes. Otherwise count resets to 0 after the
                        // pager moves back, so with pageIndex 2 and a stored count of 33 the
                        // button reads 0/33 and the progress bar drops to 0.
                        if (pageIndex != 0) {
                            binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
                            count = 0
                            binding.counterButton.text = "$count/${morningCounts[pageIndex]}"
                            binding.counterProgressIndicator.progress = count
                        }
                    }
                } else {
                    activity.run {
                        if (pageIndex != 0) {
                            binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
                            count = 0
                            binding.counterButton.text = "$count/${eveningCounts[pageIndex]}"
                            binding.counterProgressIndicator.progress = count
                        }
                    }
                }
            }
            DUA_TITLE_CLICKED -> {
                (extra as DuaTitlesAdapter.TitleViewHolder).run {
                    // The adapter's context is cast to AzkarDuaTitlesAct, so this branch works
                    // only when the titles are shown inside that activity.
                    val activity = (target as DuaTitlesAdapter).context as AzkarDuaTitlesAct
                    val intent = Intent(activity, MorningEveningDetailsActivity::class.java)
                    // adapterPosition selects the tapped row's item, and its id is passed under
                    // the key chapter_id.
                    intent.putExtra("chapter_id", (target as DuaTitlesAdapter).items[adapterPosition].id)
                    activity.startActivity(intent)
                }
            }
            DAILY_DUA_CLICKED -> {
                val dua = extra as Dua
                val context = (target as WelverexMuslimAdapter).context
                val intent = Intent(context, VerseOfTheMoment::class.java)
                intent.putExtra("DailyDuaVerse", dua._id)
                intent.putExtra("tag", "dailyduadetail")
                (target as WelverexMuslimAdapter).context.startActivity(intent)
            }
            else -> {
                // The dialog is dismissed first, and then a CountryFragment is shown full screen
                // in the settings fragment's host activity. requireActivity() throws if the
                // fragment is not attached.
                val dialog = target as Dialog
                val fragment = extra as SettingsFragment
                dialog.dismiss()
                FragmentHelper.showFullScreenFragment(
                    fragment.requireActivity(),
                    CountryFragment()
                )
            }
        }
    }
}
