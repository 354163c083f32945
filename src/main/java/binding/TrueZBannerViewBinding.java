/*
 * Inflates the banner layout and keeps typed references to its root frame, the shimmer placeholder
 * and the frame an ad goes into; getRoot returns that root frame.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.norderix.ramadan_2018.R;

/** View binding of true_z_banner_view, the banner container's content. */
public final class TrueZBannerViewBinding implements ViewBinding {
    public final FrameLayout bannerLayout;
    public final View shimmerLoader;
    public final FrameLayout adContainer;

    private TrueZBannerViewBinding(FrameLayout bannerLayout, View shimmerLoader, FrameLayout adContainer) {
        this.bannerLayout = bannerLayout;
        this.shimmerLoader = shimmerLoader;
        this.adContainer = adContainer;
    }

    @Override
    public View getRoot() {
        return bannerLayout;
    }

    public static TrueZBannerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so parent only supplies layout params; attaching is
        // done explicitly below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.true_z_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's top element to be a FrameLayout; an id missing from the
        // layout leaves its field null.
        return new TrueZBannerViewBinding((FrameLayout) root, root.findViewById(R.id.shimmerLoader), root.findViewById(R.id.adContainer));
    }
}
