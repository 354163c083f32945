/*
 * Checks that each dua category on the Duas tab starts exactly one screen, with the extras that
 * screen needs, under different ad conditions. The ad gate is faked through the static
 * BindService.counter, the link speed through linkOf, the loaded ad through
 * AdManager.interstitialAd, and the ads switch through the AD_VALUE_CHECK preference. assertOpens
 * taps a row, lets delayed work run, and reads the intents that were started.
 */
package app.dua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;

import ads.AdManager;
import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.MainActivity;
import com.norderix.ramadan_2018.activity.ShowNotesActivity;
import com.norderix.ramadan_2018.allduas.azkardua.AzkarDuaTitlesAct;
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuaAct;
import com.norderix.ramadan_2018.allduas.hajjumrah.ActHajjUmrahDuasTitles;
import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimList;
import com.norderix.ramadan_2018.allduas.ramadanduas.ActivityRamadanDausTittles;
import com.norderix.ramadan_2018.services.BindService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DuaCategoriesFragmentTest {

    @After
    public void resetTheServiceCount() {
        // The counter is static and outlives a test, so a raised value would put the next test
        // behind the ad gate.
        BindService.counter = 0;
    }

    @Test
    public void eachOfTheSixCategoriesOpensItsScreenOnce() {
        // The six category rows sit at positions 0 to 5, in the order asserted below.
        DuaCategoriesFragment duas = MainScreens.open(MainScreens.start(), R.id.bnvDuas);

        // Azkar passes its list through the "key" extra, and the Ramadan and the Hajj and Umrah
        // rows pass chapter ids 3 and 4.
        assertEquals("duaAzkar", assertOpens(duas, 0, AzkarDuaTitlesAct.class).getStringExtra("key"));
        assertOpens(duas, 1, AzkarDuaAct.class);
        assertOpens(duas, 2, ActWelverexMuslimList.class);
        assertEquals(3, assertOpens(duas, 3, ActivityRamadanDausTittles.class).getIntExtra("chapter_id", 0));
        assertEquals(4, assertOpens(duas, 4, ActHajjUmrahDuasTitles.class).getIntExtra("chapter_id", 0));
        assertOpens(duas, 5, ShowNotesActivity.class);
    }

    /**
     * Once the ad gate applies (after 15 s of use): on a slow link the Azkar and the Hajj and Umrah
     * categories still open their screens; the Hisnul Muslim list opens once on a fast link, and
     * once with ads switched off offline.
     */
    @Test
    public void theAdGatedCategoriesOpenTheirScreenOnceOnASlowOrFastLinkOrOffline() {
        MainActivity main = MainScreens.start();
        DuaCategoriesFragment duas = MainScreens.open(main, R.id.bnvDuas);
        // 16 is past the 15 seconds of use that the gate waits for.
        BindService.counter = 16;
        // 1500 kbps is the slow link of the Javadoc above, and 10 000 kbps below is the fast one.
        linkOf(main, 1500);
        assertEquals("duaAzkar", assertOpens(duas, 0, AzkarDuaTitlesAct.class).getStringExtra("key"));
        assertEquals(4, assertOpens(duas, 4, ActHajjUmrahDuasTitles.class).getIntExtra("chapter_id", 0));

        linkOf(main, 10_000);
        assertOpens(duas, 2, ActWelverexMuslimList.class);
        // The last case runs with the counter back at 0, ads switched off in preferences, and no
        // active network.
        BindService.counter = 0;
        PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("AD_VALUE_CHECK", false).commit();
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertOpens(duas, 2, ActWelverexMuslimList.class);
    }

    /** On a fast link with no interstitial loaded yet, Hajj and Umrah opens at once with its chapter. */
    @Test
    public void hajjAndUmrahOpensWithItsChapterOnAFastLinkBeforeAnAdIsLoaded() {
        MainActivity main = MainScreens.start();
        DuaCategoriesFragment duas = MainScreens.open(main, R.id.bnvDuas);
        BindService.counter = 16;
        linkOf(main, 10_000);
        // No interstitial is loaded, so nothing can be shown before the screen opens.
        AdManager.interstitialAd = null;
        assertEquals(4, assertOpens(duas, 4, ActHajjUmrahDuasTitles.class).getIntExtra("chapter_id", 0));
    }

    /** Taps a category; it must start the given screen and no other. */
    private static Intent assertOpens(DuaCategoriesFragment duas, int position, Class<?> screen) {
        duas.binding.listView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Two seconds of main-looper time let a delayed screen start run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent started = MainScreens.nextStarted();
        // Comparing names null-safely turns a missing start into a failed assertion instead of a
        // NullPointerException.
        assertEquals(screen.getName(), started == null ? null : started.getComponent().getClassName());
        // A second queued intent means the tap started a screen twice.
        assertNull("a second screen was started", MainScreens.nextStarted());
        return started;
    }

    /**
     * Gives the active network the given downstream bandwidth, which is the only thing the slow
     * and fast cases differ by.
     */
    private static void linkOf(MainActivity main, int downstreamKbps) {
        ConnectivityManager manager = main.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).setLinkDownstreamBandwidthKbps(downstreamKbps);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
