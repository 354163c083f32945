/*
 * Inflates the daily-dua categories layout and holds the back icon and the category list.
 * AzkarDuaAct gives that list a horizontal layout manager and its adapter.
 */
package com.norderix.ramadan_2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.norderix.ramadan_2018.R;

/** View binding of activity_azkar_dua, the daily-dua categories screen. */
public final class ActivityAzkarDuaBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgBack;
    public final RecyclerView rvCategories;

    /**
     * Each view is found once. An id missing from the layout leaves its field null.
     */
    private ActivityAzkarDuaBinding(LinearLayout rootView) {
        this.rootView = rootView;
        imgBack = rootView.findViewById(R.id.imgBack);
        rvCategories = rootView.findViewById(R.id.rvCategories);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAzkarDuaBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout.
        return new ActivityAzkarDuaBinding((LinearLayout) inflater.inflate(R.layout.activity_azkar_dua, null, false));
    }
}
