/*
 * Checks FragmentHelper's two transactions on a bare FragmentActivity. A full-screen fragment is
 * added on the back stack. A later replace on the main container pops that stack, which also
 * removes the full-screen fragment.
 */
package app.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norderix.ramadan_2018.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentHelperTest {

    @Test
    public void fullScreenPickerGoesOnTheBackStackUntilTheStackIsCleared() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The layout is built by hand so the activity holds the two container ids the helper
        // targets without any app layout.
        LinearLayout root = new LinearLayout(activity);
        FrameLayout main = new FrameLayout(activity);
        main.setId(R.id.flFragmentContainer);
        FrameLayout fullScreen = new FrameLayout(activity);
        fullScreen.setId(R.id.flFullScreenFragmentContainer);
        root.addView(main);
        root.addView(fullScreen);
        activity.setContentView(root);
        FragmentManager manager = activity.getSupportFragmentManager();

        Fragment picker = new Fragment();
        FragmentHelper.showFullScreenFragment(activity, picker);
        // Commits run asynchronously, so pending transactions are executed before the manager is
        // queried.
        manager.executePendingTransactions();
        assertSame(picker, manager.findFragmentById(R.id.flFullScreenFragmentContainer));
        assertEquals(1, manager.getBackStackEntryCount());

        Fragment home = new Fragment();
        FragmentHelper.replaceFragmentClearingStack(activity, home);
        manager.executePendingTransactions();
        // An empty stack and an empty full-screen container show that the picker's back-stack
        // entry was popped along with its fragment.
        assertEquals(0, manager.getBackStackEntryCount());
        assertNull(manager.findFragmentById(R.id.flFullScreenFragmentContainer));
        assertSame(home, manager.findFragmentById(R.id.flFragmentContainer));
    }
}
