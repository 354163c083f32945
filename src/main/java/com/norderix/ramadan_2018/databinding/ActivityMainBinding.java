/*
 * Inflates the main screen, whose root is a DrawerLayout. It holds two frame containers for
 * fragments, the bottom navigation and the drawer's navigation view.
 */
package com.norderix.ramadan_2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.norderix.ramadan_2018.R;

/** View binding of activity_main, the main screen. */
public final class ActivityMainBinding implements ViewBinding {
    private final DrawerLayout rootView;
    /**
     * The same object as rootView. The drawer is the layout root, not a child looked up by id.
     */
    public final DrawerLayout drawerLayout;
    public final FrameLayout flFragmentContainer;
    public final FrameLayout flFullScreenFragmentContainer;
    public final BottomNavigationView bottomNavigation;
    public final NavigationView navigationView;

    /**
     * Only the four children are looked up by id. Any of them is null if the layout lacks its id.
     */
    private ActivityMainBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        drawerLayout = rootView;
        flFragmentContainer = rootView.findViewById(R.id.flFragmentContainer);
        flFullScreenFragmentContainer = rootView.findViewById(R.id.flFullScreenFragmentContainer);
        bottomNavigation = rootView.findViewById(R.id.bottomNavigation);
        navigationView = rootView.findViewById(R.id.navigationView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException if activity_main's root stops being a DrawerLayout. With a
        // null parent the root's layout params are not applied.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
