/*
 * Adapts a list of chapters to rows of a title list. onCreateViewHolder inflates the row binding.
 * onBindViewHolder fills in the number and the title chosen by the stored language, then attaches
 * the click router. The adapter keeps the list it was given, so callers must notify it after
 * changing that list.
 */
package hajj;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.DuaTitleItemBinding;
import app.dua.db.Chapter;
import app.duas.ClickRouter;

/**
 * The Hajj and Umrah chapter titles: the row number and the title in the "myPrefs" language, like
 * the other title lists. A tap hands the row's position and chapter to the listener (ClickRouter
 * kind 2).
 */
public final class TitlesAdapter extends RecyclerView.Adapter<TitlesAdapter.TitleViewHolder> {

    public interface OnTitleClickListener {
        void onItemClick(int position, Chapter chapter);
    }

    public final Context context;
    public final List<Chapter> items;
    public final OnTitleClickListener listener;

    public TitlesAdapter(Context context, List<Chapter> items, OnTitleClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(DuaTitleItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        Chapter chapter = items.get(position);
        // Numbering starts at one, so position 0 shows "1".
        holder.binding.txtSNo.setText(String.valueOf(position + 1));
        // The language is read on every bind, so a changed preference shows up in rows as they are
        // bound again.
        SharedPreferences preferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        String language = preferences.getString("language", "");
        String title;
        if ("ar".equals(language)) {
            title = chapter.arabic;
        } else if ("fr".equals(language)) {
            title = chapter.french;
        } else if ("in".equals(language)) {
            title = chapter.Indonesian;
        } else {
            // An empty or unknown language, including a missing preference, falls back to English.
            title = chapter.english;
        }
        holder.binding.txtDuaName.setText(title);
        // Recycled rows get a new listener on each bind, so a tap always refers to the position
        // that is bound now.
        holder.itemView.setOnClickListener(new ClickRouter(this, position, 2));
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
