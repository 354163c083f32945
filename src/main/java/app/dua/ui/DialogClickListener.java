package app.dua.ui;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and then shows the language dialog if it is not shown yet.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Shows the language dialog after closing this one, unless it has already been shown.
     */
    public final HomeFragment fragment;

    public DialogClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        if (!fragment.isLanguageDialogShown()) {
            fragment.showLanguageDialog();
        }

    }
}
