/*
 * Inflates the launcher layout and holds the version text, the loading view and the start button.
 * SplashActivity hides the loading view and shows the button once its delay has run.
 */
package com.norderix.ramadan_2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.norderix.ramadan_2018.R;

/** View binding of activity_splash, the launcher screen. */
public final class ActivitySplashBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView versionText;
    /**
     * Typed as View, so any widget can serve as the loading indicator.
     */
    public final View loadingView;
    public final AppCompatButton startButton;

    /**
     * The startButton assignment casts, so it throws if that view is not an AppCompatButton. A
     * missing id leaves a field null.
     */
    private ActivitySplashBinding(LinearLayout rootView) {
        this.rootView = rootView;
        versionText = rootView.findViewById(R.id.versionText);
        loadingView = rootView.findViewById(R.id.loadingView);
        startButton = rootView.findViewById(R.id.startButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout.
        return new ActivitySplashBinding((LinearLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
