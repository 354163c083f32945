/*
 * Each test builds a fresh MainActivity, opens one drawer item through openFromDrawer and builds
 * the activity it started from that same intent. Both helpers read the next started intent from
 * the activity's shadow and compare its component's class name with the expected class. A button's
 * target is never built, so assertOpens only checks which activity the button asked for.
 */
package com.norderix.ramadan_2018.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norderix.ramadan_2018.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activities that MainActivity's drawer opens, and what their buttons open. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    private MainActivity main;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Activity openFromDrawer(int item, Class<? extends Activity> expected) {
        // performIdentifierAction runs the item's handler as a tap in the drawer would.
        main.binding.navigationView.getMenu().performIdentifierAction(item, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Built from the intent, so any extras MainActivity put in reach the new screen.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void assertOpens(Activity from, Class<? extends Activity> expected) {
        // If the click started nothing, this fails with a NullPointerException rather than an
        // assertion message.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void duaSettingsOpensTheTranslationLanguagesAndGoesBack() {
        Activity settings = openFromDrawer(R.id.navDuaSettings, SettingActivity.class);
        settings.findViewById(R.id.languageRow).performClick();
        assertOpens(settings, LanguagesDuaActvity.class);
        settings.findViewById(R.id.backButton).performClick();
        // The back button must finish the screen rather than start another.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void moreOpensTheNotesAndGoesBack() {
        Activity more = openFromDrawer(R.id.navMore, MoreItemActivity.class);
        more.findViewById(R.id.notesRow).performClick();
        assertOpens(more, ShowNotesActivity.class);
        more.findViewById(R.id.backButton).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void silentModeClosesWithItsButton() {
        Activity silent = openFromDrawer(R.id.navSilent, SilentActivity.class);
        silent.findViewById(R.id.closeButton).performClick();
        // The close button must finish the screen.
        assertTrue(silent.isFinishing());
    }
}
