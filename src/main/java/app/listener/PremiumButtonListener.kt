/*
 * Handles the premium screen's buttons, and the action code decides which button this instance
 * serves. Choosing the monthly plan stores the choice in default shared preferences and redraws
 * the plan cards. The subscribe check reads that stored PREMIUM_VALUE and calls showPremium only
 * when the device is online and one of three known plans is stored. Any other code opens the
 * privacy policy page.
 */
package app.listener

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.activity.PremiumActivity
import coroutines.a0_2

class PremiumButtonListener (
    private val activity: PremiumActivity,
    private val action: Int
) : View.OnClickListener {

    companion object {
        private const val MONTHLY_CLICK = 0
        private const val CHECK_SUBSCRIBE = 1
        private const val PRIVACY_POLICY = 2
    }

    override fun onClick(v: View?) {
        when (action) {
            MONTHLY_CLICK -> {
                activity.run {
                    // Both PREMIUM_VALUE and PREMIUM_STATUS receive MONTHLY_PREMIUM_VALUE.
                    // CHECK_SUBSCRIBE tests PREMIUM_VALUE, so this click lets that check pass for
                    // the monthly plan. apply() writes asynchronously. The same string is also
                    // assigned to a0_2.g0.
                    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("PREMIUM_VALUE", "MONTHLY_PREMIUM_VALUE").apply()
                    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("PREMIUM_STATUS", "MONTHLY_PREMIUM_VALUE").apply()
                    a0_2.g0 = "MONTHLY_PREMIUM_VALUE"
                    // Only the first plan gets the tick and the dark blue background. The annual
                    // and second plans lose their ticks and turn grey, and selectedPlan becomes 1.
                    binding.firstPlanTick.visibility = View.VISIBLE
                    binding.annualTick.visibility = View.GONE
                    binding.secondPlanTick.visibility = View.GONE
                    selectedPlan = 1
                    binding.firstPlanLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.textcolorbluedark))
                    binding.annualPlanLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.graydark))
                    binding.secondPlanLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.graydark))
                    // The button reads SUBSCRIBED only when SUBSCRIBED_BUTTON_TEXT already equals
                    // MONTHLY_PREMIUM_VALUE. A missing key yields the empty default, which shows
                    // SUBSCRIBE.
                    binding.subscribeButton.text = if (PreferenceManager.getDefaultSharedPreferences(activity)
                            .getString("SUBSCRIBED_BUTTON_TEXT", "") == "MONTHLY_PREMIUM_VALUE"
                    ) {
                        "SUBSCRIBED"
                    } else {
                        "SUBSCRIBE"
                    }
                }
            }
            CHECK_SUBSCRIBE -> {
                activity.run {

                    // Any exception during the connectivity lookup counts as offline, so the user
                    // sees the connection toast.
                    val connected = try {
                        val cm =
                            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = cm.activeNetworkInfo
                        activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
                    } catch (e: Exception) {
                        Log.e("Connectivity Exception", e.message!!)
                        false
                    }

                    if (connected) {

                        // When the device is connected but no plan is stored, or the stored value
                        // is not one of the three listed, the click does nothing.
                        if (PreferenceManager.getDefaultSharedPreferences(activity)
                                .getString("PREMIUM_VALUE", "") == "MONTHLY_PREMIUM_VALUE"
                            || PreferenceManager.getDefaultSharedPreferences(activity)
                                .getString("PREMIUM_VALUE", "") == "ANNUAL_PREMIUM_VALUE"
                            || PreferenceManager.getDefaultSharedPreferences(activity)
                                .getString("PREMIUM_VALUE", "") == "LIFETIME"
                        ) {
                            showPremium()
                        }

                    } else {
                        Toast.makeText(
                            activity, "Please check internet connection\n" +
                                    "or try again later",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            else -> {
                // The privacy policy page opens through ACTION_VIEW in whichever app handles web
                // links.
                activity.run {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://publisher.example/privacy-policy/")))
                }
            }
        }
    }
}
