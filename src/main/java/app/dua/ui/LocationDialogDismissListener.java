package app.dua.ui;

import android.content.DialogInterface;

import androidx.core.content.ContextCompat;
import app.dua.db.PrefsUtil;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs after the location dialog closes. It chains to the language dialog only when permission is
 * missing, no other prompt is showing, and the state shared with the click listener is still 0.
 */
public final class LocationDialogDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment fragment;
    public final AtomicInteger state;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        HomeFragment homeFragment = this.fragment;
        AtomicInteger atomicInteger = this.state;
        boolean gpsDialogShown = HomeFragment.gpsDialogShown;
        if (ContextCompat.checkSelfPermission(homeFragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") != 0 && !homeFragment.isLocationDialogShown() && !homeFragment.isLanguageDialogShown() && atomicInteger.get() == 0) {
            homeFragment.showLanguageDialog();
        }
        // Written on every dismissal, whatever the user chose, so the prompt is marked as already
        // shown.
        PrefsUtil.putBoolean(homeFragment.requireActivity(), "showOnce", Boolean.TRUE);
    }

    public LocationDialogDismissListener(HomeFragment fragment, AtomicInteger state) {
        this.fragment = fragment;
        this.state = state;
    }
}
