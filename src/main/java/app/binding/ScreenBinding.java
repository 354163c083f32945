/*
 * Holds five views of one screen together with an index the caller supplies; the constructor keeps
 * rootView, moment, recyclerView, appTitle and start, and drops linearLayout, topLayout and
 * button.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ScreenBinding {
    public final int index;

    public final ConstraintLayout root;

    public final ImageView iconImage;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public ScreenBinding(ConstraintLayout rootView, LinearLayout linearLayout, ImageView moment,
            RecyclerView recyclerView, Toolbar topLayout, TextView appTitle, TextView button,
            TextView start, int index) {
        // Stored as passed, with no range check.
        this.index = index;
        this.root = rootView;

        this.iconImage = moment;

        this.recyclerView = recyclerView;

        this.titleText = appTitle;

        this.subtitleText = start;

    }


}
