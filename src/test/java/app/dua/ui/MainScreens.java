package app.dua.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.dua.db.PrefsUtil;

/** Starts MainActivity as the launcher's start button does and opens its screens. */
public final class MainScreens {
    /**
     * This holds static helpers only and is not instantiated.
     */
    private MainScreens() {
    }

    /** MainActivity after the first run: the language and location prompts were answered before. */
    public static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // Without these flags, the first-run language and location prompts would cover the tabs.
        PrefsUtil.putBoolean(context, "showLanguageOnce", true);
        PrefsUtil.putBoolean(context, "showOnce", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Selects a bottom-navigation tab (or shows a drawer screen) and returns the screen shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(MainActivity activity, int itemId) {
        // Tab ids go through the bottom bar so its selection stays in step; any other id is
        // treated as a drawer item.
        if (activity.binding.bottomNavigation.getMenu().findItem(itemId) != null) {
            activity.binding.bottomNavigation.setSelectedItemId(itemId);
        } else {
            activity.binding.navigationView.getMenu().performIdentifierAction(itemId, 0);
        }
        settle();
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
    }

    /** The MainActivity now shown: a language choice recreates it as a new instance. */
    public static MainActivity current() {
        // After a recreation the static bottom bar belongs to the newest instance, and its context
        // is that activity.
        return (MainActivity) MainActivity.bottomNavigation.getContext();
    }

    /** The full-screen picker shown over the tabs, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T picker(MainActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.flFullScreenFragmentContainer);
    }

    /** The next activity the app started (through any of its screens), or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main thread's due work and lays the screen out. */
    public static void settle() {
        // 50 ms is enough for work posted to run now; anything scheduled further ahead stays
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
