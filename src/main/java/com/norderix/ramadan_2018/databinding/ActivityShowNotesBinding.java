/*
 * Inflates the saved-notes layout and holds the back icon, the list of notes and an image for when
 * there are none. Each view is looked up by id once.
 */
package com.norderix.ramadan_2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.norderix.ramadan_2018.R;

/** View binding of activity_show_notes, the saved notes screen. */
public final class ActivityShowNotesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgBack;
    public final RecyclerView recylerView;
    /**
     * A separate view from the list, so showing or hiding it is up to the caller.
     */
    public final ImageView emptyImage;

    /**
     * A view whose id is missing from the layout leaves its field null.
     */
    private ActivityShowNotesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        imgBack = rootView.findViewById(R.id.imgBack);
        recylerView = rootView.findViewById(R.id.recylerView);
        emptyImage = rootView.findViewById(R.id.emptyImage);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityShowNotesBinding inflate(LayoutInflater inflater) {
        // The cast throws if the layout's root is not a LinearLayout.
        return new ActivityShowNotesBinding((LinearLayout) inflater.inflate(R.layout.activity_show_notes, null, false));
    }
}
