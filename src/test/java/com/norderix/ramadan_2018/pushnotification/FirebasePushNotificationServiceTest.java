/*
 * Feeds FCM messages to FirebasePushNotificationService through handleIntent, the way the Firebase
 * messaging library delivers them. It then reads what the service posted from Robolectric's shadow
 * NotificationManager. Messages carrying the "gcm.n" notification keys are expected to post
 * notification id 300, whose channel exists. A data-only message is expected to post nothing. One
 * test forces SDK_INT to Oreo and restores it afterwards.
 */
package com.norderix.ramadan_2018.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.norderix.ramadan_2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FirebasePushNotificationServiceTest {

    /** Hands the message to the service as Firebase does: a RECEIVE intent with a fresh message id. */
    private static void deliver(Intent message) {
        // nanoTime gives each call a distinct message id, because a repeated id can be treated as
        // a duplicate and skipped.
        Robolectric.buildService(FirebasePushNotificationService.class).create().get()
                .handleIntent(message.setAction("com.google.android.c2dm.intent.RECEIVE")
                        .putExtra("google.message_id", "m" + System.nanoTime()));
    }

    private Notification receive(String title, String body) {
        // "gcm.n.e" set to "1" marks a notification message; the title and body keys supply the
        // texts the notification is expected to show.
        deliver(new Intent().putExtra("gcm.n.e", "1").putExtra("gcm.n.title", title).putExtra("gcm.n.body", body));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // 300 is the id under which the service posts; a notification under any other id would
        // read as null here.
        return shadowOf(manager).getNotification(300);
    }

    @Test
    public void pushMessagePostsItsNotification() {
        Notification notification = receive("Iftar", "Iftar is at 19:42");
        assertNotNull(notification);
        assertEquals("Iftar", shadowOf(notification).getContentTitle().toString());
        assertEquals("Iftar is at 19:42", shadowOf(notification).getContentText().toString());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is looked up by the notification's own channel id, so the service must
        // create the channel it names.
        assertNotNull("its channel exists", manager.getNotificationChannel(notification.getChannelId()));
    }

    @Test
    public void onOreoTheChannelIsCreatedToo() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field; ReflectionHelpers overwrites it so that version checks
        // take the Oreo path, and the finally block restores the real level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O);
        try {
            Notification notification = receive("Sehri", "Sehri ends at 04:10");
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void pushMessageWithoutATitleShowsTheAppName() {
        // With a null title, the app name from resources is shown instead.
        Notification notification = receive(null, "Taraweeh is at 21:00");
        assertNotNull(notification);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // There are no "gcm.n" keys, so this is a data message, and nothing may appear under id
        // 300.
        deliver(new Intent().putExtra("prayer", "fajr"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(300));
    }
}
