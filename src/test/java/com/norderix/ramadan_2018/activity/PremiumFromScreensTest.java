/*
 * Follows the premium screen from the places that open it and checks the ads it removes. The first
 * test loads MainActivity on a fast link and checks the home and duas tabs show the banner ad. It
 * then opens PremiumActivity from the intent the avatar started, buys the annual plan, and checks
 * both tabs then hide the banner. The second test presses close three times: on a slow link, on a
 * fast link with no interstitial loaded, and with one loaded. Static state shared through
 * AdManager and BindService is read and reset directly.
 */
package com.norderix.ramadan_2018.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.services.BindService;
import com.telrirex.suhaatechadslibmodule.mediation.customadview.TrueZBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import ads.AdManager;

/** The premium screen as the screens open it, and the ads it takes away. */
@RunWith(RobolectricTestRunner.class)
public class PremiumFromScreensTest {

    /** A Wi-Fi link of 5 Mbps: the screens load ads only on a link of at least 2 Mbps. */
    private static void fastLink() {
        // The capabilities are set on the manager's current active network, so later queries see
        // Wi-Fi at 5000 kbps, above the 2000 kbps the screens require.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).setLinkDownstreamBandwidthKbps(5000);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Ten rounds of 100 ms looper time and a 10 ms sleep, about one second of looper time, so
     * delayed posts and results that background threads hand back to the main thread can arrive.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The banner of the tab on screen: shown with the placeholder ad in it, or gone. */
    private static boolean adShown(MainActivity main) {
        TrueZBannerView banner = main.findViewById(R.id.bannerAdd);
        // Either the banner or its ad container being hidden counts as no ad shown.
        if (banner.getVisibility() != View.VISIBLE || banner.bindings.adContainer.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The ad view is the first child of the container's first child; the casts fail if the
        // container holds any other layout.
        View ad = ((ViewGroup) banner.bindings.adContainer.getChildAt(0)).getChildAt(0);
        return "Ad".contentEquals(((TextView) ad).getText());
    }

    @Test
    public void theUnpaidUserSeesAdsUntilTheirOwnPurchaseHidesThem() throws Exception {
        fastLink();
        // setup runs create through resume; settle then gives the ad time to load before the
        // check.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertTrue("home shows an ad", adShown(main));
        main.binding.bottomNavigation.setSelectedItemId(R.id.bnvDuas);
        settle();
        assertTrue("the duas tab shows an ad", adShown(main));

        main.findViewById(R.id.avatar).performClick();
        // The avatar click is only recorded by the shadow, so the premium screen is built from
        // that intent and gets the same extras the app would pass.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), opened.getComponent().getClassName());
        // Built with create only, so the purchase flag is set on the billing client before start
        // and resume run.
        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class, opened).create();
        PremiumActivity premium = controller.get();
        ((a4.c_2) premium.getBillingClient()).setPurchased();
        controller.start().resume();
        premium.getBinding().annualPlanLayout.performClick();
        premium.getBinding().subscribeButton.performClick();
        // Waits up to 200 rounds of a 10 ms sleep and 50 ms of looper time for the screen to
        // finish after the purchase.
        for (int i = 0; i < 200 && !premium.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("the bought screen closes", premium.isFinishing());

        // Each tab, when selected again after the purchase, leaves its banner hidden.
        main.binding.bottomNavigation.setSelectedItemId(R.id.bnvHome);
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.bannerAdd).getVisibility());
        main.binding.bottomNavigation.setSelectedItemId(R.id.bnvDuas);
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.bannerAdd).getVisibility());
    }

    @Test
    public void closingPremiumGoesHomeOnASlowLinkAndAfterTheAdOnAFastOne() throws Exception {
        // The interstitial lives in a static field, so it is cleared to start with none loaded,
        // whatever earlier tests left.
        AdManager.interstitialAd = null;
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Without fastLink the link counts as slow, so close goes straight to MainActivity.
        premium.getBinding().closeButton.performClick();
        assertEquals("a slow link skips the ad", MainActivity.class.getName(),
                shadowOf(premium).getNextStartedActivity().getComponent().getClassName());

        fastLink();
        // On the fast link with no ad loaded yet, close still goes home at once, and it also
        // starts loading an ad, which settle lets finish.
        premium.getBinding().closeButton.performClick();
        assertEquals("no ad loaded yet", MainActivity.class.getName(),
                shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        settle();
        assertNotNull("the close started loading one", AdManager.interstitialAd);

        // With an ad loaded, close stores PREMIUM_CLOSE under AD_SHOWING_PLACE in myPrefs and sets
        // BindService.adStatus to 1.
        premium.getBinding().closeButton.performClick();
        assertEquals("PREMIUM_CLOSE", premium.getSharedPreferences("myPrefs", 0).getString("AD_SHOWING_PLACE", null));
        assertEquals(1, BindService.adStatus);
        // A full second of looper time passes with no activity started: going home waits for the
        // ad dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull("home waits for the ad", shadowOf(premium).peekNextStartedActivity());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Dismissing the ad dialog is what starts MainActivity; the premium screen itself is left
        // unfinished.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertFalse(premium.isFinishing());
    }
}
