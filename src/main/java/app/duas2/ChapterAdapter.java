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
        void onChapterClick(int i, Chapter chapter);
    }

    @Override
    public int getItemCount() {
        return this.chapters.size();
    }

    public ChapterAdapter(Context context, List<Chapter> list, OnChapterClickListener onChapterClickListener) {
        this.context = context;
        this.chapters = list;
        this.listener = onChapterClickListener;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DuaTitleItemBinding inflate = DuaTitleItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        return new ChapterViewHolder(inflate);
    }

@Override
    public void onBindViewHolder(ChapterViewHolder chapterViewHolder, int i) {
        // nameText shows the 1-based row number, so position 0 shows "1"; numberText gets the
        // title below.
        chapterViewHolder.binding.nameText.setText(String.valueOf(i + 1));
        Context context = this.context;
        // Mode 0 is Context.MODE_PRIVATE. The preference is read again on every bind.
        SharedPreferences sharedPreferences = context.getSharedPreferences("myPrefs", 0);
        String string = sharedPreferences.getString("language", "");
        // A null language is treated as empty, so the equals checks below cannot throw.
        if (string == null) {
            string = "";
        }
        // Only ar and fr have their own titles; en, ur, in, es and ms all show titleEn. Any other
        // code, including the empty default, shows titleEn too.
        if (string.equals("en")) {
            // String.valueOf turns a null titleEn into the text "null" here, while the other
            // branches pass the value through as is.
            chapterViewHolder.binding.numberText.setText(String.valueOf(this.chapters.get(i).english));
        } else if (string.equals("ar")) {
            chapterViewHolder.binding.numberText.setText(this.chapters.get(i).arabic);
        } else if (string.equals("ur") || string.equals("in")) {
            chapterViewHolder.binding.numberText.setText(this.chapters.get(i).english);
        } else if (string.equals("fr")) {
            chapterViewHolder.binding.numberText.setText(this.chapters.get(i).french);
        } else {
            chapterViewHolder.binding.numberText.setText(this.chapters.get(i).english);
        }
        // The index is fixed at bind time; after inserts or removals without a rebind, a click can
        // reach another chapter.
        chapterViewHolder.itemView.setOnClickListener(new app.duas2.ChapterClickListener(this, i));
    }


    @Override
    public void onViewAttachedToWindow(ChapterViewHolder chapterViewHolder) {
        super.onViewAttachedToWindow(chapterViewHolder);
        // The rotate animation restarts on every attach, including when a recycled row scrolls
        // back into view.
        chapterViewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.rotate));
    }

    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final DuaTitleItemBinding binding;

        public ChapterViewHolder(DuaTitleItemBinding duaTitleItemBinding) {
            super(duaTitleItemBinding.getRoot());
            this.binding = duaTitleItemBinding;
        }
    }
}
