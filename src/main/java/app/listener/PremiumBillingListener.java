/*
 * Handles two billing callbacks for the premium screen. b looks in the returned list for entries
 * whose a() equals "yearlysubscription", passes each to the activity, and records
 * ANNUAL_PREMIUM_VALUE. PremiumPurchaseListener creates one of these per purchase and calls
 * onAcknowledged directly when the request is not queued. When field a of the result is 0,
 * onAcknowledged shows SUBSCRIBED, stores the premium status and the subscription flag, and posts
 * a delayed step to the main thread.
 */
package app.listener;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.billingclient.api.SkuDetails;
import com.norderix.ramadan_2018.activity.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;
import coroutines.PremiumStatus;

import java.util.List;

public final class PremiumBillingListener implements a4.k_2, com.android.billingclient.api.AcknowledgePurchaseResponseListener {
  public final PremiumActivity activity;

  public PremiumBillingListener(PremiumActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void b(a4.f_2 billingResult, List skuDetailsList) {
    PremiumActivity activity_ = this.activity;
    int requestCode = PremiumActivity.REQUEST_CODE;
    Intrinsics.checkNotNullParameter(activity_, "this$0");
    // Only a result whose field a is 0 with a non-null list is handled; anything else leaves the
    // screen and preferences unchanged.
    int responseCode = billingResult.a;
    if (responseCode == 0 && skuDetailsList != null) {
      for (Object skuDetails : skuDetailsList) {
        SkuDetails details = (SkuDetails) skuDetails;
        // Every matching entry is handled, so duplicates each call handleSkuDetails and write the
        // same value again.
        if (Intrinsics.areEqual(details.a(), "yearlysubscription")) {
          activity_.handleSkuDetails(details);
          SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity_);
          preferences.edit().putString("PREMIUM_VALUE", "ANNUAL_PREMIUM_VALUE").apply();
        }
      }
    }
  }

  public void onAcknowledged(a4.f_2 billingResult) {
    PremiumActivity activity_ = this.activity;
    int requestCode = PremiumActivity.REQUEST_CODE;
    Intrinsics.checkNotNullParameter(activity_, "this$0");
    // A result whose field a is not 0 changes nothing.
    if (billingResult.a == 0) {
      activity_.getBinding().statusText.setText("SUBSCRIBED");
      String premiumStatus = PremiumStatus.PREMIUM;
      Intrinsics.checkNotNullParameter(premiumStatus, "premium");
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity_);
      // Both preference writes are issued before the delayed step is posted.
      preferences.edit().putString("PREMIUM_STATUS", premiumStatus).apply();
      // The screens read this flag to hide their ads.
      preferences.edit().putBoolean("SUBSCRIPTION_PLAN_VALUE", true).apply();
      (new Handler(Looper.getMainLooper())).postDelayed((Runnable)(new androidx.emoji2.text.DelayedStep(activity_, 3)), 100L);
    }
  }

}
