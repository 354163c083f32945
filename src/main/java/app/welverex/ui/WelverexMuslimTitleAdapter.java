package app.welverex.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;

import app.binding.DuaTitleItemBinding;
import app.dua.db.Chapter;
import app.duas.ItemClickListener;

import java.util.List;

public final class WelverexMuslimTitleAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<Chapter> items;
    public final ItemClickListener listener;

    public final class DuaViewHolder extends RecyclerView.ViewHolder {
        public final DuaTitleItemBinding binding;

        public DuaViewHolder(DuaTitleItemBinding duaTitleItemBinding) {
            super(duaTitleItemBinding.getRoot());
            this.binding = duaTitleItemBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DuaTitleItemBinding inflate = DuaTitleItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        return new DuaViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DuaViewHolder duaViewHolder = (DuaViewHolder) viewHolder;
        // nameText receives the chapter number and numberText the title, whatever the binding
        // field names suggest.
        duaViewHolder.binding.nameText.setText(String.valueOf(this.items.get(i)._id));
        // Mode 0 is MODE_PRIVATE. The language is read on every bind, so a change shows once rows
        // are rebound.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("myPrefs", 0);
        String string = sharedPreferences.getString("language", "");
        // Keeps the equals checks below from throwing if the stored value comes back null.
        if (string == null) {
            string = "";
        }
        Log.d("DuCLick", "AdapterClick: " + this.items.get(i).id);
        // Only "ar" and "fr" use their own title columns; "en", "ur", "in", "es" and "ms" all show
        // title. Any other value, including the empty default, shows it too.
        if (string.equals("en")) {
            duaViewHolder.binding.numberText.setText(String.valueOf(this.items.get(i).english));
        } else if (string.equals("ar")) {
            duaViewHolder.binding.numberText.setText(this.items.get(i).arabic);
        } else if (string.equals("ur") || string.equals("in")) {
            duaViewHolder.binding.numberText.setText(this.items.get(i).english);
        } else if (string.equals("fr")) {
            duaViewHolder.binding.numberText.setText(this.items.get(i).french);
        } else {
            duaViewHolder.binding.numberText.setText(this.items.get(i).english);
        }
        // Hands over the position from bind time, which ChapterClickAdapter turns into a chapter
        // id.
        duaViewHolder.itemView.setOnClickListener(view -> this.listener.onItemClick(i));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        // The animation restarts every time a row is attached, including when it scrolls back into
        // view.
        viewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.rotate));
    }

    public WelverexMuslimTitleAdapter(Context context, List<Chapter> list, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = list;
        this.listener = itemClickListener;
    }
}
