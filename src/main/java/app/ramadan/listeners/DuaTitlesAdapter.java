/*
 * Binds a list of Item entries to numbered title rows through a generated view binding. The
 * binding is inflated once per holder and reused on every rebind. Each bind writes the row number
 * and the item's title, then installs a CategoryClickAction in mode 4 that receives this adapter
 * and the row's holder.
 */
package app.ramadan.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.DuaTitleItemBinding;
import app.listener.CategoryClickAction;
import x4.Item;

/**
 * The azkar titles of AzkarDuaTitlesAct (morning, evening): the row number and title; a tap opens
 * that chapter's azkar (CategoryClickAction mode 4).
 */
public final class DuaTitlesAdapter extends RecyclerView.Adapter<DuaTitlesAdapter.TitleViewHolder> {
    public final Context context;
    public final List<Item> items;

    public DuaTitlesAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(DuaTitleItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        // The number comes from the position, not the item, so rows are always numbered in list
        // order: position 0 shows 1 and position 4 shows 5.
        holder.binding.txtSNo.setText(String.valueOf(position + 1));
        holder.binding.txtDuaName.setText(items.get(position).getTitle());
        // The listener is replaced on every bind, so a recycled row never keeps the action from an
        // earlier item.
        holder.itemView.setOnClickListener(new CategoryClickAction(this, holder, 4));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final DuaTitleItemBinding binding;

        public TitleViewHolder(DuaTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
