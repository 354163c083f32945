/*
 * Inflates the "more" layout and holds its back icon and the notes row, each looked up by id once.
 */
package com.norderix.ramadan_2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norderix.ramadan_2018.R;

/** View binding of activity_more_item, the "more" screen. */
public final class ActivityMoreItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView notesRow;

    /**
     * An id missing from the layout leaves its field null, with no error at bind time.
     */
    private ActivityMoreItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.backButton);
        notesRow = rootView.findViewById(R.id.notesRow);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMoreItemBinding inflate(LayoutInflater inflater) {
        // The cast ties this binding to a LinearLayout root. The caller passes getRoot() to
        // setContentView.
        return new ActivityMoreItemBinding((LinearLayout) inflater.inflate(R.layout.activity_more_item, null, false));
    }
}
