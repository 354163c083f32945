package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one item_horizontal_categories row: the card, its icon and its name. The row's
 * listener and the language observers read the card as cardView and the name as duaText.
 */
public final class ItemHorizontalCategoriesBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cardImage;
    public final ImageView ivMore;
    public final TextView tvMore;
    /** The same card as cardImage. */
    public final MaterialCardView cardView;
    /** The same text as tvMore. */
    public final TextView duaText;

    public ItemHorizontalCategoriesBinding(ConstraintLayout root, MaterialCardView cardImage, ImageView ivMore,
            TextView tvMore) {
        this.root = root;
        this.cardImage = cardImage;
        this.ivMore = ivMore;
        this.tvMore = tvMore;
        this.cardView = cardImage;
        this.duaText = tvMore;
    }
}
