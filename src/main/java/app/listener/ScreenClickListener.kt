/*
 * Dispatches clicks for nine copy, notes, back, share and counter controls across different
 * screens. The action code picks the branch, and target is cast to the screen type that branch
 * expects. Any code outside 0 to 8 is handled as an ad-close request. Most branches only navigate.
 * The copy and share branches read text from the target's binding, and the tasbeeh branch zeroes
 * its counter before redrawing.
 */
package app.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.activity.DailyDuaDetails
import com.norderix.ramadan_2018.activity.MoreItemActivity
import com.norderix.ramadan_2018.activity.SettingActivity
import com.norderix.ramadan_2018.activity.ShowNotesActivity
import com.norderix.ramadan_2018.activity.SilentActivity
import com.norderix.ramadan_2018.allduas.azkardua.AzkarDuaTitlesAct
import com.norderix.ramadan_2018.allduas.hajjumrah.ActHajjUmrahDetails
import com.mopub.mobileads.FullscreenAdController
import app.dua.ui.DuaCategoriesFragment
import app.dua.ui.CityFragment
import app.dua.ui.TasbeehFragment

/**
 * target must match the type the chosen action casts to, or onClick throws ClassCastException.
 */
class ScreenClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {

    companion object {
        private const val COPY_BUTTON_CLICKED = 0
        private const val SHOW_NOTES = 1
        private const val SETTING = 2
        private const val SILENT_MODE_BACK = 3
        private const val BACK_AZKAR_DUA = 4
        private const val HAJJ_UMRAH_BACK_BUTTON = 5
        private const val SHARE_DUA = 6
        private const val CITY_BACK_BUTTON = 7
        private const val RESET_TASBEEH_COUNTER = 8
    }

    override fun onClick(v: View?) {
        when (action) {
            COPY_BUTTON_CLICKED -> {
                (target as DailyDuaDetails).run {
                    val clipboard =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the Arabic text and translation, separated by a newline, under the
                    // clip label "label".
                    val clip = ClipData.newPlainText(
                        "label",
                        binding.arabicText.text.toString() + "\n" + binding.translationText.text.toString()
                    )
                    clipboard.setPrimaryClip(clip)
                }
            }
            SHOW_NOTES -> {
                (target as MoreItemActivity).run {
                    val intent = Intent(applicationContext, ShowNotesActivity::class.java)
                    startActivity(intent)
                }
            }
            // The back buttons use different mechanisms. Some go through onBackPressedDispatcher,
            // so registered callbacks can intercept the press, while SILENT_MODE_BACK calls
            // finish() directly and skips them.
            SETTING -> {
                (target as SettingActivity).run {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            SILENT_MODE_BACK -> {
                (target as SilentActivity).run {
                    finish()
                }
            }

            BACK_AZKAR_DUA -> {
                (target as AzkarDuaTitlesAct).run {
                    onBackPressed()
                }
            }

            HAJJ_UMRAH_BACK_BUTTON -> {
                (target as ActHajjUmrahDetails).run {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            SHARE_DUA -> {
                (target as DuaCategoriesFragment).run {
                    // Title and status are joined with '|' and then split apart again. For
                    // example, title Morning and status Text become Morning|Text, and pieces 0 and
                    // 1 produce a header line, the title, a blank line, and then the status.
                    val share = buildString {
                        append(binding.titleText.text)
                        append('|')
                        append(binding.statusText.text)
                    }?.let {
                        "Read and Share with others \n ${it.split("|")[0]} \n\n ${it.split("|")[1]}"
                    }
                    share?.let {
                        val context = requireContext()
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = "text/plain"
                        // The app name is sent as the subject, and the chooser lets the user pick
                        // the receiving app.
                        sharingIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            context.resources.getString(R.string.app_name)
                        )
                        sharingIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            it
                        )
                        context.startActivity(
                            Intent.createChooser(
                                sharingIntent,
                                "Share this Dua with others"
                            )
                        )
                    }
                }
            }

            CITY_BACK_BUTTON -> {
                (target as CityFragment).run {
                    // Leaves the city screen through the host activity's back handling.
                    requireActivity().onBackPressed()
                }
            }

            RESET_TASBEEH_COUNTER -> {
                (target as TasbeehFragment).run {
                    // counter is zeroed before refreshCounter so that the redraw shows 0.
                    counter = 0
                    refreshCounter()
                }
            }
            else -> {
                (target as FullscreenAdController).run {
                    // Closes the ad using the controller's own adView and closeState.
                    closeAdView(adView, closeState)
                }
            }
        }
    }
}
