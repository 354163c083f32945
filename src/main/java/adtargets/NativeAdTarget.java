package adtargets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a loaded native ad goes; the template is placed at DEFAULT_POSITION among its children. */
public class NativeAdTarget extends FrameLayout {
    /**
     * Index 0, so the template is drawn beneath any other children.
     */
    public static final int DEFAULT_POSITION = 0;

    public NativeAdTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
