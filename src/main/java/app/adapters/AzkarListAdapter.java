package app.adapters;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.duas.ItemClickListener;
import bindings.ItemHorizontalCategoriesBinding;

/**
 * Base of the daily-dua categories strip (HorizontalCategoriesAdapter), as its card listener and
 * language observers see it: the host activity, the listener that receives the 1-based category
 * of a tapped card, and a row holder with the row's binding.
 */
public abstract class AzkarListAdapter<VH extends AzkarListAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Activity activity;
    public final ItemClickListener listener;

    /**
     * Both are stored as given for subclasses and their holders; neither is checked for null here.
     */
    protected AzkarListAdapter(Activity activity, ItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemHorizontalCategoriesBinding binding;

        public ViewHolder(ItemHorizontalCategoriesBinding binding) {
            // The holder's item view is the binding's root, so a null binding throws before the
            // field is set.
            super(binding.root);
            this.binding = binding;
        }
    }
}
