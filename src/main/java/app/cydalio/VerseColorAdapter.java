/*
 * Shows a list of VerseColorChangeModel images in a RecyclerView, in the same way as VerseAdapter
 * but with the verse_color_chnage_item layout. onCreateViewHolder inflates the row, requires its
 * setBackgroundImage child, and wraps it in a VerseMomentItemBinding held by a ColorViewHolder.
 * onBindViewHolder sets the image from the model's resource ID and attaches a ClickRouter built
 * from this adapter and the row position. The colors list is kept as passed in and drives
 * getItemCount.
 */
package app.cydalio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import binding.VerseMomentItemBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;

import app.duas.ClickRouter;
import app.duas.ItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * RecyclerView adapter that displays a list of color change images.
 *
 * @param context  the context for inflating layouts
 * @param colors   the list of color model objects to display
 * @param listener callback invoked when an item is clicked
 */
public final class VerseColorAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Stored as given, not copied; getItemCount and onBindViewHolder both read it directly.
     */
    public final ArrayList<VerseColorChangeModel> colors;
    public final ItemClickListener listener;

    public VerseColorAdapter(Context context, ArrayList<VerseColorChangeModel> colors, ItemClickListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from this adapter's onCreateViewHolder.
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        VerseColorChangeModel colorModel = colors.get(position);
        Intrinsics.checkNotNullExpressionValue(colorModel, "verseChangeColor[position]");

        ImageView imageView = viewHolder.binding.setBackgroundImage;
        Integer backgroundImage = colorModel.backgroundImage;
        // Throws NullPointerException when a VerseColorChangeModel holds no resource ID.
        Intrinsics.checkNotNull(backgroundImage);
        imageView.setImageResource(backgroundImage);

        // The ClickRouter gets this adapter and the position at bind time, so a click reports the
        // index from the last bind.
        viewHolder.itemView.setOnClickListener(new ClickRouter(this, position, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent supplies layout parameters, but RecyclerView attaches the row itself, so
        // attachToRoot is false.
        View inflated = LayoutInflater.from(context).inflate(R.layout.verse_color_chnage_item, parent, false);
        ImageView imageView = ViewBindings.findChildViewById(inflated, R.id.setBackgroundImage);

        // A layout without the image view fails right away, with an error naming the missing
        // resource ID.
        if (imageView == null) {
            String missingId = inflated.getResources().getResourceName(R.id.setBackgroundImage);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The VerseMomentItemBinding class is reused for this layout, which needs a
        // ConstraintLayout root and a setBackgroundImage child.
        VerseMomentItemBinding binding = new VerseMomentItemBinding((ConstraintLayout) inflated, imageView, 0);
        return new ColorViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * ViewHolder that holds a single color item view.
     *
     * @param binding the view binding for the color change item layout
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept on the holder so that binding reaches the image view directly.
         */
        public final VerseMomentItemBinding binding;

        public ColorViewHolder(VerseMomentItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
