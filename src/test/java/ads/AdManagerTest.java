/*
 * Exercises AdManager's interstitial flow under Robolectric, where an interstitial shows as a
 * dialog. Each test starts from one loaded ad, then shows it directly or through
 * DelayedAdLaunchTask and checks which screen opens, how often a load completes and the
 * full-screen flag. Loads and dismissal callbacks are posted, so the tests idle the main looper
 * before checking them.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import ui.FullScreenAdState;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * A target screen; only its class name is compared in the opened intent.
     */
    public static class GuardedActivity extends Activity {
    }

    private Activity activity;
    private AdManager adManager;

    @Before
    public void loadInterstitial() {
        // interstitialAd is static, so it is cleared first to keep one test's ad out of the next.
        AdManager.interstitialAd = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adManager = new AdManager(activity.getApplicationContext());
        adManager.setDialog(new Dialog(activity));
        adManager.prepare(activity);
        assertNull("the load answers later, on the main thread", AdManager.interstitialAd);
        // Idling runs the posted load callback; this is the first load that loads() counts.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdManager.interstitialAd);
        assertSame("one slot under both names", AdsManager.interstitialAd, AdManager.interstitialAd);
    }

    /**
     * Counts onAdLoaded lines logged under TrueAdMobClass, one per completed load.
     */
    private long loads() {
        return ShadowLog.getLogsForTag("TrueAdMobClass").stream().filter(log -> log.msg.startsWith("onAdLoaded")).count();
    }

    @Test
    public void interstitialShownBeforeAScreenOpensItOnDismissal() {
        new DelayedAdLaunchTask(adManager, activity, GuardedActivity.class, "chapter_id", 3).run();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull("the ad is on screen", ad);
        assertNull("the guarded screen waits for the ad", shadowOf(activity).peekNextStartedActivity());

        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuardedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("chapter_id", 0));
        assertNotNull("the next ad is loaded", AdManager.interstitialAd);
        // Two loads: the one in setup and the reload after dismissal.
        assertEquals(2, loads());
    }

    @Test
    public void dismissalReloadsOnce() {
        // Shown directly, without DelayedAdLaunchTask, so only the dismissal path is at work.
        AdManager.interstitialAd.show(activity);
        assertNull("a shown ad is spent", AdManager.interstitialAd);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdManager.interstitialAd);
        assertEquals(2, loads());
    }

    @Test
    public void withNoAdLoadedTheScreenOpensAtOnceWithItsKeyAndChapter() {
        AdManager.interstitialAd = null;
        new DelayedAdLaunchTask(adManager, activity, GuardedActivity.class, "chapter_id", 3).run();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The task puts its key name itself under the extra "key", next to the chapter number
        // under that name.
        assertEquals("chapter_id", opened.getStringExtra("key"));
        assertEquals(3, opened.getIntExtra("chapter_id", 0));
    }

    @Test
    public void anAdThatFailsToShowLeavesNoFullScreenAd() {
        InterstitialAd ad = AdManager.interstitialAd;
        // The first show spends the ad; showing the same object again is the failure case.
        ad.show(activity);
        ShadowDialog.getLatestDialog().dismiss();
        ad.show(activity);
        assertFalse("a spent ad fails to show", FullScreenAdState.fullScreenShowing);
    }
}
