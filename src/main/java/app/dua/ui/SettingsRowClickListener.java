/*
 * Handles two settings rows: kind 0 opens the owner's language dialog, and any other kind sends an
 * ACTION_VIEW intent for the privacy policy page so an installed handler such as a browser can
 * show it.
 */
package app.dua.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Row click listeners from {@link SettingsFragment}. */
public final class SettingsRowClickListener implements View.OnClickListener {

    public final int kind;
    public final SettingsFragment owner;

    public SettingsRowClickListener(SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Fails at once if the listener was built with a null owner.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showLanguageDialog();
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intent intent =
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://apps.example/privacy-policy/"));
                owner.startActivity(intent);
                break;
        }
    }
}
