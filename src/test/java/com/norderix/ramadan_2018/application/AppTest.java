/*
 * Checks what starting the application, as Robolectric does from the manifest, leaves behind: the
 * ad managers' static state is filled in, and exactly one service connection is bound, of type
 * ServiceConnectionListener.
 */
package com.norderix.ramadan_2018.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ServiceConnection;

import com.norderix.ramadan_2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ads.AdManager;
import ads.BannerAdManager;
import connection.ServiceConnectionListener;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsUpAdsAndBindsBindService() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("the manifest names App", app instanceof App);

        // BannerAdManager keeps the application itself as its static context, and a banner already
        // exists once start-up has run.
        assertSame(app, BannerAdManager.appContext);
        assertNotNull(BannerAdManager.currentBanner);
        // The interstitial ad unit id is read from string resources.
        assertEquals(app.getString(R.string.interstitial_ads_id), AdManager.interstitialAdUnitId);

        List<ServiceConnection> connections = shadowOf(app).getBoundServiceConnections();
        // Exactly one bound connection, so a second bind at start-up would also fail this test.
        assertEquals(1, connections.size());
        assertTrue(connections.get(0) instanceof ServiceConnectionListener);
    }
}
