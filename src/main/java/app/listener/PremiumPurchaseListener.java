/*
 * Handles the monthly subscription's details and the results of purchase updates for the premium
 * screen. b works like PremiumBillingListener.b but matches "monthlysubscription" and stores
 * MONTHLY_PREMIUM_VALUE. onPurchasesResult goes through each purchase and reads its token from the
 * purchase JSON. It then passes an a_2 holding that token, with a fresh PremiumBillingListener, to
 * the activity's billing client. That listener's onAcknowledged receives the outcome whenever the
 * request is not queued.
 */
package app.listener;

import a4.x_2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.norderix.ramadan_2018.activity.PremiumActivity;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import v1.z;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumPurchaseListener implements a4.k_2, com.android.billingclient.api.PurchasesUpdatedListener {
  public final PremiumActivity activity;

  public PremiumPurchaseListener(PremiumActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void b(a4.f_2 billingResult, List skuDetailsList) {
    PremiumActivity activity_ = this.activity;
    int requestCode = PremiumActivity.REQUEST_CODE;
    Intrinsics.checkNotNullParameter(activity_, "this$0");
    int responseCode = billingResult.a;
    // Only a result whose field a is 0 with a non-null list is handled.
    if (responseCode == 0 && skuDetailsList != null) {
      for (Object skuDetails : skuDetailsList) {
        SkuDetails details = (SkuDetails) skuDetails;
        // Each matching entry calls handleSkuDetails and rewrites the preference.
        if (Intrinsics.areEqual(details.a(), "monthlysubscription")) {
          activity_.handleSkuDetails(details);
          SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity_);
          preferences.edit().putString("PREMIUM_VALUE", "MONTHLY_PREMIUM_VALUE").apply();
        }
      }
    }
  }

  public void onPurchasesResult(a4.f_2 billingResult, List purchases) {
    PremiumActivity activity_ = this.activity;
    int requestCode = PremiumActivity.REQUEST_CODE;
    Intrinsics.checkNotNullParameter(activity_, "this$0");
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    int responseCode = billingResult.a;
    // Nothing is acknowledged unless field a is 0 and a list is present.
    if (responseCode == 0 && purchases != null) {
      Iterator iterator = purchases.iterator();

      while (iterator.hasNext()) {
        Purchase purchase = (Purchase) iterator.next();
        Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
        JSONObject purchaseJson = purchase.c;
        // "token" is read first, falling back to "purchaseToken"; if neither exists optString
        // returns an empty string, which the isEmpty check below turns into q_2.h.
        String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
        if (token == null) {
          throw new IllegalArgumentException("Purchase token must be set");
        }

        a4.a_2 params = new a4.a_2();
        params.a = token;
        a4.b_2 billingClient = activity_.getBillingClient();
        // A new listener is made for each purchase, so each outcome reaches onAcknowledged on its
        // own.
        PremiumBillingListener listener = new PremiumBillingListener(activity_);
        // The cast requires getBillingClient to return a c_2.
        a4.c_2 clientImpl = (a4.c_2) billingClient;
        a4.f_2 result;

        // The checks run in order: b() false gives q_2.k, an empty token gives q_2.h, and k false
        // gives q_2.b. Only when all three pass is g called, with 30000L among its arguments.
        if (!clientImpl.b()) {
          result = a4.q_2.k;
        } else if (TextUtils.isEmpty(params.a)) {
          zzb.zzo("BillingClient", "Please provide a valid purchase token.");
          result = a4.q_2.h;
        } else if (!clientImpl.k) {
          result = a4.q_2.b;
        } else {
          // the listener is notified by the scheduled task when it was queued
          if (clientImpl.g(new x_2(clientImpl, params, listener), 30000L, new z(listener, 2), clientImpl.c()) != null) {
            // A non-null value from g skips the direct onAcknowledged call for this purchase.
            continue;
          }
          // When g returns null, the result comes from e() and is delivered just below.
          result = clientImpl.e();
        }

        // Each path that was not queued reports here, and onAcknowledged acts only when field a is
        // 0.
        listener.onAcknowledged(result);
      }
    }

  }

}
