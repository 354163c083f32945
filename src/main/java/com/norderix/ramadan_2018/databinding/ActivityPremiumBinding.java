/*
 * Inflates the premium layout and holds the status text, three plan rows each paired with a tick
 * text, the subscribe button, and the privacy, close and manage texts. Every view is found by id
 * once, in the constructor.
 */
package com.norderix.ramadan_2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norderix.ramadan_2018.R;

/** View binding of activity_premium, the premium screen. */
public final class ActivityPremiumBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView statusText;
    /**
     * Each plan row comes with its own tick text (firstPlanTick, annualTick, secondPlanTick), so a
     * row and its tick are separate fields.
     */
    public final LinearLayout firstPlanLayout;
    public final TextView firstPlanTick;
    public final LinearLayout annualPlanLayout;
    public final TextView annualTick;
    public final LinearLayout secondPlanLayout;
    public final TextView secondPlanTick;
    public final Button subscribeButton;
    public final TextView privacyPolicy;
    /**
     * The close and manage controls are TextViews, not Buttons.
     */
    public final TextView closeButton;
    public final TextView manageButton;

    /**
     * A view whose id the layout lacks stays null, and the first use of it fails, not this lookup.
     */
    private ActivityPremiumBinding(LinearLayout rootView) {
        this.rootView = rootView;
        statusText = rootView.findViewById(R.id.statusText);
        firstPlanLayout = rootView.findViewById(R.id.firstPlanLayout);
        firstPlanTick = rootView.findViewById(R.id.firstPlanTick);
        annualPlanLayout = rootView.findViewById(R.id.annualPlanLayout);
        annualTick = rootView.findViewById(R.id.annualTick);
        secondPlanLayout = rootView.findViewById(R.id.secondPlanLayout);
        secondPlanTick = rootView.findViewById(R.id.secondPlanTick);
        subscribeButton = rootView.findViewById(R.id.subscribeButton);
        privacyPolicy = rootView.findViewById(R.id.privacyPolicy);
        closeButton = rootView.findViewById(R.id.closeButton);
        manageButton = rootView.findViewById(R.id.manageButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPremiumBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException if the layout's root is not a LinearLayout. With a null parent
        // the root's layout params are not applied.
        return new ActivityPremiumBinding((LinearLayout) inflater.inflate(R.layout.activity_premium, null, false));
    }
}
