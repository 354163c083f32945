// Stand-in for MoPub's CloseableLayout (the MoPub SDK is discontinued and not served): a frame with a close button that tells its OnCloseListener; no ad network here, so nothing shows one.
package com.mopub.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CloseableLayout extends FrameLayout {
    /** Size of the close button, in dp. */
    public static final int CLOSE_BUTTON_SIZE_DP = 50;

    /** The close button. */
    public final View closeButton;
    /** Told when the layout closes; may be null. */
    public OnCloseListener onCloseListener;

    public CloseableLayout(Context context) {
        super(context);
        int size = Math.round(CLOSE_BUTTON_SIZE_DP * context.getResources().getDisplayMetrics().density);
        // Blank and with no click handler, so a tap does not close, unlike MoPub's.
        closeButton = new View(context);
        addView(closeButton, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    /** Closes the layout: tells the listener, as a tap on the close button does. */
    public void close() {
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }

    public interface OnCloseListener {
        void onClose();
    }

    /** Takes the close button out of its pressed state. */
    public final class UnsetPressedState implements Runnable {
        public UnsetPressedState(Object unused) {
        }

        @Override
        public void run() {
            closeButton.setPressed(false);
        }
    }
}
