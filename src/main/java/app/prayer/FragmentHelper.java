/*
 * Static helpers that put a fragment into one of two layout containers and set the status bar
 * colour. showFullScreenFragment and showMainFragment replace the full-screen or main container
 * and record the change on the back stack. replaceFragmentClearingStack runs popAllBackStack first
 * and then replaces the main container without recording it.
 */
package app.prayer;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.norderix.ramadan_2018.R;

public class FragmentHelper {

    public static void showFullScreenFragment(FragmentActivity activity, Fragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.flFullScreenFragmentContainer, fragment);
        String tag = fragment.getTag();
        // Put the transaction on the back stack under the fragment's tag
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    public  static void showMainFragment(FragmentActivity activity, Fragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // popBackStack only queues the removal of the top entry; it is queued ahead of the commit
        // below, so that entry is undone before this replace is applied.
        fm.popBackStack();

        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.flFragmentContainer, fragment);
        String tag = fragment.getTag();
        // Put the transaction on the back stack under the fragment's tag
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();

    }

    public static void replaceFragmentClearingStack(FragmentActivity fragmentActivity, Fragment fragment) {
        popAllBackStack(fragmentActivity);
        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.flFragmentContainer, fragment);
        // With no addToBackStack, a back press or a later pop cannot undo this replacement.
        fragmentTransaction.commit();
    }

    public static void popAllBackStack(FragmentActivity fragmentActivity) {
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        // The loop compares against fm.getBackStackEntryCount() on every pass, so a count that
        // changes while looping changes how many calls are made.
        for(int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }
    }

    public static void setStatusBarColorLightIcons(Activity activity, int color) {
        Window window = activity.getWindow();

        // setStatusBarColor only has an effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared, so both calls come before it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.setStatusBarColor(color);
        int flags = window.getDecorView().getSystemUiVisibility();
        // Only the light-status-bar bit is cleared, which keeps any other system UI flags already
        // set on the decor view.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setStatusBarColorDarkIcons(Activity activity, int color) {
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.setStatusBarColor(color);
        // This replaces every system UI flag with the light-status-bar bit alone, so any other
        // flags set earlier are dropped.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
