package app.dua.ui;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import app.dua.db.PrefsUtil;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Dismisses the location dialog, records that permission was asked for, stores location method
 * "a", then either requests fine location or goes on to the GPS check.
 */
public class LocationPermissionClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Dialog dialog;
    public final AtomicInteger permissionRequested;

    public LocationPermissionClickListener(HomeFragment fragment, Dialog dialog, AtomicInteger permissionRequested) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.permissionRequested = permissionRequested;
    }

    @Override
    public void onClick(View view) {
        // permissionRequested is shared with LocationPromptDismissListener; setting it to 1 there
        // keeps the language dialog from opening when this dialog is dismissed.
        dialog.dismiss();
        // Update requested permission status
        permissionRequested.set(1);
        // Update location method preference
        PrefsUtil.putString(fragment.requireActivity(), "locationMethod", "a");

        // Check if location permissions are granted
        boolean hasLocationPermission = PrefsUtil.hasLocationPermission(fragment.requireActivity());

        // Request location permission if not granted
        if (!hasLocationPermission) {
            // The result comes back to the fragment's onRequestPermissionsResult with request code
            // MY_PERMISSIONS_REQUEST, so that handler must match this value.
            fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, HomeFragment.MY_PERMISSIONS_REQUEST);
        } else {
            // Location permission granted, check GPS status
            fragment.checkGps();
        }
    }
}
