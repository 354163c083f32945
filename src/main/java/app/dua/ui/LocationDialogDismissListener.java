/*
 * When the location dialog closes, opens the language dialog only if fine-location permission is
 * still not granted, neither dialog is showing and the shared state is still 0. It then records
 * showOnce as true whether or not the language dialog was opened.
 */
package app.dua.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import app.dua.db.PrefsUtil;

import java.util.concurrent.atomic.AtomicInteger;

public final class LocationDialogDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment fragment;
    /**
     * Starts at 0; LocationMethodClickListener sets its state to 1 when an option is picked, which
     * blocks the language prompt here.
     */
    public final AtomicInteger state;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && !fragment.isLocationDialogShown() && !fragment.isLanguageDialogShown() && state.get() == 0) {
            fragment.showLanguageDialog();
        }
        PrefsUtil.putBoolean(fragment.requireActivity(), "showOnce", true);
    }

    public LocationDialogDismissListener(HomeFragment fragment, AtomicInteger state) {
        this.fragment = fragment;
        this.state = state;
    }
}
