/*
 * Two shared listeners that select a tab on MainActivity's static bottom navigation, which must be
 * set before a click arrives.
 */
package app.dua.ui;

import android.view.View;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.MainActivity;

/** Click listeners that switch the bottom navigation to the home or calendar tab. */
public final class NavShortcutClickListener implements View.OnClickListener {

    public static final NavShortcutClickListener HOME_SHORTCUT = new NavShortcutClickListener(0);
    public static final NavShortcutClickListener CALENDAR_SHORTCUT = new NavShortcutClickListener(1);

    public final int kind;

    public NavShortcutClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.bottomNavigation.setSelectedItemId(R.id.bnvHome);
                break;
            // Any kind other than 0 selects the calendar tab, not only CALENDAR_SHORTCUT's 1.
            default:
                MainActivity.bottomNavigation.setSelectedItemId(R.id.bnvCalender);
                break;
        }
    }
}
