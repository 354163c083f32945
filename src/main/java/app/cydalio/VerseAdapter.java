/*
 * Shows a list of VerseModel images in a RecyclerView. onCreateViewHolder inflates
 * verse_moment_item, checks that it has a setBackgroundImage child, and wraps it in a
 * VerseMomentItemBinding and a VerseViewHolder. onBindViewHolder sets that image from the model's
 * resource ID and attaches a VerseItemClickListener carrying the row's position, which forwards
 * clicks to the listener. The verses list is kept as passed in, and getItemCount reads its current
 * size.
 */
package app.cydalio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.VerseMomentItemBinding;

import com.norderix.ramadan_2018.R;

import app.duas.ItemClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * RecyclerView adapter that displays a list of verse background images.
 *
 * @param context  the context for inflating layouts
 * @param verses   the list of verse models to display
 * @param listener callback invoked when an item is clicked
 */
public final class VerseAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The list is stored as given, not copied, so the caller's changes show after RecyclerView is
     * notified.
     */
    public final ArrayList<VerseModel> verses;
    public final ItemClickListener listener;

    public VerseAdapter(Context context, ArrayList<VerseModel> verses, ItemClickListener listener) {
        this.context = context;
        this.verses = verses;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return verses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from this adapter's onCreateViewHolder.
        VerseViewHolder viewHolder = (VerseViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        VerseModel verse = verses.get(position);
        Intrinsics.checkNotNullExpressionValue(verse, "verseList[position]");

        ImageView imageView = viewHolder.binding.setBackgroundImage;
        Integer backgroundImage = verse.backgroundImage;
        // Throws NullPointerException when the model holds no resource ID, as with a VerseModel
        // built by the no-argument constructor.
        Intrinsics.checkNotNull(backgroundImage);
        imageView.setImageResource(backgroundImage);

        // A new listener is created on each bind and captures the position at bind time, so a
        // click reports the index from the last bind.
        viewHolder.itemView.setOnClickListener(new VerseItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so that layout parameters are resolved.
        View inflated = LayoutInflater.from(context).inflate(R.layout.verse_moment_item, parent, false);
        ImageView imageView = ViewBindings.findChildViewById(inflated, R.id.setBackgroundImage);

        // A layout without the image view fails right away, with an error naming the missing
        // resource ID.
        if (imageView == null) {
            String missingId = inflated.getResources().getResourceName(R.id.setBackgroundImage);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root to be a ConstraintLayout.
        VerseMomentItemBinding binding = new VerseMomentItemBinding((ConstraintLayout) inflated, imageView, 1);
        return new VerseViewHolder(binding);
    }

    /**
     * ViewHolder that holds a single verse item view.
     *
     * @param binding the view binding for the verse item layout
     */
    public final class VerseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept on the holder so that onBindViewHolder reaches the image view directly.
         */
        public final VerseMomentItemBinding binding;

        public VerseViewHolder(VerseMomentItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
