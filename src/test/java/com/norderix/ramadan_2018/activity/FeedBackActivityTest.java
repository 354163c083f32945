/*
 * Checks the feedback screen's send path: the typed message goes out as an e-mail inside a
 * chooser, with a fixed recipient and subject and the device's API level in the body. The back
 * button must then finish the screen.
 */
package com.norderix.ramadan_2018.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.widget.EditText;

import com.norderix.ramadan_2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void sendMailsTheTypedMessageWithTheDevicesDetails() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.messageText)).setText("The Iftar alarm rang late");
        feedback.findViewById(R.id.sendButton).performClick();

        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is wrapped, so it is taken from the chooser's EXTRA_INTENT extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@feedback.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("I have an issue with Ramadan Calender", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body starts with a space before "Message:" and ends that line with a line break;
        // this whitespace is asserted exactly.
        assertTrue(body, body.startsWith(" Message: The Iftar alarm rang late\n"));
        // A line break and twelve spaces must sit between the API level label and the number.
        assertTrue(body, body.contains("Device Api Level:\n            " + Build.VERSION.SDK_INT));

        feedback.findViewById(R.id.backButton).performClick();
        assertTrue(feedback.isFinishing());
    }
}
