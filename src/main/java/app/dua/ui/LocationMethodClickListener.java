/*
 * Reacts to a choice in the location-method dialog. Choice 0 selects automatic location: it saves
 * locationMethod "a", then either checks GPS if permission is already held or requests
 * fine-location permission. Choice 1 opens the country picker full screen. Both choices set the
 * shared state to 1, and any other index does nothing.
 */
package app.dua.ui;

import android.Manifest;
import android.content.DialogInterface;

import app.dua.db.PrefsUtil;
import app.prayer.FragmentHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocationMethodClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    /**
     * Set to 1 to mark that an option was picked, so dismissal handling that reads it can tell a
     * choice apart from a plain close.
     */
    public final AtomicInteger state;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Objects.requireNonNull(fragment);
        if (which == 0) {
            state.set(1);
            PrefsUtil.putString(fragment.requireActivity(), "locationMethod", "a");
            if (PrefsUtil.hasLocationPermission(fragment.requireActivity())) {
                fragment.checkGps();
            } else {
                // The request code must match the one checked where the fragment handles the
                // permission result.
                fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, HomeFragment.MY_PERMISSIONS_REQUEST);
            }
        } else if (which == 1) {
            state.set(1);
            FragmentHelper.showFullScreenFragment(fragment.requireActivity(), new CountryFragment());
        }
    }

    public LocationMethodClickListener(HomeFragment fragment, AtomicInteger state) {
        this.fragment = fragment;
        this.state = state;
    }
}
