package com.norderix.ramadan_2018.allduas;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.MainActivity;
import com.norderix.ramadan_2018.database.applocalization.NotesDataBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.dua.ui.DuaCategoriesFragment;

/** Opens the dua screens as the app does and waits for what their database queries show. */
public final class DuaScreens {
    private DuaScreens() {
    }

    /** The dua categories screen: MainActivity's Duas tab. */
    public static DuaCategoriesFragment categories() {
        // Each call builds a new MainActivity and does not reuse an earlier one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.bnvDuas);
        // The looper is drained so the tab's fragment transaction has run before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return (DuaCategoriesFragment) main.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
    }

    /** Taps the categories screen's item (1 to 6) and returns the Intent it started. */
    public static Intent tapCategory(int item) throws InterruptedException {
        DuaCategoriesFragment categories = categories();
        // Items are numbered from 1 and rows from 0, so item 1 is row 0.
        row(categories.binding.listView, item - 1).performClick();
        Intent started = shadowOf(categories.requireActivity()).getNextStartedActivity();
        assertNotNull("category " + item + " started a screen", started);
        return started;
    }

    /** Builds and shows the activity that the Intent names. */
    public static <T extends Activity> T start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // The error is rethrown as an AssertionError, so a missing class fails the test
            // instead of leaking a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The language the first-run dialog stores, which the title lists show their titles in. */
    public static void chooseLanguage(String code) {
        // commit writes synchronously, so the value is stored before the screen under test reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                .edit().putString("language", code).commit();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Empties NotesDataBase (its one instance outlives a test): no tasbeeh progress, no notes. */
    public static void clearNotes() throws Exception {
        NotesDataBase database = NotesDataBase.getInstance(RuntimeEnvironment.getApplication());
        // Room throws IllegalStateException if clearAllTables runs on the main thread, so it runs
        // on another thread. get() waits for it and rethrows any failure.
        Executors.newSingleThreadExecutor().submit(database::clearAllTables).get();
    }

    /** Runs the main looper (and lets Room's background queries answer) until the check holds, within 10 s. */
    public static void until(String what, BooleanSupplier check) throws InterruptedException {
        // Up to 500 rounds of 20 ms looper time: 10 s of fake time in all. The 10 ms real sleeps
        // let Room's executor answer.
        for (int i = 0; i < 500 && !check.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // The check runs once more, so a timeout fails with the message.
        assertTrue(what, check.getAsBoolean());
    }

    /** The list's row view at the adapter position, once the list has it laid out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        until("row " + position + " is shown", () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() > position);
        // An exact 4000×4000 measure and layout makes the list bind its rows. Rows that don't fit
        // in 4000 px stay unbound and fail the null check.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }
}
