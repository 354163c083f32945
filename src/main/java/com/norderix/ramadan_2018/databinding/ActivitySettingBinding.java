/*
 * Inflates the settings layout and holds its back icon and the language row, each looked up by id
 * once.
 */
package com.norderix.ramadan_2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norderix.ramadan_2018.R;

/** View binding of activity_setting, the settings screen. */
public final class ActivitySettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView languageRow;

    /**
     * An id missing from the layout leaves its field null instead of failing here.
     */
    private ActivitySettingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        languageRow = rootView.findViewById(R.id.languageRow);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // The cast requires a LinearLayout root. The caller still has to set getRoot() as the
        // content view.
        return new ActivitySettingBinding((LinearLayout) inflater.inflate(R.layout.activity_setting, null, false));
    }
}
