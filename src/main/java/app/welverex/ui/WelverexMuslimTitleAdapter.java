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

        public DuaViewHolder(DuaTitleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DuaTitleItemBinding binding = DuaTitleItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new DuaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DuaViewHolder holder = (DuaViewHolder) viewHolder;
        // numberText receives the chapter number and nameText the title, as the binding field
        // names say.
        holder.binding.numberText.setText(String.valueOf(this.items.get(position)._id));
        // The language is read on every bind, so a change shows once rows
        // are rebound.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("language", "");
        // Keeps the equals checks below from throwing if the stored value comes back null.
        if (language == null) {
            language = "";
        }
        Log.d("DuCLick", "AdapterClick: " + this.items.get(position).id);
        // Only "ar" and "fr" use their own title columns; "en", "ur", "in", "es" and "ms" all show
        // title. Any other value, including the empty default, shows it too.
        if (language.equals("en")) {
            holder.binding.nameText.setText(String.valueOf(this.items.get(position).english));
        } else if (language.equals("ar")) {
            holder.binding.nameText.setText(this.items.get(position).arabic);
        } else if (language.equals("ur") || language.equals("in")) {
            holder.binding.nameText.setText(this.items.get(position).english);
        } else if (language.equals("fr")) {
            holder.binding.nameText.setText(this.items.get(position).french);
        } else {
            holder.binding.nameText.setText(this.items.get(position).english);
        }
        // Hands over the position from bind time, which WelverexChapterClickListener turns into a chapter
        // id.
        holder.itemView.setOnClickListener(view -> this.listener.onItemClick(position));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        // The animation restarts every time a row is attached, including when it scrolls back into
        // view.
        viewHolder.itemView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.rotate));
    }

    public WelverexMuslimTitleAdapter(Context context, List<Chapter> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
}
