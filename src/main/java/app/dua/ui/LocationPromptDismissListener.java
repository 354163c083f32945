package app.dua.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import app.dua.db.PrefsUtil;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/** Location-prompt dismiss listeners from {@link SettingsFragment} (kind 0) and {@link HomeFragment} (kind 1). */
public final class LocationPromptDismissListener implements DialogInterface.OnDismissListener {

    /**
     * requestFlag is the counter shared with LocationPermissionClickListener. A value of 0 means
     * no permission request was made from the dialog.
     */
    public final int kind;
    public final Object target;
    public final AtomicInteger requestFlag;

    public LocationPromptDismissListener(Fragment fragment, AtomicInteger requestFlag, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.requestFlag = requestFlag;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                {
                    SettingsFragment fragment = (SettingsFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(requestFlag, "$i");
                    // The language dialog opens only when
                    // fine location is denied, no GPS dialog has been shown, no language prompt
                    // has been shown, and no request is pending.
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && !fragment.gpsDialogShown
                            && !fragment.shouldShowLanguageOnce()
                            && requestFlag.get() == 0) {
                        fragment.showLanguageDialog();
                    }
                    // "showOnce" is written on every dismissal, whether or not the language dialog
                    // opened.
                    PrefsUtil.putBoolean(fragment.requireActivity(), "showOnce", true);
                    break;
                }
            default:
                {
                    HomeFragment fragment = (HomeFragment) target;
                    // Check if location permissions are not granted, the GPS dialog has not been
                    // shown, and permission has not been requested yet. If conditions are met, show the
                    // language dialog.
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && !fragment.isLocationDialogShown()
                            && !fragment.isLanguageDialogShown()
                            && requestFlag.get() == 0) {
                        fragment.showLanguageDialog();
                    }
                    // Mark that the user has seen the initial prompt for showing location-related
                    // dialogs, preventing them from appearing again in the future
                    PrefsUtil.putBoolean(fragment.requireActivity(), "showOnce", true);
                    break;
                }
        }
    }
}
