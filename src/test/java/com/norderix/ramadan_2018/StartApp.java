/*
 * Runs the app the way a launch does and writes out a picture and a text dump of the screen it
 * reaches. start drives the flow: it builds whatever activity the manifest marks as launcher,
 * presses its start button, follows the started activity with follow, optionally navigates further
 * with open, and hands the result to draw. settle runs after each step so posted and background
 * work is done before the next click or drawing. open tries bottom-navigation titles, then drawer
 * titles, then activity class names, matching titles through find and normalise.
 */
package com.norderix.ramadan_2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norderix.ramadan_2018.activity.MainActivity;
import com.norderix.ramadan_2018.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

/**
 * The start command (README): runs the app in Robolectric as a user starts it. App is created from
 * the manifest, the launcher opens, its start button goes on to MainActivity, and the screen is
 * laid out at phone size, drawn into target/screen-NAME.png and its texts printed. With
 * -Dscreen=NAME it opens that screen instead: a bottom-navigation tab or a drawer item (by its
 * title) or an activity (by its class name). Not part of the test run (see pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // An unset property defaults to empty, meaning the start screen is drawn; trimming drops
        // spaces around the given name.
        String screen = System.getProperty("screen", "").trim();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());

        // The launcher is found through the package manager and loaded by class name, so whatever
        // the manifest declares is what starts.
        ResolveInfo launcher = pm.resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), 0);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class))
                .setup().get();
        settle();
        ((SplashActivity) splash).binding.startButton.performClick();
        Activity activity = follow(splash);
        settle();

        // A screen name is only acted on when the flow ended in MainActivity; otherwise it still
        // names the output file.
        if (!screen.isEmpty() && activity instanceof MainActivity) {
            activity = open((MainActivity) activity, screen, pm, pkg);
            settle();
        }
        draw(activity, screen.isEmpty() ? "Home" : screen);
    }

    /** Opens a tab, a drawer item or an activity by name. */
    private Activity open(MainActivity main, String screen, PackageManager pm, String pkg) throws Exception {
        // Tabs are checked first, so a title shared by a tab and a drawer item opens the tab.
        MenuItem item = find(main.binding.bottomNavigation.getMenu(), screen);
        if (item != null) {
            main.binding.bottomNavigation.setSelectedItemId(item.getItemId());
            // Selecting a tab swaps content inside MainActivity, so there is no other activity to
            // follow.
            return main;
        }
        item = find(main.binding.navigationView.getMenu(), screen);
        if (item != null) {
            main.binding.navigationView.getMenu().performIdentifierAction(item.getItemId(), 0);
            // A drawer item may start another activity; follow builds it, or returns main if none
            // was started.
            return follow(main);
        }
        for (ActivityInfo info : pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
            // Compares the part after the last dot, ignoring case, so "fooactivity" matches a
            // class ending in ".FooActivity"; the first match in the package's activity list wins.
            if (info.name.substring(info.name.lastIndexOf('.') + 1).equalsIgnoreCase(screen)) {
                return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            }
        }
        throw new IllegalArgumentException("No tab, drawer item or activity named " + screen);
    }

    /**
     * Returns the first top-level item whose title matches after normalising both sides, or null;
     * submenus are not searched.
     */
    private static MenuItem find(Menu menu, String name) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (normalise(item.getTitle()).equals(normalise(name))) {
                return item;
            }
        }
        return null;
    }

    private static String normalise(CharSequence text) {
        // Removing all whitespace and lower-casing with Locale.ROOT makes "Dua Settings" and
        // "duasettings" equal whatever the default locale.
        return text.toString().replaceAll("\\s", "").toLowerCase(Locale.ROOT);
    }

    /** The activity that the given one started, built and shown; the given one if it started none. */
    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Intents without an explicit component, such as choosers, are not followed and the
        // current activity stays.
        if (next == null || next.getComponent() == null) {
            return from;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The new activity is built with the intent itself, so it sees the extras the previous
            // one put in.
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main thread's posted work and the background database queries finish. */
    private static void settle() throws InterruptedException {
        // Twenty rounds advance the main looper by 2 s of posted time in total, while the 20 ms
        // real sleeps, about 0.4 s, give background threads time to post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void draw(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Pixel size follows the configured qualifiers: 360dp at xhdpi's density of 2 gives 720
        // pixels wide, and 800dp gives 1600 high.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs force the decor view to the full display size; measure and then layout
        // must run before draw for that size to take effect.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Non-word characters are removed from the name, so "Dua Settings" becomes
        // target/screen-DuaSettings.png; the target directory must already exist.
        File file = new File("target/screen-" + name.replaceAll("\\W", "") + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("Screen drawn to " + file.getPath() + " (" + width + "x" + height + ")");
        System.out.println("Texts on screen:");
        printTexts(decor);
        // Only the most recently created dialog is checked, and its texts are printed only while
        // it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("A dialog is open over it:");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped with its whole subtree, including any visible
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited depth first in index order, so texts print in the order of the view
        // tree.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
