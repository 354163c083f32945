/*
 * Shows the dua categories as a three-column grid under a collapsing app bar, with a banner ad
 * unless a subscription flag is stored, and sends each tapped category to its screen. Some taps go
 * through ad-gated helpers. These check the network, an ads-enabled setting, the subscription flag
 * and the downstream bandwidth, then either show an ad dialog or start the screen directly. The
 * app-bar listener reads the activity field that onAttach sets, so attaching must come first. Each
 * resume draws a random dua id and observes its LiveData from the database, replacing the previous
 * observation.
 */
package app.dua.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.activity.ShowNotesActivity
import com.norderix.ramadan_2018.allduas.azkardua.AzkarDuaTitlesAct
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuaAct
import com.norderix.ramadan_2018.allduas.hajjumrah.ActHajjUmrahDuasTitles
import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimList
import com.norderix.ramadan_2018.allduas.ramadanduas.ActivityRamadanDausTittles
import com.norderix.ramadan_2018.database.ContactDataBase
import com.norderix.ramadan_2018.services.BindService
import com.google.android.material.appbar.AppBarLayout
import ads.AdManager
import ads.BannerAdManager
import ads.DelayedAdLaunchTask
import app.scheduler.DelayedIntentAdLaunchTask
import app.binding.HomeBinding
import app.dua.db.Dua
import app.duas.DuaAdapter
import app.duas.ItemClickListener
import app.duas.MainItem
import app.listener.BackClickListener
import app.listener.ScreenClickListener
import app.prayer.AppBarStateListener
import app.prayer.FragmentHelper
import androidx.media2.player.TargetCallback
import utils.NetworkUtils
import java.util.Random

