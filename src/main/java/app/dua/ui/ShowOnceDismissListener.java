/*
 * When a language prompt is dismissed, stores the showLanguageOnce preference as true through
 * PrefsUtil, using the owning fragment's activity. Both kinds write the same key and differ only
 * in the fragment type they cast to.
 */
package app.dua.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.dua.db.PrefsUtil;

import kotlin.jvm.internal.Intrinsics;

/** Dismiss listeners for {@link SettingsFragment} (kind 0) and {@link HomeFragment} (kind 1). */
public final class ShowOnceDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    /**
     * Cast to SettingsFragment for kind 0 and to HomeFragment for any other kind, so a mismatched
     * fragment throws ClassCastException on dismiss.
     */
    public final Object target;

    public ShowOnceDismissListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                {
                    SettingsFragment fragment = (SettingsFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireActivity throws if the fragment has detached by the time the dialog
                    // is dismissed.
                    PrefsUtil.putBoolean(fragment.requireActivity(), "showLanguageOnce", true);
                    break;
                }
            default:
                {
                    HomeFragment fragment = (HomeFragment) target;
                    PrefsUtil.putBoolean(fragment.requireActivity(), "showLanguageOnce", true);
                    break;
                }
        }
    }
}
