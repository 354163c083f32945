/*
 * Opens VerseOfTheMoment, which shows a dua as three texts on a card over a picture. It is opened
 * either directly with "verse" and "tag" extras or through the Hisnul Muslim share button. Because
 * the dua arrives from Room off the main thread, every open waits until the title text is filled.
 * The tests use binding fields by what they do here: bannerView is the background list, appBar is
 * the title-size SeekBar, closeIcon shares, menuIcon copies and actionIcon closes the screen.
 */
package com.norderix.ramadan_2018.versemoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VerseOfTheMomentTest {

    /** Runs the main looper (and lets Room's background queries answer) until the check holds. */
    private static void waitFor(BooleanSupplier check) throws InterruptedException {
        // The bound is 500 rounds of 10 ms, about 5 s; the assertTrue after the loop reports a
        // timeout.
        for (int i = 0; i < 500 && !check.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("in time", check.getAsBoolean());
    }

    private static VerseOfTheMoment open(Intent intent) throws InterruptedException {
        VerseOfTheMoment verse = Robolectric.buildActivity(VerseOfTheMoment.class, intent).setup().get();
        // The title stays empty until the query answers; any non-empty text counts, including the
        // text shown for a missing dua.
        waitFor(() -> verse.binding.titleText.getText().length() > 0);
        return verse;
    }

    private static Intent verse(String tag, int id) {
        // A null tag takes the screen's default way of filling the card.
        return new Intent(RuntimeEnvironment.getApplication(), VerseOfTheMoment.class).putExtra("verse", id).putExtra("tag", tag);
    }

    /** Opens the first dua of Hisnul Muslim chapter 3 through its row's share button, as the user does. */
    private static VerseOfTheMoment openFromHisnulMuslimChapter() throws InterruptedException {
        // The first dua of chapter 3 is dua 3 in the sample data.
        Intent chapter = new Intent(RuntimeEnvironment.getApplication(), ActWelverexMuslimDetails.class).putExtra("chapter_id", 3);
        ActWelverexMuslimDetails details = Robolectric.buildActivity(ActWelverexMuslimDetails.class, chapter).setup().get();
        RecyclerView rows = details.findViewById(R.id.recyclerViewDetails);
        // Rows appear only after the chapter's Room query has delivered its result.
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.imageShare).performClick();
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(VerseOfTheMoment.class.getName(), started.getComponent().getClassName());
        return open(started);
    }

    @Test
    public void aHisnulMuslimDuaBecomesACardThatIsColouredAndSharedAsAPicture() throws Exception {
        VerseOfTheMoment verse = openFromHisnulMuslimChapter();
        assertCard(verse, "Sample dua 3 (Arabic)", "Sample dua 3 (English)", "Sample reference 3");

        // leftIcon opens the colour list, hides the background list and changes the header
        // subtitle to match.
        verse.binding.leftIcon.performClick();
        assertEquals(View.VISIBLE, verse.binding.listView.getVisibility());
        assertEquals(View.GONE, ((View) verse.binding.bannerView).getVisibility());
        assertEquals("Set Text Color", verse.binding.subtitleText.getText().toString());
        // Idling lets the colour list lay out its children before getChildAt is called.
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 of the colour list is red, and choosing it recolours both the title and the
        // summary.
        verse.binding.listView.getChildAt(1).performClick();
        int red = ContextCompat.getColor(verse, R.color.red);
        assertEquals(red, verse.binding.titleText.getCurrentTextColor());
        assertEquals(red, verse.binding.summaryText.getCurrentTextColor());

        // closeIcon draws the card to a PNG and starts the share chooser.
        verse.binding.closeIcon.performClick();
        Intent chooser = shadowOf(verse).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(verse.getString(R.string.ShareApp), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Share :\nhttps://play.google.com/store/apps/details?id=com.norderix.ramadan_2018",
                share.getStringExtra(Intent.EXTRA_TEXT));
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture is served through a FileProvider with this authority, and the read-grant
        // flag lets the receiving app open it.
        assertEquals("com.ramadandua.duaazkar.fileprovider", picture.getAuthority());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File png = new File(new File(verse.getCacheDir(), "images"), "quranVerse.png");
        // The decoded PNG is as wide as headerCard, which shows that the saved picture is that
        // card drawn at its own size.
        assertEquals("the card, drawn", verse.binding.headerCard.getWidth(), BitmapFactory.decodeFile(png.getPath()).getWidth());
    }

    @Test
    public void theCardsTextsDragAndItsTabsSetTheBackgroundTextSizeAndCopy() throws Exception {
        VerseOfTheMoment verse = open(verse(null, 7));
        TextView summary = verse.binding.summaryText;
        float x = summary.getX();
        float y = summary.getY();
        // Touch coordinates are local to the view: moving from (10, 10) to (60, 40) is a drag of
        // 50 by 30, so the view should end 50 px right and 30 px lower.
        summary.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        summary.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        summary.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 40, 0));
        // Runs any layout or position updates posted during the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(x + 50, summary.getX(), 0.5f);
        assertEquals(y + 30, summary.getY(), 0.5f);

        RecyclerView backgrounds = (RecyclerView) verse.binding.bannerView;
        // Child 2 of the background list sets the hajj drawable on the badge.
        backgrounds.getChildAt(2).performClick();
        assertEquals(R.drawable.hajj, shadowOf(verse.binding.badge.getDrawable()).getCreatedFromResId());

        // Copies the three card texts to the clipboard, joined by newlines.
        verse.binding.menuIcon.performClick();
        ClipboardManager clipboard = verse.getSystemService(ClipboardManager.class);
        assertEquals("Sample dua 7 (Arabic)\nSample dua 7 (English)\nSample reference 7",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ((View) verse.binding.toolbar).performClick();
        // Opening the text-size panel hides the colour and copy icons.
        assertEquals(View.VISIBLE, verse.binding.headerLayout.getVisibility());
        assertEquals(View.GONE, verse.binding.leftIcon.getVisibility());
        assertEquals(View.GONE, verse.binding.menuIcon.getVisibility());
        SeekBar titleSize = (SeekBar) verse.binding.appBar;
        // setProgress does not call onStopTrackingTouch, so the test calls it directly; that call
        // is where the size is applied, as progress 30 becoming 30 sp.
        titleSize.setProgress(30);
        shadowOf(titleSize).getOnSeekBarChangeListener().onStopTrackingTouch(titleSize);
        // Converts 30 sp to pixels with the test display's metrics, since getTextSize reports
        // pixels.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, verse.getResources().getDisplayMetrics());
        assertEquals(px, verse.binding.titleText.getTextSize(), 0.01f);

        // actionIcon finishes the activity.
        verse.binding.actionIcon.performClick();
        assertTrue(verse.isFinishing());
    }

    /** Two fingers: the first held at (300, 300), the second at (x, y). */
    private static MotionEvent twoFingers(int action, float x, float y) {
        // Pointer 0 keeps the default id 0 and pointer 1 gets id 1. The obtain call that follows
        // passes a pointer count of 2, zero meta and button state, a precision of 1, and zero
        // device, edge flags, source and flags.
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        fingers[1].id = 1;
        at[0].x = 300;
        at[0].y = 300;
        at[1].x = x;
        at[1].y = y;
        return MotionEvent.obtain(0, 0, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void twoFingersScaleAndTurnTheTextAsFarAsTheyMovedInAll() throws Exception {
        TextView title = open(verse(null, 7)).binding.titleText;
        title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        // The second finger lands 100 px below the first, then goes round and out to 200 px level with it.
        title.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 400));
        // Midway, the second finger is 150 px from the first ((-90, 120)), at about 127 degrees.
        title.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 210, 420));
        title.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 100, 300));
        // From (0, 100) to (-200, 0), the distance goes from 100 to 200 px, giving scale 2, and
        // the angle goes from 90 to 180 degrees, giving rotation 90. Summing the two steps gives
        // the same result: 1.5 × 4/3 = 2 and about 37 + 53 = 90 degrees.
        assertEquals(2f, title.getScaleX(), 0.01f);
        assertEquals(90f, title.getRotation(), 0.01f);
    }

    @Test
    public void eachTagFillsTheCardFromItsOwnExtraAndAMissingDuaSaysSo() throws Exception {
        // With the "hisnullmuslimadapter" tag, the reference goes in the middle and the English
        // text at the bottom, unlike the default order.
        VerseOfTheMoment hisnul = open(verse("hisnullmuslimadapter", 5));
        assertCard(hisnul, "Sample dua 5 (Arabic)", "Sample reference 5", "Sample dua 5 (English)");

        // The "dailyduadetail" tag reads its id from "DailyDuaVerse", so the card shows dua 9 and
        // ignores "verse" 5.
        Intent daily = new Intent(RuntimeEnvironment.getApplication(), VerseOfTheMoment.class)
                .putExtra("DailyDuaVerse", 9).putExtra("tag", "dailyduadetail").putExtra("verse", 5);
        assertCard(open(daily), "Sample dua 9 (Arabic)", "Sample dua 9 (English)", "Sample reference 9");

        // Id 9999 has no row, so the title shows a fixed message and the detail line is hidden.
        VerseOfTheMoment missing = open(verse(null, 9999));
        assertEquals("Note Available", missing.binding.titleText.getText().toString());
        assertEquals(View.GONE, missing.binding.detailText.getVisibility());
    }

    /** The card's three texts: title (top), summary (middle) and detail (bottom), all shown. */
    private static void assertCard(VerseOfTheMoment verse, String title, String summary, String detail) {
        TextView[] views = {verse.binding.titleText, verse.binding.summaryText, verse.binding.detailText};
        String[] texts = {title, summary, detail};
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, views[i].getVisibility());
            assertEquals(texts[i], views[i].getText().toString());
        }
    }
}