class DuaCategoriesFragment : Fragment() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: HomeBinding
    /**
     * Set in onCreateView, which runs before onResume reads its dao, so it is initialized by the
     * time a random dua is loaded.
     */
    private lateinit var database: ContactDataBase
    private val random = Random()
    /**
     * Set only in onAttach when the host context is an Activity; the app-bar listener reads it, so
     * a host that is not an Activity would leave it uninitialized and the first state change would
     * throw.
     */
    private lateinit var activity: Activity
    /**
     * Redrawn on every resume in the range 1 to 266; JvmField exposes it to Java callers as a
     * plain public field with no accessors.
     */
    @JvmField var randomDuaId: Int = 0
    /**
     * Holds the LiveData observed on the last resume so its observers can be removed before a new
     * id is observed; null until the first resume.
     */
    private var randomDua: LiveData<Dua>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate view binding
        binding = HomeBinding.bind(layoutInflater.inflate(R.layout.fragment_all_duas, null))

        // Status bar color
        FragmentHelper.setStatusBarColorDarkIcons(requireActivity(), requireActivity().getColor(R.color.duastatusbar))

        // Banner Ad Handling
        if (PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) {
            // The preference defaults to false, so when no value is stored the banner is shown
            // rather than hidden.
            binding.bannerAdd.visibility = View.GONE
        } else {
            BannerAdManager.instance.showBanner(
                binding.bannerAdd,
                getString(R.string.banner_ads_id),
                1
            )
        }

        // Initialize Database
        database = ContactDataBase.getInstance(requireContext())

        // Click listeners
        binding.rightIcon.setOnClickListener(MainNavClickListener.HOME_NAV)
        binding.menuIcon.setOnClickListener(DuaCategoriesClickListener(this, 0))
        binding.actionIcon.setOnClickListener(ScreenClickListener(this, 6))
        binding.headerCard.setOnClickListener(BackClickListener(this, 13))
        binding.avatar.setOnClickListener(DuaCategoriesClickListener(this, 1))

        // Category grid
        binding.listView.layoutManager = GridLayoutManager(requireContext(), 3)
        val mainItems = arrayListOf(
            MainItem(1, "", "", getString(R.string.Azkardua), "", R.drawable.icon_azkar),
            MainItem(2, "Arabic Name", "Urdu name", getString(R.string.Dailydua), "Indo.. Name", R.drawable.icon_duas),
            MainItem(3, "", "", getString(R.string.welverex_muslim), "", R.drawable.icon_welverex),
            MainItem(4, "Arabic Name", "Urdu Name", getString(R.string.RamadanDua), "Indo.. Name", R.drawable.icon_ramadan),
            MainItem(5, "Arabic Name", "Urdu Name", getString(R.string.hajj_and_umrah), "Indo.. Name", R.drawable.icon_hajj),
            MainItem(6, "Arabic Name", "Urdu Name", getString(R.string.verse_notes), "Indo.. Name", R.drawable.icon_notes)
        )

        val itemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // Branches exist only for 1 to 6, matching the first arguments of the six items,
                // and there is no else, so any other position does nothing.
                when (position) {
                    1 -> {
                        // AD_VALUE_CHECK defaults to true. With it true and counter 15 the list
                        // opens directly; at counter 16, or with the flag false, openAzkarDuas
                        // decides whether an ad comes first.
                        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("AD_VALUE_CHECK", true)
                            && BindService.counter <= 15
                        ) {
                            val intent = Intent(context, AzkarDuaTitlesAct::class.java)
                            intent.putExtra("key", "duaAzkar")
                            startActivity(intent)
                        } else {
                            openAzkarDuas()
                        }
                    }
                    2 -> {
                        val intent = Intent(context, AzkarDuaAct::class.java)
                        startActivity(intent)
                    }
                    3 -> {
                        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("AD_VALUE_CHECK", true)) {
                            // With AD_VALUE_CHECK true, a counter of 16 first asks for the dialog
                            // banner, while 15 skips it; with the flag false the banner is asked
                            // for whatever the counter. The list is started on all three paths.
                            if (BindService.counter > 15) {
                                openWelverexMuslimList()
                            }
                            startActivity(Intent(requireContext(), ActWelverexMuslimList::class.java))
                        } else {
                            openWelverexMuslimList()
                            startActivity(Intent(requireContext(), ActWelverexMuslimList::class.java))
                        }
                    }
                    4 -> {
                        val intent = Intent(context, ActivityRamadanDausTittles::class.java)
                        // Position 4 becomes chapter_id 3.
                        intent.putExtra("chapter_id", position - 1)
                        startActivity(intent)
                    }
                    5 -> {
                        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("AD_VALUE_CHECK", true)
                            && BindService.counter <= 15
                        ) {
                            val intent = Intent(requireContext(), ActHajjUmrahDuasTitles::class.java)
                            // Position 5 becomes chapter_id 4; the same value goes to
                            // openHajjUmrahChapter on the other branch.
                            intent.putExtra("chapter_id", position - 1)
                            startActivity(intent)
                        } else {
                            openHajjUmrahChapter(position - 1)
                        }
                    }
                    6 -> {
                        val intent = Intent(context, ShowNotesActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }

        // The adapter gets the fragment, the six items and the listener that turns a tap position
        // into a screen launch.
        binding.listView.adapter = DuaAdapter(this, mainItems, itemClickListener)

        // Handle app bar state changes

        (binding.appBar as AppBarLayout).addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // States other than collapsed and expanded leave the current background color in
                // place.
                when (state) {
                    State.COLLAPSED -> {
                        // Uses the activity captured in onAttach rather than requireActivity.
                        binding.content.setBackgroundColor(activity.getColor(R.color.duastatusbar))
                    }

                    State.EXPANDED -> {
                        binding.content.setBackgroundColor(activity.getColor(R.color.black))
                    }

                    else -> {

                    }
                }
            }
        })

        return binding.root
    }

    private fun openHajjUmrahChapter(chapterId: Int) {
        // All three must hold for the ad path: a network, ads enabled, and no subscription stored
        // (absent counts as false).
        if (NetworkUtils.isNetworkAvailable(requireContext()) &&
            NetworkUtils.isAdsEnabled(requireContext()) &&
            !PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
        ) {
            // The ad flow only runs with at least 2 Mbps downstream; otherwise the screen opens directly
            val connectivityManager =
                BannerAdManager.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null capabilities object makes the non-null assertion below throw, and the catch
            // then marks the link as slow.
            val capabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            var isFastConnection = true
            try {
                val downstreamKbps = capabilities!!.linkDownstreamBandwidthKbps
                capabilities.linkUpstreamBandwidthKbps
                // Integer division drops the remainder: 1999 kbps gives 1 and counts as slow,
                // while 2000 kbps gives 2 and keeps the fast path.
                if (downstreamKbps / 1000 < 2) {
                    isFastConnection = false
                }
            } catch (e: Exception) {
                // Any failure while reading the bandwidth is treated as a slow link.
                isFastConnection = false
            }

            if (isFastConnection) {
                // When no current banner exists nothing happens here, and the fallback check below
                // opens the screen.
                val bannerAdManager = BannerAdManager.currentBanner
                if (bannerAdManager != null) {
                    // A new Dialog is attached for this tap before prepare is called on the banner
                    // manager.
                    bannerAdManager.dialog = Dialog(requireActivity())
                    bannerAdManager.prepare(requireActivity())

                    // With no interstitial loaded, the dialog is hidden and the screen opens at
                    // once, carrying both the key extra and the chapter id.
                    if (AdManager.interstitialAd == null) {
                        bannerAdManager.dialog.hide()
                        val intent = Intent(requireActivity(), ActHajjUmrahDuasTitles::class.java)
                        intent.putExtra("key", "chapter_id")
                        intent.putExtra("chapter_id", chapterId)
                        requireActivity().startActivity(intent)
                    } else {
                        bannerAdManager.dialog.show()
                        // With an interstitial loaded, the dialog stays shown and the launch task
                        // runs on the main thread 1000 ms later, given the target class, the extra
                        // name and the chapter id.
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedAdLaunchTask(
                                bannerAdManager,
                                requireActivity(),
                                ActHajjUmrahDuasTitles::class.java,
                                "chapter_id",
                                chapterId
                            ),
                            1000
                        )
                    }
                }
            }
            // A slow link or no ad manager: the tap still opens the screen, as offline.
            if (!isFastConnection || BannerAdManager.currentBanner == null) {
                val intent = Intent(requireContext(), ActHajjUmrahDuasTitles::class.java)
                intent.putExtra("chapter_id", chapterId)
                startActivity(intent)
            }
        } else {
            // When the ad conditions fail, the screen opens directly with only the chapter id
            // extra.
            val intent = Intent(requireContext(), ActHajjUmrahDuasTitles::class.java)
            intent.putExtra("chapter_id", chapterId)
            startActivity(intent)
        }
    }

    private fun openAzkarDuas() {
        if (NetworkUtils.isNetworkAvailable(requireContext()) &&
            NetworkUtils.isAdsEnabled(requireContext()) &&
            !PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
        ) {
            // The ad flow only runs with at least 2 Mbps downstream; otherwise the screen opens directly
            val connectivityManager =
                BannerAdManager.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Starts false, so a null capabilities object or any other exception caught by the
            // empty catch leaves the link slow, the same result as in openHajjUmrahChapter.
            var isFastConnection = false
            try {
                val downstreamKbps = capabilities!!.linkDownstreamBandwidthKbps
                capabilities.linkUpstreamBandwidthKbps
                // For example, 2500 kbps / 1000 = 2, which passes. 1500 kbps / 1000 = 1, which
                // fails, and the screen opens without an ad.
                if (downstreamKbps / 1000 >= 2) {
                    isFastConnection = true
                }
            } catch (e: Exception) {
            }

            if (isFastConnection) {
                // Read once here; the fallback below reads currentBanner again to decide whether
                // this tap still needs a direct launch.
                val bannerAdManager = BannerAdManager.currentBanner
                if (bannerAdManager != null) {
                    bannerAdManager.dialog = Dialog(requireActivity())
                    bannerAdManager.prepare(requireActivity())

                    // With no interstitial loaded, the dialog is hidden and the titles screen
                    // opens straight away with the duaAzkar key.
                    if (AdManager.interstitialAd == null) {
                        bannerAdManager.dialog.hide()
                        val intent = Intent(requireActivity(), AzkarDuaTitlesAct::class.java)
                        intent.putExtra("key", "duaAzkar")
                        requireActivity().startActivity(intent)
                    } else {
                        bannerAdManager.dialog.show()
                        // The delayed task receives the duaAzkar value and the number 1, and is
                        // posted 1000 ms ahead while the dialog is visible.
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedIntentAdLaunchTask(
                                bannerAdManager,
                                requireActivity(),
                                AzkarDuaTitlesAct::class.java,
                                "duaAzkar",
                                1
                            ),
                            1000
                        )
                    }
                }
            }
            // A slow link or no ad manager: the tap still opens the screen, as offline.
            if (!isFastConnection || BannerAdManager.currentBanner == null) {
                val intent = Intent(context, AzkarDuaTitlesAct::class.java)
                intent.putExtra("key", "duaAzkar")
                startActivity(intent)
            }
        } else {
            // Any failed ad condition opens the titles screen directly with the same key extra as
            // the other paths.
            val intent = Intent(context, AzkarDuaTitlesAct::class.java)
            intent.putExtra("key", "duaAzkar")
            startActivity(intent)
        }
    }

    /**
     * When ads apply, the dialog banner is shown. The caller starts the list in every case, so it
     * opens once.
     */
    private fun openWelverexMuslimList() {
        if (NetworkUtils.isNetworkAvailable(requireContext()) &&
            NetworkUtils.isAdsEnabled(requireContext()) &&
            !PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)
        ) {
            // Only called when all three conditions hold; otherwise the method returns without
            // showing anything.
            BannerAdManager.instance.showDialogBanner(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // nextInt(266) yields 0 to 265, so adding 1 gives ids 1 to 266.
        randomDuaId = random.nextInt(266) + 1
        // Observing with the fragment as owner ties the observer to the fragment's lifecycle. The
        // observer of the id drawn on the last resume is removed first, so only the new id shows.
        randomDua?.removeObservers(this)
        // The returned LiveData is stored before observing so the next resume can find and release
        // it.
        randomDua = database.dao.getDuaById(randomDuaId).also { it.observe(this, TargetCallback(this, 6)) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The type check guards the assignment, so a non-Activity context leaves the field unset.
        if (context is Activity) {
            activity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Adds nothing beyond the base call; setup happens in onAttach, onCreateView and onResume.
        super.onCreate(savedInstanceState)
    }
}
