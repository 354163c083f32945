// Stand-in for MoPub's CloseableLayout (the MoPub SDK is discontinued and not served): a frame with a close button that tells its OnCloseListener; no ad network here, so nothing shows one.
package com.mopub.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CloseableLayout extends FrameLayout {
    /** Size of the close button, in dp. */
    public static final int e = 50;

    /** The close button. */
    public final View c;
    /** Told when the layout closes; may be null. */
    public OnCloseListener a;

    public CloseableLayout(Context context) {
        super(context);
        int size = Math.round(e * context.getResources().getDisplayMetrics().density);
        c = new View(context);
        addView(c, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    /** Closes the layout: tells the listener, as a tap on the close button does. */
    public void a() {
        if (a != null) {
            a.onClose();
        }
    }

    public interface OnCloseListener {
        void onClose();
    }

    /** Takes the close button out of its pressed state. */
    public final class b_2 implements Runnable {
        public b_2(Object unused) {
        }

        @Override
        public void run() {
            c.setPressed(false);
        }
    }
}
