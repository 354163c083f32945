/*
 * Drives PremiumActivity under Robolectric through three billing outcomes: no store, no network,
 * and a billing client told to report a purchase before the screen starts. Each test reads the
 * result from the status text in the binding, from the latest toast, and from the PREMIUM_VALUE
 * and PREMIUM_STATUS keys the screen writes to the default SharedPreferences. The purchase test
 * must flag the purchase between create and start, so the client already reports it when start and
 * resume run. A last test checks plan selection and the privacy policy link.
 */
package com.norderix.ramadan_2018.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.norderix.ramadan_2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import coroutines.PremiumStatus;
import coroutines.a0_2;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    /**
     * The screen keeps the chosen product value and the premium status in the default preferences
     * of its context, so every assertion on stored state goes through here.
     */
    private static SharedPreferences prefs(PremiumActivity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Test
    public void withoutAStoreThePremiumScreenStaysUnpaid() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertEquals("NOT SUBSCRIBED", activity.getBinding().statusText.getText().toString());
        // With no store the product query is refused, so nothing is written and the key reads as
        // the null default.
        assertNull("the product query was refused", prefs(activity).getString("PREMIUM_VALUE", null));

        // A plan is picked before subscribing; with no store the result is the store_unavailable
        // toast and an unchanged status.
        activity.getBinding().firstPlanLayout.performClick();
        activity.getBinding().subscribeButton.performClick();

        assertEquals(activity.getString(R.string.store_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals("NOT SUBSCRIBED", activity.getBinding().statusText.getText().toString());
        // assertNotEquals rather than assertNull: the test only rules out the premium status being
        // stored, not that some other value was written.
        assertNotEquals(PremiumStatus.PREMIUM, prefs(activity).getString("PREMIUM_STATUS", null));
    }

    @Test
    public void offlineSubscribingAsksForAConnection() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Clearing the active network info makes the screen see no connection, so subscribing ends
        // at the connection toast checked below.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        activity.getBinding().firstPlanLayout.performClick();
        activity.getBinding().subscribeButton.performClick();

        assertEquals("Please check internet connection\nor try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPurchaseIsAcknowledgedAndClosesTheScreen() throws InterruptedException {
        // Only create runs here, so the billing client exists but start and resume have not yet
        // run; the purchased flag is set in this gap.
        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class).create();
        PremiumActivity activity = controller.get();
        ((a4.c_2) activity.getBillingClient()).setPurchased();
        controller.start().resume();
        // After resume the product query has stored the annual value, before any plan is clicked.
        assertEquals("the product query answered", "ANNUAL_PREMIUM_VALUE", prefs(activity).getString("PREMIUM_VALUE", null));

        activity.getBinding().firstPlanLayout.performClick();
        activity.getBinding().subscribeButton.performClick();
        // The purchase answers asynchronously: the loop sleeps 10 ms and drains the main looper up
        // to 200 times (about 2 s) until the status reads SUBSCRIBED, and the assertion below
        // fails if it never does.
        for (int i = 0; i < 200 && !"SUBSCRIBED".contentEquals(activity.getBinding().statusText.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("SUBSCRIBED", activity.getBinding().statusText.getText().toString());
        assertEquals(PremiumStatus.PREMIUM, prefs(activity).getString("PREMIUM_STATUS", null));
        // The screen is still open right after the purchase; it finishes on a delayed post, which
        // 100 ms of looper time lets run.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMonthlyPlanIsSelectedAndThePrivacyPolicyOpens() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();

        // The first plan layout is the monthly plan: the selected plan becomes 1, the monthly
        // value is stored, and only its tick is visible.
        activity.getBinding().firstPlanLayout.performClick();

        assertEquals(1, activity.getSelectedPlan());
        assertEquals("MONTHLY_PREMIUM_VALUE", a0_2.g0);
        assertEquals("MONTHLY_PREMIUM_VALUE", prefs(activity).getString("PREMIUM_VALUE", null));
        assertEquals(View.VISIBLE, activity.getBinding().firstPlanTick.getVisibility());
        assertEquals(View.GONE, activity.getBinding().annualTick.getVisibility());
        assertEquals(View.GONE, activity.getBinding().secondPlanTick.getVisibility());
        assertEquals("SUBSCRIBE", activity.getBinding().subscribeButton.getText().toString());

        // The click starts an ACTION_VIEW intent; the shadow records it instead of launching it,
        // so the test can read its action and data.
        activity.getBinding().privacyPolicy.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://publisher.example/privacy-policy/", opened.getDataString());
    }
}
