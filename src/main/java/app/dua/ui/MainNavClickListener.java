/*
 * Shared navigation click listeners, one static instance per kind, that act on MainActivity's
 * static bottom navigation and drawer fields. The bottom navigation must be set before a home
 * click arrives, while a null drawer is tolerated.
 */
package app.dua.ui;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.MainActivity;

/** Navigation click listeners; each instance handles one kind of click. */
public final class MainNavClickListener implements View.OnClickListener {

    /**
     * DEFAULT_NAV has kind 3, which falls to default and so acts the same as HOME_NAV.
     */
    public static final MainNavClickListener HOME_NAV = new MainNavClickListener(0);
    public static final MainNavClickListener CALENDAR_NAV = new MainNavClickListener(1);
    public static final MainNavClickListener DRAWER_NAV = new MainNavClickListener(2);
    public static final MainNavClickListener DEFAULT_NAV = new MainNavClickListener(3);

    public final int kind;

    public MainNavClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 1 does nothing. Kinds 0 and 3 both select the home
        // tab.
        switch (kind) {
            case 0:
                MainActivity.bottomNavigation.setSelectedItemId(R.id.bnvHome);
                break;
            case 1:
                break;
            case 2:
                // The drawer is read once into a local; when it is null the click is ignored,
                // otherwise it opens from the start edge, which is left in left-to-right layouts
                // and right in right-to-left ones.
                DrawerLayout drawer = MainActivity.drawerLayout;
                if (drawer != null) {
                    drawer.openDrawer(GravityCompat.START);
                    break;
                } else {
                    return;
                }
            // Default also catches any kind outside 0 to 3 that is passed to the public
            // constructor.
            default:
                MainActivity.bottomNavigation.setSelectedItemId(R.id.bnvHome);
                break;
        }
    }
}
