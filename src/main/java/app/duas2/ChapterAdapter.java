package app.duas2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;

import java.util.List;

import app.binding.DuaTitleItemBinding;
import app.dua.db.Chapter;

public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
    public final Context context;
    public final List<Chapter> chapters;
    public final OnChapterClickListener listener;

    public interface OnChapterClickListener {
        void onChapterClick(int position, Chapter chapter);
    }

    @Override
    public int getItemCount() {
        return this.chapters.size();
    }

    public ChapterAdapter(Context context, List<Chapter> chapters, OnChapterClickListener listener) {
        this.context = context;
        this.chapters = chapters;
        this.listener = listener;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DuaTitleItemBinding binding = DuaTitleItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ChapterViewHolder(binding);
    }

@Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        // numberText shows the 1-based row number, so position 0 shows "1"; nameText gets the
        // title below.
        holder.binding.numberText.setText(String.valueOf(position + 1));
        // The preference is read again on every bind.
        SharedPreferences sharedPreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("language", "");
        // A null language is treated as empty, so the equals checks below cannot throw.
        if (language == null) {
            language = "";
        }
        // Only ar and fr have their own titles; en, ur, in, es and ms all show english. Any other
        // code, including the empty default, shows english too.
        if (language.equals("en")) {
            // String.valueOf turns a null english into the text "null" here, while the other
            // branches pass the value through as is.
            holder.binding.nameText.setText(String.valueOf(this.chapters.get(position).english));
        } else if (language.equals("ar")) {
            holder.binding.nameText.setText(this.chapters.get(position).arabic);
        } else if (language.equals("ur") || language.equals("in")) {
            holder.binding.nameText.setText(this.chapters.get(position).english);
        } else if (language.equals("fr")) {
            holder.binding.nameText.setText(this.chapters.get(position).french);
        } else {
            holder.binding.nameText.setText(this.chapters.get(position).english);
        }
        // The index is fixed at bind time; after inserts or removals without a rebind, a click can
        // reach another chapter.
        holder.itemView.setOnClickListener(new app.duas2.ChapterClickListener(this, position));
    }


    @Override
    public void onViewAttachedToWindow(ChapterViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The rotate animation restarts on every attach, including when a recycled row scrolls
        // back into view.
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.rotate));
    }

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final DuaTitleItemBinding binding;

        public ChapterViewHolder(DuaTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
