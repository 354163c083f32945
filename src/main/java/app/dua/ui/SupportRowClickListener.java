/*
 * Handles two support rows: kind 0 opens this app's store listing, and any other kind starts
 * FeedBackActivity. The listing is first requested through a market scheme URI built from the
 * package name, which only a store app handles. When no activity accepts that URI, the same
 * listing is opened as a web page instead.
 */
package app.dua.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norderix.ramadan_2018.activity.FeedBackActivity;

import kotlin.jvm.internal.Intrinsics;

/** Row click listeners from {@link SettingsFragment}. */
public final class SupportRowClickListener implements View.OnClickListener {

    public final int kind;
    public final SettingsFragment owner;

    public SupportRowClickListener(SettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Intent intent;
                    // Fails at once if the listener was built with a null owner.
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    try {
                        intent =
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                                Intrinsics.stringPlus(
                                                        "market://details?id=",
                                                        owner.requireActivity().getPackageName())));
                        owner.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        intent =
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                                Intrinsics.stringPlus(
                                                        "https://play.google.com/store/apps/details?id=",
                                                        owner.requireActivity().getPackageName())));
                        owner.startActivity(intent);
                    }
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Built and started through requireContext, so it throws if the fragment has
                // detached before the click.
                Intent intent = new Intent(owner.requireContext(), FeedBackActivity.class);
                owner.requireContext().startActivity(intent);
                break;
        }
    }
}
