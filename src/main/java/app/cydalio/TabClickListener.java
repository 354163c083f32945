package app.cydalio;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.versemoments.VerseOfTheMoment;

import kotlin.jvm.internal.Intrinsics;
import app.binding.HomeBinding;

/**
 * Switches the screen between the two tabs: index 0 shows the text area and toolbar icons and
 * hides both lists; every other index shows the banner list instead.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final VerseOfTheMoment activity;

    public TabClickListener(VerseOfTheMoment activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every access re-reads activity.binding and fails through uninitialized if it is null, so
        // a click before the binding is set throws rather than doing a partial update.
        switch (tabIndex) {
            case 0 -> {
                VerseOfTheMoment activity = this.activity;
                int mode = VerseOfTheMoment.MODE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both lists are hidden so this tab starts with neither the image list nor the
                // color list in view.
                binding.listView.setVisibility(View.GONE);

                HomeBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding2.bannerView).setVisibility(View.GONE);

                HomeBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.footerLayout.setVisibility(View.GONE);
                HomeBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.subtitleText.setVisibility(View.VISIBLE);
                HomeBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.leftIcon.setVisibility(View.VISIBLE);
                HomeBinding binding6 = activity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.menuIcon.setVisibility(View.VISIBLE);
                HomeBinding binding7 = activity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.avatar.setVisibility(View.VISIBLE);
                HomeBinding binding8 = activity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding8.toolbar).setVisibility(View.VISIBLE);

                HomeBinding binding9 = activity.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // footerLayout was already hidden above, so this second call has no further
                // effect.
                binding9.footerLayout.setVisibility(View.GONE);

                HomeBinding binding10 = activity.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.subtitleText.setText("Background Color");
            }
            // Any index other than 0 ends up here, not only 1.
            default -> {
                VerseOfTheMoment activity = this.activity;
                int mode = VerseOfTheMoment.MODE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.bannerView).setVisibility(View.VISIBLE);
                HomeBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The color list is hidden so only the banner list shows under this tab.
                binding2.listView.setVisibility(View.GONE);


                HomeBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.subtitleText.setText("Set Background Image");
            }
        }
    }
}
