package app.dua.ui;

import android.content.DialogInterface;

import app.dua.db.PrefsUtil;
import app.prayer.FragmentHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handles the two-choice location-method dialog: item 0 selects automatic location, item 1 opens
 * manual country selection. Writing 1 into the shared state tells the dismiss listener that a
 * choice was made.
 */
public final class LocationMethodClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final AtomicInteger state;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeFragment homeFragment = this.fragment;
        AtomicInteger atomicInteger = this.state;
        boolean gpsDialogShown = HomeFragment.gpsDialogShown;
        Objects.requireNonNull(homeFragment);
        if (which == 0) {
            atomicInteger.set(1);
            // The preference is stored before permission is granted, so it stays "a" even if the
            // request is later denied.
            PrefsUtil.putString(homeFragment.requireActivity(), "locationMethod", "a");
            if (PrefsUtil.hasLocationPermission(homeFragment.requireActivity())) {
                homeFragment.checkGps();
            } else {
                // Request code 1340 must match the one checked where the fragment handles the
                // permission result.
                homeFragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1340);
            }
        } else if (which == 1) {
            atomicInteger.set(1);
            FragmentHelper.showFullScreenFragment(homeFragment.requireActivity(), new CountryFragment());
        }
    }

    public LocationMethodClickListener(HomeFragment fragment, AtomicInteger state) {
        this.fragment = fragment;
        this.state = state;
    }
}
