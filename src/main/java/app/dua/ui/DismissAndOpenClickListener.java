/*
 * Closes the given dialog on click and then opens a fresh CountryFragment full screen over the
 * HomeFragment's activity.
 */
package app.dua.ui;

import android.app.Dialog;
import android.view.View;

import app.prayer.FragmentHelper;

public class DismissAndOpenClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Dialog dialog;

    public DismissAndOpenClickListener(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // requireActivity throws if the fragment is no longer attached, and by then the dialog is
        // already gone.
        FragmentHelper.showFullScreenFragment(fragment.requireActivity(), new CountryFragment());
    }
}
