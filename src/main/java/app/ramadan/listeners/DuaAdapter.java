/*
 * Binds a list of Dua records to pager pages, with one page for each entry in list order.
 * onCreateViewHolder inflates a page and the holder looks up its five views once. onBindViewHolder
 * then copies the item's four text fields into them and attaches a new share listener that carries
 * this adapter and that item. The list is stored as given, so changes to it show only after the
 * caller notifies the adapter.
 */
package app.ramadan.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;

import java.util.List;

import dua.Dua;

/**
 * The pages of the morning/evening azkar pager (MorningEveningDetailsActivity, AzkarDuaDetailsAct):
 * one dua a page with its name, Arabic text, transliteration and translation, and a share button
 * (DuaActionListener mode 1).
 */
public final class DuaAdapter extends RecyclerView.Adapter<DuaAdapter.PageViewHolder> {
    public final Context context;
    public final List<Dua> duas;

    public DuaAdapter(Context context, List<Dua> duas) {
        this.context = context;
        this.duas = duas;
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView rather than the inflater adds the page to the
        // parent, while the parent still supplies the layout params.
        return new PageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_azkar_pager, parent, false));
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        Dua item = duas.get(position);
        holder.name.setText(item.name);
        holder.arabic.setText(item.arabic);
        holder.roman.setText(item.romanArabic);
        holder.translation.setText(item.translation);
        // A new listener on every bind replaces the one from the page's previous item, so a
        // recycled page always shares the dua it now shows.
        holder.share.setOnClickListener(new DuaActionListener(this, item, 1));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero pages.
        return duas.size();
    }

    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView arabic;
        public final TextView roman;
        public final TextView translation;
        public final ImageView share;

        public PageViewHolder(View page) {
            super(page);
            name = page.findViewById(R.id.txtAzkarName);
            arabic = page.findViewById(R.id.txtAzkarArabic);
            roman = page.findViewById(R.id.txtAzkarRoman);
            translation = page.findViewById(R.id.txtAzkarTranslation);
            share = page.findViewById(R.id.imgAzkarShare);
        }
    }
}
