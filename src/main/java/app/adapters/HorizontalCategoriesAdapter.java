/*
 * Lists MainItem categories as cards showing each item's image and englishName, and for the first
 * eleven positions also observes a stored localization for one fixed category key.
 * onCreateViewHolder builds the row binding by hand. onBindViewHolder fetches the database, reads
 * the saved language from the "myPrefs" preferences, swaps the holder's observed LiveData and
 * passes the language and holder to one of three observer classes. Only onBindViewHolder fills the
 * database field, and the observer registration reads it back through getDatabase, so that method
 * returns null before the first bind.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.azkar.AzkarLocalization;
import app.duas.ItemClickListener;
import app.duas.MainItem;
import bindings.ItemHorizontalCategoriesBinding;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

/**
 * The activity and listener go to AzkarListAdapter and are also kept in this class's own fields.
 */
public final class HorizontalCategoriesAdapter extends AzkarListAdapter<HorizontalCategoriesAdapter.CategoryViewHolder> {
    public final Activity activity;
    public final List<MainItem> items;
    public final ItemClickListener listener;
    /**
     * Reassigned from the ContactDataBase companion on every bind instead of being set once in the
     * constructor.
     */
    public ContactDataBase database;

    public HorizontalCategoriesAdapter(Activity activity, List<MainItem> items, ItemClickListener listener) {
        super(activity, listener);
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_horizontal_categories, parent, false);
        // Bind the row's child views; report the id of the first one that is missing.
        int missingId = R.id.cardImage;
        MaterialCardView cardImage = ViewBindings.findChildViewById(view, R.id.cardImage);
        if (cardImage != null) {
            missingId = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(view, R.id.ivMore);
            if (ivMore != null) {
                missingId = R.id.tvMore;
                TextView tvMore = ViewBindings.findChildViewById(view, R.id.tvMore);
                if (tvMore != null) {
                    // The root view is cast to ConstraintLayout, so item_horizontal_categories
                    // must have one as its root or this throws ClassCastException.
                    final ItemHorizontalCategoriesBinding binding = new ItemHorizontalCategoriesBinding((ConstraintLayout) view, cardImage, ivMore, tvMore);
                    return new CategoryViewHolder(binding);
                }
            }
        }
        // missingId names the failed lookup; for example, if cardImage was found but ivMore was
        // not, the message names ivMore.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        final MainItem item = items.get(position);
        database = ContactDataBase.Companion.getInstance(activity);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        String language = "";
        // A missing key or a null stored value leaves language as the empty string, and the
        // observers receive it unchanged.
        String stored = sharedPreferences.getString("language", "");
        if (stored != null) {
            language = stored;
        }

        // Each row observes the entries of its category and shows them in the chosen language.
        // A rebound holder first drops the observer of the category it showed before.
        if (holder.observed != null) {
            holder.observed.removeObservers((LifecycleOwner) activity);
        }
        // Positions 0 to 10 map to categories 1 to 11, and each case picks an observer class and
        // an index from 0 to 3. A position of 11 or more registers nothing, so that row shows only
        // englishName and the image, while holder.observed still points at the LiveData whose
        // observers were just removed.
        switch (position + 1) {
            case 1:
                // Observed with the activity as lifecycle owner, which assumes every host Activity
                // implements LifecycleOwner; otherwise this cast throws.
                (holder.observed = getDatabase().getDao().loadLocalization("MorningEvening")).observe((LifecycleOwner) activity, new LanguageTitleObserver(language, holder, 0));
                break;
            case 2:
                (holder.observed = getDatabase().getDao().loadLocalization("HomeFamily")).observe((LifecycleOwner) activity, new LanguageTitleObserver(language, holder, 1));
                break;
            case 3:
                (holder.observed = getDatabase().getDao().loadLocalization("FoodDrink")).observe((LifecycleOwner) activity, new LanguageNameObserver(language, holder, 1));
                break;
            case 4:
                (holder.observed = getDatabase().getDao().loadLocalization("JoyDistress")).observe((LifecycleOwner) activity, new LanguageMeaningObserver(language, holder, 0));
                break;
            case 5:
                (holder.observed = getDatabase().getDao().loadLocalization("Travel")).observe((LifecycleOwner) activity, new LanguageTitleObserver(language, holder, 2));
                break;
            case 6:
                (holder.observed = getDatabase().getDao().loadLocalization("Prayer")).observe((LifecycleOwner) activity, new LanguageNameObserver(language, holder, 2));
                break;
            case 7:
                (holder.observed = getDatabase().getDao().loadLocalization("PraisingALLAH")).observe((LifecycleOwner) activity, new LanguageMeaningObserver(language, holder, 1));
                break;
            case 8:
                (holder.observed = getDatabase().getDao().loadLocalization("HajjUmrah")).observe((LifecycleOwner) activity, new LanguageTitleObserver(language, holder, 3));
                break;
            case 9:
                (holder.observed = getDatabase().getDao().loadLocalization("GoodEtiquette")).observe((LifecycleOwner) activity, new LanguageNameObserver(language, holder, 3));
                break;
            case 10:
                (holder.observed = getDatabase().getDao().loadLocalization("Nature")).observe((LifecycleOwner) activity, new LanguageMeaningObserver(language, holder, 2));
                break;
            case 11:
                (holder.observed = getDatabase().getDao().loadLocalization("SicknessDeath")).observe((LifecycleOwner) activity, new LanguageNameObserver(language, holder, 0));
                break;
        }

        holder.binding.tvMore.setText(item.englishName);
        holder.binding.ivMore.setImageResource(item.image);

        holder.binding.cardImage.setStrokeColor(ContextCompat.getColor(activity, R.color.white));
        // MaterialCardView takes the stroke width in pixels, so this is 2 px at any screen
        // density.
        holder.binding.cardImage.setStrokeWidth(2);
        // Each bind replaces the previous click listener with a new one that captures this bind's
        // position.
        holder.itemView.setOnClickListener(new DuaClickListener(holder, this, position));

    }

    public final ContactDataBase getDatabase() {
        return database;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class CategoryViewHolder extends AzkarListAdapter.ViewHolder {
        public final ItemHorizontalCategoriesBinding binding;
        /**
         * Null until the holder is first bound at one of the first eleven positions; later binds
         * in that range overwrite it.
         */
        public LiveData<AzkarLocalization> observed;

        public CategoryViewHolder(ItemHorizontalCategoriesBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
