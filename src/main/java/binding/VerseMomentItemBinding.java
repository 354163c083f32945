package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the verse screen's two list rows, verse_moment_item (variant 1, a background
 * picture) and verse_color_chnage_item (variant 0, a text colour); both hold one setBackgroundImage.
 */
public final class VerseMomentItemBinding implements ViewBinding {
    /**
     * 1 for verse_moment_item, 0 for verse_color_chnage_item. This tells which layout root came
     * from.
     */
    public final int variant;
    public final ConstraintLayout root;
    /**
     * This view is present in both layouts, so callers can read it without checking variant.
     */
    public final ImageView setBackgroundImage;

    public VerseMomentItemBinding(ConstraintLayout root, ImageView setBackgroundImage, int variant) {
        this.variant = variant;
        this.root = root;
        this.setBackgroundImage = setBackgroundImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
