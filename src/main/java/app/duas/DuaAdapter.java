/*
 * Shows the main category list as cards. Each row binds a MainItem's English name and icon and
 * starts a database lookup whose result goes to a shared observer chosen by row number. Clicks go
 * through ClickRouter kind 0, which hands the listener a one-based row number. The fragment
 * supplies the context, the inflater and the lifecycle owner for every observation.
 */
package app.duas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentBinding;
import app.dua.ui.DuaCategoriesFragment;
import kotlin.jvm.internal.Intrinsics;
import app.jobs.CategoryObserver;
import app.jobs.ChapterObserver;
import app.jobs.CollectionObserver;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;

import java.util.List;

public final class DuaAdapter extends RecyclerView.Adapter<DuaAdapter.DuaViewHolder> {
    /**
     * Assigned in onBindViewHolder, so it is null until the first row is bound; read it through
     * getDatabase.
     */
    public ContactDataBase database;
    public final DuaCategoriesFragment fragment;
    public final List<MainItem> items;
    public final ItemClickListener listener;

    public DuaAdapter(DuaCategoriesFragment fragment, List<MainItem> items, ItemClickListener listener) {
        this.fragment = fragment;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Returns the database stored by the latest bind. If no row has been bound yet, it throws
     * Kotlin's uninitialized-property exception.
     */
    public final ContactDataBase getDatabase() {
        ContactDataBase database = this.database;
        if (database != null) {
            return database;
        }
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the card, title and icon without looking them
     * up again.
     */
    public final class DuaViewHolder extends RecyclerView.ViewHolder {
        public final FragmentBinding binding;

        public DuaViewHolder(FragmentBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public DuaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.fragment.requireContext()).inflate(R.layout.items_main_list_two, parent, false);
        // missingId moves forward just before each lookup, so the exception below names the first
        // of cardImage, ivMore and tvMore that the layout lacks.
        int missingId = R.id.cardImage;
        CardView cardView = ViewBindings.findChildViewById(view, R.id.cardImage);
        if (cardView != null) {
            missingId = R.id.ivMore;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivMore);
            if (imageView != null) {
                missingId = R.id.tvMore;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvMore);
                if (textView != null) {
                    // The root is cast to ConstraintLayout, so an inflated layout with any other
                    // root type throws ClassCastException here.
                    return new DuaViewHolder(new FragmentBinding((ConstraintLayout) view, cardView, imageView, textView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(DuaViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MainItem item = this.items.get(position);
        ContactDataBase.Companion companion = ContactDataBase.Companion;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "context.requireContext()");
        // The database is fetched from the companion on every bind, before the switch, which is
        // what lets the getDatabase calls below succeed.
        this.database = companion.getInstance(context);
        FrameLayout card;
        Context cardContext;
        int background;
        // Switching on position + 1 lines the case labels up with the one-based numbers
        // ClickRouter sends. Row 0 is case 1 and row 5 is case 6, while rows from index 6 on get
        // only the title, icon and click handler.
        switch (position + 1) {
            // Row 0 sets no background and keeps the card's existing one; rows 1 to 5 get bg_2 to
            // bg_6.
            case 1:
                // Lookups are observed with the fragment as lifecycle owner, so results arrive
                // only while it is active and the observation ends when it is destroyed. Binding
                // the row again starts another lookup and observation.
                getDatabase().getDao().loadLocalization("Azkardua").observe(this.fragment, CategoryObserver.AZKAR);
                break;
            case 2: {
                getDatabase().getDao().loadLocalization("Dailydua").observe(this.fragment, CollectionObserver.DAILY);
                card = holder.binding.card;
                cardContext = this.fragment.requireContext();
                background = R.drawable.bg_2;
                card.setBackgroundDrawable(ContextCompat.getDrawable(cardContext, background));
                break;
            }
            case 3: {
                getDatabase().getDao().loadLocalization("WelverexMuslim").observe(this.fragment, ChapterObserver.WELVEREX_MUSLIM);
                card = holder.binding.card;
                cardContext = this.fragment.requireContext();
                background = R.drawable.bg_3;
                card.setBackgroundDrawable(ContextCompat.getDrawable(cardContext, background));
                break;
            }
            case 4: {
                getDatabase().getDao().loadLocalization("RamadanDua").observe(this.fragment, CategoryObserver.RAMADAN);
                card = holder.binding.card;
                cardContext = this.fragment.requireContext();
                background = R.drawable.bg_4;
                card.setBackgroundDrawable(ContextCompat.getDrawable(cardContext, background));
                break;
            }
            case 5: {
                getDatabase().getDao().loadLocalization("Hajj").observe(this.fragment, CollectionObserver.HAJJ);
                card = holder.binding.card;
                cardContext = this.fragment.requireContext();
                background = R.drawable.bg_5;
                card.setBackgroundDrawable(ContextCompat.getDrawable(cardContext, background));
                break;
            }
            case 6: {
                getDatabase().getDao().loadLocalization("more").observe(this.fragment, ChapterObserver.MORE);
                card = holder.binding.card;
                cardContext = this.fragment.requireContext();
                background = R.drawable.bg_6;
                card.setBackgroundDrawable(ContextCompat.getDrawable(cardContext, background));
                break;
            }
            default:
                break;
        }
        // Only englishName is shown; the other language fields of MainItem are not read here.
        holder.binding.title.setText(item.englishName);
        holder.binding.icon.setImageResource(item.image);
        holder.itemView.setOnClickListener(new ClickRouter(this, position, 0));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
