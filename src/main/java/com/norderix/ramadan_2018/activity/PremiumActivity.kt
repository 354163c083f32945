/*
 * Fetches two subscription products from the billing client each time the screen resumes and
 * caches their details by id. It launches the purchase of whichever plan selectedPlan names. The
 * plan, subscribe, privacy, close and manage views get listeners built from this activity and a
 * kind number.
 */
package com.norderix.ramadan_2018.activity

import a4.b_2
import a4.c_2
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.listener.PremiumBillingListener
import app.listener.PremiumButtonListener
import app.listener.PremiumClickListener2
import app.listener.PremiumPurchaseListener
import com.android.billingclient.api.SkuDetails
import com.norderix.ramadan_2018.R
import com.norderix.ramadan_2018.databinding.ActivityPremiumBinding

/** The premium screen: the subscription plans, bought through the billing client. */
class PremiumActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val REQUEST_CODE = 1
    }

    lateinit var binding: ActivityPremiumBinding
    lateinit var billingClient: b_2
    /** 1 monthly, 2 annual; 0 until a plan is chosen. */
    var selectedPlan = 0
    /**
     * Filled by handleSkuDetails and read by showPremium; a later result for the same id replaces
     * the earlier one.
     */
    private val skuDetails = HashMap<String, SkuDetails>()
    private lateinit var purchaseListener: PremiumPurchaseListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        purchaseListener = PremiumPurchaseListener(this)
        // The same purchaseListener instance is handed to the client here and reused as the
        // monthly query's callback in onResume.
        billingClient = c_2(purchaseListener)
        binding.firstPlanLayout.setOnClickListener(PremiumButtonListener(this, 0))
        binding.subscribeButton.setOnClickListener(PremiumButtonListener(this, 1))
        binding.privacyPolicy.setOnClickListener(PremiumButtonListener(this, 2))
        binding.annualPlanLayout.setOnClickListener(PremiumClickListener2(this, 1))
        binding.closeButton.setOnClickListener(PremiumClickListener2(this, 0))
        binding.manageButton.setOnClickListener(PremiumClickListener2(this, 2))
    }

    override fun onResume() {
        super.onResume()
        // The queries run in onResume, so the details are requested again each time the screen
        // comes back to the front.
        billingClient.querySkuDetailsAsync(listOf("monthlysubscription"), purchaseListener)
        billingClient.querySkuDetailsAsync(listOf("yearlysubscription"), PremiumBillingListener(this))
    }

    fun handleSkuDetails(details: SkuDetails) {
        skuDetails[details.a()] = details
    }

    /** Starts the purchase of the selected plan. */
    fun showPremium() {
        // Any plan except 2, including 0 before a choice, looks up the monthly product;
        // selectedPlan 2 looks up yearlysubscription.
        val details = skuDetails[if (selectedPlan == 2) "yearlysubscription" else "monthlysubscription"]
        // When no details are cached for that id yet, a toast is shown and no purchase starts.
        if (details == null) {
            Toast.makeText(this, R.string.store_unavailable, Toast.LENGTH_SHORT).show()
        } else {
            billingClient.launchBillingFlow(this, details)
        }
    }
}
