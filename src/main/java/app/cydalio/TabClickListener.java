/*
 * Click handler for VerseOfTheMoment whose layout switch is chosen by the tab index given at
 * construction. Index 0 hides both lists and the footer and shows the subtitle, the two icons, the
 * avatar and the toolbar; it then sets the subtitle to "Background Color". Any other index shows
 * the banner list, hides the other list and sets the subtitle to "Set Background Image". Every
 * step reads activity.binding afresh and throws an uninitialized-property exception if it is null.
 */
package app.cydalio;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.versemoments.VerseOfTheMoment;

import kotlin.jvm.internal.Intrinsics;
import app.binding.HomeBinding;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the first layout; every other value falls to the default case.
     */
    public final int tabIndex;
    public final VerseOfTheMoment activity;

    public TabClickListener(VerseOfTheMoment activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Arrow-style cases do not fall through, so exactly one block runs per click.
        switch (tabIndex) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeBinding binding = activity.binding;
                // throwUninitializedPropertyAccessException always throws; the throw null after it
                // is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.listView.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.bannerView).setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.footerLayout.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.leftIcon.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.menuIcon.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.avatar.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding.toolbar).setVisibility(View.VISIBLE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.footerLayout.setVisibility(View.GONE);

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The subtitle label tells the user which panel is now active.
                binding.subtitleText.setText("Background Color");
            }
            default -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.bannerView).setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.listView.setVisibility(View.GONE);


                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The label replaces whatever text the first tab or ShareClickListener had set.
                binding.subtitleText.setText("Set Background Image");
            }
        }
    }
}
