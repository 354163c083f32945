package styles;

import android.graphics.drawable.Drawable;

/** Style of a native ad template: the background of its container and texts. */
public final class TemplateStyles {
    public Drawable background;

    public Drawable getBackground() {
        // Null until a background is assigned.
        return background;
    }
}
