package shape;

import android.content.Context;

/** A stroke: its colour and its width, given in dp and held in pixels. */
public final class BorderStyle {
    public final int color;
    public final int width;

    public BorderStyle(Context context, int color, int width) {
        this.color = color;
        // Rounded to the nearest pixel: 2 dp at density 1.5 gives 3 px, and at 1.75 gives 4.
        this.width = Math.round(width * context.getResources().getDisplayMetrics().density);
    }
}
