/*
 * Runs BindService through Robolectric's ServiceController and samples its static counter over
 * wall-clock time. The counter advances during Thread.sleep without the main looper being idled,
 * so the counting runs off that looper. The counter is static and shared between tests, so each
 * test resets it before measuring.
 */
package com.norderix.ramadan_2018.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class BindServiceTest {

    @Test
    public void boundServiceCountsEverySecondUntilRebound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, BindService.class);
        // resolveService returns null if the manifest does not declare the service.
        assertNotNull("BindService is declared in the manifest", context.getPackageManager().resolveService(intent, 0));

        BindService.counter = 0;
        ServiceController<BindService> controller = Robolectric.buildService(BindService.class, intent).create().bind();

        // At one tick per second, 2.5 s allows 2 or 3 ticks, depending on whether the first tick
        // comes at creation or one second later.
        Thread.sleep(2500);
        int counted = BindService.counter;
        assertTrue("counted " + counted + " in 2.5 s", counted >= 2 && counted <= 3);

        // The 1.2 s pause lets any tick already under way land before the counter is sampled. Two
        // more seconds without change show that counting has stopped.
        controller.unbind().rebind();
        Thread.sleep(1200);
        int stopped = BindService.counter;
        Thread.sleep(2000);
        assertEquals("a rebind stops the count", stopped, BindService.counter);
    }

    @Test
    public void aServiceCreatedAgainCountsAgain() throws Exception {
        // A service is created and destroyed first. The 1.2 s pause lets any leftover tick pass
        // before the counter is reset, so the count below comes only from the new service.
        Robolectric.buildService(BindService.class).create().destroy();
        Thread.sleep(1200);
        BindService.counter = 0;
        ServiceController<BindService> controller = Robolectric.buildService(BindService.class).create();
        // Polls in 100 ms steps for up to 5 s until the first tick arrives.
        for (int i = 0; i < 50 && BindService.counter == 0; i++) {
            Thread.sleep(100);
        }
        controller.destroy();
        assertTrue("a service created again counts", BindService.counter >= 1);
    }
}
