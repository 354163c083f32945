/*
 * Shows the azkar chapter list, morning with id 1 and evening with id 2, but only when the
 * intent's key extra is duaAzkar; any other key shows a toast instead. Before that, onCreate may
 * show a shared interstitial ad held by AdsManager. This happens only when the network is up, ads
 * are enabled and the SUBSCRIPTION_PLAN_VALUE preference is false. A CounterViewModel backed by
 * the NotesDataBase counter DAO is built in onCreate. onBackPressed relies on it to clear the
 * morning and evening counter records, so onCreate must run first.
 */
package com.norderix.ramadan_2018.allduas.azkardua

import android.annotation.SuppressLint
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdsManager
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.database.ContactDataBase
import com.norderix.ramadan_2018.database.applocalization.NotesDataBase
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.AppBarLayout
import app.listener.ScreenClickListener
import callbacks.FullScreenAdCallback
import app.duas.CounterViewModel
import app.duas.DeleteEveTableAction
import app.duas.DeleteMorTableAction
import app.duas.ViewModelFactory
import app.ramadan.listeners.DuaTitlesAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.NetworkUtils.isAdsEnabled
import utils.NetworkUtils.isNetworkAvailable
import app.binding.AzkarListBinding
import x4.Item
import app.dua.repository.CounterRepository
import app.prayer.AppBarStateListener

/**
 * Its list ids match the chapter ids that the details screen treats as morning and evening.
 */
class AzkarDuaTitlesAct : AppCompatActivity() {

    private lateinit var binding: AzkarListBinding
    private lateinit var counterViewModel: CounterViewModel

    companion object {

        /**
         * Unused in this class; it mirrors the reset value in the details screen.
         */
        const val defaultValue = 0

    }

    /**
     * Both tasbeeh records are cleared on IO before leaving. The launches are not
     * awaited, so they finish after the activity is gone only if the ViewModel scope is still
     * alive.
     */
    override fun onBackPressed() {
        // Each launch runs on its own in viewModelScope, which uses a SupervisorJob, so one
        // failing delete does not cancel the other.
        counterViewModel.viewModelScope.launch(Dispatchers.IO) {
            DeleteMorTableAction(counterViewModel).invoke()
        }

        counterViewModel.viewModelScope.launch(Dispatchers.IO) {
            DeleteEveTableAction(counterViewModel).invoke()
        }
        super.onBackPressed()
    }


    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.duastatusbar))
        binding = AzkarListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isNetworkAvailable(this) && isAdsEnabled(this)) {


            // A true flag skips the ad entirely.
            if (PreferenceManager.getDefaultSharedPreferences(this)
                    .getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) {

            } else {

                // The ad is read from shared state. When it is null, only a log line is written
                // and the screen goes on.
                val interstitialAd: InterstitialAd? = AdsManager.interstitialAd

                if (interstitialAd != null) {
                    interstitialAd.show(this)
                    // The callback is attached through AdsManager to the same shared ad, after
                    // show has been called.
                    AdsManager.interstitialAd?.fullScreenContentCallback = FullScreenAdCallback(this)
                } else {
                    Log.d(
                        "AdsCallbacksTag",
                        "Ad is null"
                    )
                }
            }

        }

        // The factory passes the repository into CounterViewModel. Because the provider is scoped
        // to this activity, the same model instance survives configuration changes.
        val repository = CounterRepository(NotesDataBase.getInstance(this).counterDao())
        val viewModelFactory = ViewModelFactory(repository)

        counterViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CounterViewModel::class.java]

        // Only the collapsed and expanded states change the background; any other state leaves the
        // color as it is.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.State) {
                if (state === AppBarStateListener.State.COLLAPSED) {
                    //Collapsed
                    binding.contentRoot.setBackgroundColor(
                        getColor(R.color.duastatusbar)
                    )
                } else if (state === AppBarStateListener.State.EXPANDED) {
                    //Expanded
                    binding.contentRoot
                        .setBackgroundColor(
                            getColor(R.color.black)
                        )
                }
            }
        })

        var key = intent.getStringExtra("key")
        // The returned instance is not kept.
        ContactDataBase.getInstance(this)

        if (key == "duaAzkar") {

            if (key != "") {

                binding.recyclerView.layoutManager = LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL, false
                )
                // The adapter gets a fixed two-item list. Its titles come from string resources,
                // so they follow the app's locale.
                binding.recyclerView.adapter = DuaTitlesAdapter(
                    this,
                    arrayListOf(
                        Item(
                            1,
                            getString(R.string.morning_azkar)
                        ),
                        Item(
                            2,
                            getString(R.string.evening_azkar)
                        )
                    )
                )
            }

        } else {
            // Shown for a missing key as well as for any other value.
            Toast.makeText(this, "Data is not available", Toast.LENGTH_SHORT).show()
        }

        binding.headerImage.setOnClickListener(ScreenClickListener(this, 4))

    }

    override fun onResume() {
        super.onResume()

    }
}
