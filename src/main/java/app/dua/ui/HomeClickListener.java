/*
 * A shared, stateless click handler that selects the home item in MainActivity's static bottom
 * navigation; CalendarFragment uses it for its back image.
 */
package app.dua.ui;

import android.view.View;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.activity.MainActivity;

public final class HomeClickListener implements View.OnClickListener {
    public static final HomeClickListener instance = new HomeClickListener();

    @Override
    public final void onClick(View view) {
        MainActivity.bottomNavigation.setSelectedItemId(R.id.bnvHome);
    }
}
