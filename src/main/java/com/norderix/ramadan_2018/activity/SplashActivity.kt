package com.norderix.ramadan_2018.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import app.jobs.UiRunnable
import app.listener.DuaActionListener
import com.norderix.ramadan_2018.databinding.ActivitySplashBinding

/**
 * The launcher screen: the version fades in under a loading indicator, then a start button opens
 * the main screen.
 */
class SplashActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val REQUEST_CODE = 0

        /** How long the loading indicator shows before the start button. */
        const val LOADING_MILLIS = 1500L
    }

    lateinit var binding: ActivitySplashBinding
    lateinit var loadingView: View
    /**
     * Tied to the main looper so both posted tasks change views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingView = binding.loadingView
        binding.startButton.setOnClickListener(DuaActionListener(this, 2))
        // Hides the start button, shows the loading indicator and fades the version in.
        handler.post(UiRunnable(this, AnimationUtils.loadAnimation(this, android.R.anim.fade_in), 1))
        // Runs 1500 ms after onCreate. The immediate post above hides the start button first, and
        // this shows it again.
        handler.postDelayed({
            loadingView.visibility = View.GONE
            binding.startButton.visibility = View.VISIBLE
        }, LOADING_MILLIS)
    }

    override fun onDestroy() {
        // Drops both pending tasks so neither touches the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Opens the main screen in place of this one. */
    fun startNextScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing keeps the splash off the back stack, so Back from the main screen does not
        // return here.
        finish()
    }
}
