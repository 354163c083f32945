/*
 * Walks MainActivity's launch and navigation paths, using flags stored with PrefsUtil and the
 * MainScreens helpers. The first test sets both flags, goes from the splash screen to Home, and
 * checks that back returns Home from a tab or a drawer screen and asks through exitDialog before
 * leaving from Home. The second test sets only "showOnce", so MainActivity shows the language
 * list; choosing Arabic must be stored under two preference files and change how digits appear,
 * and a second launch must show no further dialog.
 */
package com.norderix.ramadan_2018.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.norderix.ramadan_2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.dua.db.PrefsUtil;
import app.dua.ui.CalendarFragment;
import app.dua.ui.HomeFragment;
import app.dua.ui.MainScreens;
import app.dua.ui.SettingsFragment;
import app.dua.ui.TasbeehFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theLauncherStartButtonOpensHomeBackGoesHomeThenAsksToExit() {
        Application app = RuntimeEnvironment.getApplication();
        // With both flags set, the language list that the second test expects does not come up
        // here.
        PrefsUtil.putBoolean(app, "showLanguageOnce", true);
        PrefsUtil.putBoolean(app, "showOnce", true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Confirms the manifest's launcher is SplashActivity before that class is built directly.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Right after start the button is hidden and the loading view shown.
        assertEquals(View.GONE, splash.binding.startButton.getVisibility());
        assertEquals(View.VISIBLE, splash.loadingView.getVisibility());
        // Advancing the looper clock by LOADING_MILLIS runs the delayed work that ends loading, so
        // the button can then be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.LOADING_MILLIS));
        splash.binding.startButton.performClick();
        Intent next = MainScreens.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Starting MainActivity also finishes the splash screen.
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MainScreens.settle();
        assertTrue(current(main) instanceof HomeFragment);
        // From a tab or a drawer screen, back goes Home; from Home it asks before leaving.
        assertTrue(MainScreens.open(main, R.id.bnvCalender) instanceof CalendarFragment);
        main.onBackPressed();
        MainScreens.settle();
        // Back from the calendar tab reselects the Home tab in the bottom navigation.
        assertEquals(R.id.bnvHome, main.binding.bottomNavigation.getSelectedItemId());
        assertTrue(MainScreens.open(main, R.id.navSettings) instanceof SettingsFragment);
        main.onBackPressed();
        MainScreens.settle();
        assertTrue(current(main) instanceof HomeFragment);
        // Back from a screen other than Home goes Home without asking.
        assertFalse(main.exitDialog.isShowing());

        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        // Cancel closes the dialog and keeps the activity open.
        main.exitDialog.findViewById(R.id.btnExitCancel).performClick();
        assertFalse(main.exitDialog.isShowing());
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.navMore, 0);
        assertEquals(MoreItemActivity.class.getName(), MainScreens.nextStarted().getComponent().getClassName());
        // Starting another activity from the drawer leaves MainActivity running.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // This back, on Home, shows the dialog again, and OK finishes the activity.
        main.exitDialog.findViewById(R.id.btnExitOk).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * The first run asks for the language, once; the choice is stored under both names the screens
     * read ("myPrefs/language" and, for the Arabic digits, "languages/My_Lang"): Arabic gives Arabic digits.
     */
    @Test
    public void theFirstRunLanguageChoiceIsStoredForEveryScreenAndAskedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsUtil.putBoolean(app, "showOnce", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        MainScreens.settle();
        // The latest dialog must be an AlertDialog whose list holds the language names.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("عربي", choices.getAdapter().getItem(1));
        // Item 1 is the Arabic entry checked just above.
        shadowOf(choices).performItemClick(1);
        MainScreens.settle();

        assertEquals("ar", app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("language", null));
        assertEquals("ar", app.getSharedPreferences("languages", Context.MODE_PRIVATE).getString("My_Lang", null));
        PrefsUtil.putInt(app, "tasbeehCounter", 33);
        TasbeehFragment tasbeeh = MainScreens.open(MainScreens.current(), R.id.bnvTasbeeh);
        // With "ar" stored, the counter of 33 must show in Arabic-Indic digits as "٣٣".
        assertEquals("٣٣", tasbeeh.tvCounter.getText().toString());
        // Counts the dialogs shown so far, so the second launch can be checked for adding none.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        MainScreens.settle();
        assertEquals("no language prompt the second time", shown, ShadowDialog.getShownDialogs().size());
    }

    /**
     * The fragment currently held by the main container.
     */
    private static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
    }
}
