/*
 * Inflates the silent-mode layout and holds its only control, the close button, which
 * SilentActivity wires to its click listener.
 */
package com.norderix.ramadan_2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.norderix.ramadan_2018.R;

/** View binding of activity_silent, the silent-mode screen. */
public final class ActivitySilentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button closeButton;

    /**
     * Null if the layout has no closeButton id.
     */
    private ActivitySilentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        closeButton = rootView.findViewById(R.id.closeButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySilentBinding inflate(LayoutInflater inflater) {
        // Requires a LinearLayout root. With a null parent the root's layout params are not
        // applied.
        return new ActivitySilentBinding((LinearLayout) inflater.inflate(R.layout.activity_silent, null, false));
    }
}
