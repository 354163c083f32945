/*
 * Inflates the add-note layout and holds the back icon, the dua text, the note field and the save
 * button, each looked up by id once.
 */
package com.norderix.ramadan_2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norderix.ramadan_2018.R;

/** View binding of activity_add_notes; searchEditText is the note field. */
public final class ActivityAddNotesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgBack;
    public final TextView txtNoteDua;
    public final EditText searchEditText;
    public final Button btnSaveNote;

    /**
     * findViewById returns null for an id the layout lacks, so a field can be null without an
     * error here.
     */
    private ActivityAddNotesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        imgBack = rootView.findViewById(R.id.imgBack);
        txtNoteDua = rootView.findViewById(R.id.txtNoteDua);
        searchEditText = rootView.findViewById(R.id.searchEditText);
        btnSaveNote = rootView.findViewById(R.id.btnSaveNote);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAddNotesBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout params are not applied. The cast throws if the
        // layout's root stops being a LinearLayout.
        return new ActivityAddNotesBinding((LinearLayout) inflater.inflate(R.layout.activity_add_notes, null, false));
    }
}
