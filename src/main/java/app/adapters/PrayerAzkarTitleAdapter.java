/*
 * Shows a numbered list of Chapter rows. Each name appears in the language saved under "language"
 * in the "myPrefs" preferences, and each row gets a click listener built from this adapter, the
 * row position and its chapter. Row views are looked up and wrapped in a DuaTitleItemBinding on
 * every bind rather than when the holder is created. Every row attached to the window starts the
 * rotate animation. OnTitleClickListener is the callback type held in listener.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;

import java.util.ArrayList;

import app.binding.DuaTitleItemBinding;
import app.dua.db.Chapter;
import app.ui.RowActionListener;
import androidx.viewbinding.ViewBindings;

public final class PrayerAzkarTitleAdapter extends RecyclerView.Adapter<PrayerAzkarTitleAdapter.PrayerAzkarTitleViewHolder> {
    public Context context;
    /**
     * The constructor always replaces this empty list with its argument, and each bind reads that
     * list by index.
     */
    public ArrayList<Chapter> models = new ArrayList();
    public OnTitleClickListener listener;

    public PrayerAzkarTitleAdapter(ArrayList<Chapter> models, Context context, OnTitleClickListener listener) {

        this.models = models;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public PrayerAzkarTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        return new PrayerAzkarTitleViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(PrayerAzkarTitleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public void onBindViewHolder(PrayerAzkarTitleViewHolder holder, final int position) {

        final Chapter chapter = models.get(position);

        // Bind the row's child views; report the id of the first one that is missing.
        View itemView = holder.itemView;
        // The holder's binding is rebuilt on each bind, so getBinding returns null for a holder
        // that has not yet been bound.
        int missingId = R.id.imageNext;
        ImageView imageNext = ViewBindings.findChildViewById(itemView, R.id.imageNext);
        if (imageNext != null) {
            missingId = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(itemView, R.id.linearLayout5);
            if (linearLayout5 != null) {
                missingId = R.id.txtDuaName;
                TextView txtDuaName = ViewBindings.findChildViewById(itemView, R.id.txtDuaName);
                if (txtDuaName != null) {
                    missingId = R.id.txtSNo;
                    TextView txtSNo = ViewBindings.findChildViewById(itemView, R.id.txtSNo);
                    if (txtSNo != null) {
                        // The root is cast to ConstraintLayout, so item_category must have one as
                        // its root.
                        holder.binding = new DuaTitleItemBinding((ConstraintLayout) itemView, imageNext, linearLayout5, txtDuaName, txtSNo, 0);

                        // Read on each bind, so a changed language shows only in rows as they are
                        // bound again; rows already on screen keep their old names.
                        SharedPreferences prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
                        String language = prefs.getString("language", "");
                        if (language == null) {
                            language = "";
                        }
                        // The 1-based row number goes into numberText and the chapter name into
                        // nameText.
                        holder.binding.numberText.setText(String.valueOf(position + 1));
                        // A null stored value was mapped to "" above because switching on a null
                        // String throws NullPointerException. "ur", "es" and "ms" show the English
                        // name, and so do unknown or empty codes, through default.
                        switch (language) {
                            // Four codes pick their own field: "en" english, "ar" arabic, "in"
                            // Indonesian and "fr" french. With "in" saved, the third row shows "3"
                            // and chapter.Indonesian.
                            case "en":
                                holder.binding.nameText.setText(String.valueOf(chapter.english));
                                break;
                            case "ar":
                                holder.binding.nameText.setText(String.valueOf(chapter.arabic));
                                break;
                            case "ur":
                                holder.binding.nameText.setText(String.valueOf(chapter.english));
                                break;
                            case "in":
                                holder.binding.nameText.setText(String.valueOf(chapter.Indonesian));
                                break;
                            case "fr":
                                holder.binding.nameText.setText(String.valueOf(chapter.french));
                                break;
                            case "es":
                                holder.binding.nameText.setText(String.valueOf(chapter.english));
                                break;
                            case "ms":
                                holder.binding.nameText.setText(String.valueOf(chapter.english));
                                break;
                            default:
                                holder.binding.nameText.setText(String.valueOf(chapter.english));
                                break;
                        }
                        // RowActionListener gets this adapter with this bind's position and
                        // chapter, and each bind installs a new one in place of the last.
                        holder.binding.getRoot().setOnClickListener(new RowActionListener(this, position, chapter));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups failed; for example, a missing txtSNo with the
        // other three present names txtSNo. The holder's binding then keeps its value from the
        // previous bind.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public interface OnTitleClickListener {
        void onTitleClick(int position, Chapter chapter);
    }

    public static final class PrayerAzkarTitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned only in onBindViewHolder and replaced on every bind.
         */
        public DuaTitleItemBinding binding;

        public PrayerAzkarTitleViewHolder(View itemView) {
            super(itemView);
        }

        public final DuaTitleItemBinding getBinding() {

            return binding;
        }
    }
}
