package styles;

import android.graphics.drawable.Drawable;

/** Style of a banner template: its background. */
public final class BannerStyles {
    public Drawable background;

    public Drawable getBackground() {
        // Null until a background is assigned.
        return background;
    }
}
