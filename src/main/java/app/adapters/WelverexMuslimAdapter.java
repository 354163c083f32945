/*
 * Shows each Dua as a card with its id as the title, plus its Arabic text, transliteration,
 * reference and one translation, and wires row click, share and note actions. Row views come from
 * item_hisnulmuslim_pager. DuaDisplaySettings decides whether transliteration and reference are
 * visible and which translation field fills txtEnglish. It is asked again on every bind, so
 * changed settings take effect as rows rebind.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;

import java.util.List;

import app.binding.DuaItemBinding;
import app.dua.db.Dua;
import app.duas.ClickRouter;
import app.duas.ItemClickListener;
import app.listener.CategoryClickAction;
import app.duas2.NotesAdapter;
import app.ramadan.listeners.DuaActionListener;
import kotlin.text.StringsKt;
import util.DuaDisplaySettings;

public final class WelverexMuslimAdapter extends RecyclerView.Adapter<WelverexMuslimAdapter.WelverexMuslimViewHolder> {
    public WelverexMuslimAdapter(List<Dua> items, Context context, ItemClickListener listener) {

        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public List<Dua> items;
    public Context context;
    public ItemClickListener listener;


    @Override
    public WelverexMuslimViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding made here only serves to reach the root view, which becomes itemView. The
        // holder's binding field stays null until onBindViewHolder binds the same view again.
        return new WelverexMuslimAdapter.WelverexMuslimViewHolder(DuaItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_hisnulmuslim_pager, parent, false)).getRoot());

    }

    @Override
    public void onBindViewHolder(WelverexMuslimViewHolder holder, int position) {
        Dua dua = items.get(position);
        SharedPreferences sharedPreferences = context.getSharedPreferences("languages", Context.MODE_PRIVATE);
        // Its result is discarded; the language used below comes from DuaDisplaySettings.getLanguage.
        sharedPreferences.getString("My_Lang", "");
        // For a null entry nothing is set, so a recycled row keeps the texts, visibility and
        // listeners of the dua it showed before.
        if (dua != null) {

            holder.binding = DuaItemBinding.bind(holder.itemView);
            // The title shows dua.id through String.valueOf rather than a title text.
            holder.getBinding().txtDuaTitle.setText(String.valueOf(dua.id));
            holder.getBinding().txtArabicDua.setText(dua.ar);

            holder.getBinding().txtRomanDua.setText(dua.translitration);
            // Each text is shown or hidden together with its txtLine view.
            if (DuaDisplaySettings.shouldShowRoman(context)) {
                holder.getBinding().txtRomanDua.setVisibility(View.VISIBLE);
                holder.getBinding().txtLine2.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().txtRomanDua.setVisibility(View.GONE);
                holder.getBinding().txtLine2.setVisibility(View.GONE);
            }

            holder.getBinding().txtRef.setText(dua.ref);
            if (DuaDisplaySettings.shouldShowRef(context)) {
                holder.getBinding().txtRef.setVisibility(View.VISIBLE);
                holder.getBinding().txtLine3.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().txtRef.setVisibility(View.GONE);
                holder.getBinding().txtLine3.setVisibility(View.GONE);
            }


            // The language string goes through case-sensitive substring checks in this order, and
            // the first match wins. "AR" shows english just like "EN", "GR" shows german, and a
            // value such as "FREN" matches "EN" before "FR". A string matching none of the six
            // leaves txtEnglish with the text from this row's previous bind. getLanguage is
            // queried again for each failed check.
            if (StringsKt.contains(DuaDisplaySettings.getLanguage(context), "EN", false)) {
                holder.getBinding().txtEnglish.setText(items.get(position).english);
            } else if (StringsKt.contains(DuaDisplaySettings.getLanguage(context), "AR", false)) {

                holder.getBinding().txtEnglish.setText(items.get(position).english);
            } else if (StringsKt.contains(DuaDisplaySettings.getLanguage(context), "AB", false)) {
                holder.getBinding().txtEnglish.setText(items.get(position).azerbaijani);
            } else if (StringsKt.contains(DuaDisplaySettings.getLanguage(context), "GR", false)) {
                holder.getBinding().txtEnglish.setText(items.get(position).german);
            } else if (StringsKt.contains(DuaDisplaySettings.getLanguage(context), "FR", false)) {
                holder.getBinding().txtEnglish.setText(items.get(position).french);
            } else if (StringsKt.contains(DuaDisplaySettings.getLanguage(context), "RA", false)) {
                holder.getBinding().txtEnglish.setText(items.get(position).russian);
            }

            // Listeners are rebuilt on every bind: ClickRouter gets this adapter, the position and
            // 1, and CategoryClickAction gets the dua and 5.
            holder.itemView.setOnClickListener(new ClickRouter(this, position, 1));

            holder.getBinding().imageShare.setOnClickListener(new CategoryClickAction(this, dua, 5));

            // Add note: DuaActionListener's notes mode (mode 1 is the azkar pager's share) opens
            // AddNotesActivty with this dua; it takes the context from a NotesAdapter, here one
            // over the same duas.
            holder.getBinding().imageAddNotes.setOnClickListener(new DuaActionListener(new NotesAdapter(context, items), dua, 2));

        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class WelverexMuslimViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until the first onBindViewHolder for a non-null dua, because the binding created in
         * onCreateViewHolder is not kept.
         */
        public DuaItemBinding binding;

        public WelverexMuslimViewHolder(View rowView) {
            super(rowView);
        }

        public final DuaItemBinding getBinding() {

            return binding;
        }
    }
}
