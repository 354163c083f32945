/*
 * Stores the card's views under new names: cardImage becomes card, ivMore icon and tvMore title.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one items_main_list_two card of the dua categories grid. */
public final class FragmentBinding {
    public final ConstraintLayout root;
    public final CardView card;
    public final ImageView icon;
    public final TextView title;

    /**
     * Views are kept as passed, with no lookup or null check.
     */
    public FragmentBinding(ConstraintLayout root, CardView cardImage, ImageView ivMore, TextView tvMore) {
        this.root = root;
        this.card = cardImage;
        this.icon = ivMore;
        this.title = tvMore;
    }
}
