package app.prayer;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.n_2;

import com.norderix.ramadan_2018.R;

public class FragmentHelper {

    /**
     * Places the fragment in the full-screen container and tags the transaction with the
     * fragment's own tag, which may be null for a fragment that has not been added.
     */
    public static void showFullScreenFragment(n_2 activity, Fragment fragment) {
        FragmentManager fm = activity.n();
        a_2 fragmentTransaction = new a_2(fm);
        fragmentTransaction.e(R.id.flFullScreenFragmentContainer, fragment);
        String tag = fragment.getTag();
        // Put the transaction on the back stack under the fragment's tag
        if (!fragmentTransaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        fragmentTransaction.g = true;
        fragmentTransaction.i = tag;
        fragmentTransaction.c();
    }

    /**
     * The manager call made before building the transaction runs first, so its effect happens
     * before the new fragment is placed in the main container.
     */
    public  static void showMainFragment(n_2 activity, Fragment fragment) {
        FragmentManager fm = activity.n();
        fm.X();

        FragmentManager manager = activity.n();
        a_2 fragmentTransaction = new a_2(manager);
        fragmentTransaction.e(R.id.flFragmentContainer, fragment);
        String tag = fragment.getTag();
        // Put the transaction on the back stack under the fragment's tag
        if (!fragmentTransaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        fragmentTransaction.g = true;
        fragmentTransaction.i = tag;
        fragmentTransaction.c();

    }

    /**
     * Clears the stack first and then commits without the tag and flag settings used above, so
     * this replacement is not given a tag.
     */
    public static void replaceFragmentClearingStack(n_2 fragmentActivity, Fragment fragment) {
        popAllBackStack(fragmentActivity);
        FragmentManager manager = fragmentActivity.n();
        a_2 fragmentTransaction = new a_2(manager);
        fragmentTransaction.e(R.id.flFragmentContainer, fragment);
        fragmentTransaction.c();
    }

    public static void popAllBackStack(n_2 fragmentActivity) {
        FragmentManager fm = fragmentActivity.n();
        // The loop compares against fm.J() on every pass, so a count that changes while looping
        // changes how many calls are made.
        for(int i = 0; i < fm.J(); i++) {
            fm.X();
        }
    }

    public static void setStatusBarColorLightIcons(Activity activity, int color) {
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.setStatusBarColor(color);
        int flags = window.getDecorView().getSystemUiVisibility();
        // Clearing only the light-status-bar bit keeps every other system UI flag already set on
        // the decor view.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void setStatusBarColorDarkIcons(Activity activity, int color) {
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.setStatusBarColor(color);
        // Unlike the light-icon variant, this replaces all system UI visibility flags with just
        // the light-status-bar flag.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
