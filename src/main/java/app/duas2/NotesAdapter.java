/*
 * Binds each Dua in the list to an item_hisnulmuslim_pager row, filling the Arabic text,
 * transliteration, reference and one translation. DuaDisplaySettings is read on every bind, both
 * to choose the translation language and to show or hide the optional sections. The constructor
 * keeps the caller's list as given, so DuaListObserver's activity.duas is the list shown. Each
 * row's two buttons get listeners that carry the row's Dua and the value 2.
 */
package app.duas2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;

import kotlin.text.StringsKt;

import java.util.List;

import app.binding.DuaItemBinding;
import app.dua.db.Dua;
import app.listeners.DuaClickListener;
import app.ramadan.listeners.DuaActionListener;
import util.DuaDisplaySettings;

public final class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.PagerViewHolder> {
    public final Context context;
    public final List<Dua> duas;

    @Override
    public int getItemCount() {
        return this.duas.size();
    }

    public NotesAdapter(Context context, List<Dua> duas) {
        this.context = context;
        this.duas = duas;
    }

    @Override
    public PagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against the parent for its layout params without being attached,
        // and then bound to find its views.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_hisnulmuslim_pager, parent, false);
        DuaItemBinding binding = DuaItemBinding.bind(view);
        return new PagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PagerViewHolder holder, int position) {
        // dua is the same element that duas.get(position) returns again below.
        Dua dua = this.duas.get(position);
        DuaItemBinding binding = holder.binding;
        binding.titleText.setText(this.duas.get(position).id);
        binding.bodyText.setText(this.duas.get(position).ar);
        binding.extraText.setText(this.duas.get(position).translitration);
        // The transliteration text and its label are hidden together. The text is set first either
        // way, so a setting change only needs a rebind.
        if (DuaDisplaySettings.shouldShowRoman(this.context)) {
            binding.extraText.setVisibility(View.VISIBLE);
            binding.extraLabel.setVisibility(View.VISIBLE);
        } else {
            binding.extraText.setVisibility(View.GONE);
            binding.extraLabel.setVisibility(View.GONE);
        }
        binding.noteText.setText(dua.ref);
        // Same pattern for the reference, which is read from dua rather than through a second list
        // lookup.
        if (DuaDisplaySettings.shouldShowRef(this.context)) {
            binding.noteText.setVisibility(View.VISIBLE);
            binding.noteLabel.setVisibility(View.VISIBLE);
        } else {
            binding.noteText.setVisibility(View.GONE);
            binding.noteLabel.setVisibility(View.GONE);
        }
        // contains with false is case-sensitive, and the first match wins. Both "EN" and "AR" show
        // english, so a value containing "EN" and "FR" shows english. If no code matches,
        // translationText is not set here and keeps the text from its previous bind.
        if (StringsKt.contains(DuaDisplaySettings.getLanguage(this.context), "EN", false) || StringsKt.contains(DuaDisplaySettings.getLanguage(this.context), "AR", false)) {
            binding.translationText.setText(this.duas.get(position).english);
        } else if (StringsKt.contains(DuaDisplaySettings.getLanguage(this.context), "AB", false)) {
            binding.translationText.setText(this.duas.get(position).azerbaijani);
        } else if (StringsKt.contains(DuaDisplaySettings.getLanguage(this.context), "GR", false)) {
            binding.translationText.setText(this.duas.get(position).german);
        } else if (StringsKt.contains(DuaDisplaySettings.getLanguage(this.context), "FR", false)) {
            binding.translationText.setText(this.duas.get(position).french);
        } else if (StringsKt.contains(DuaDisplaySettings.getLanguage(this.context), "RA", false)) {
            binding.translationText.setText(this.duas.get(position).russian);
        }
        // The two buttons get different listener types built from the same adapter, dua and value
        // 2.
        binding.primaryButton.setOnClickListener(new DuaActionListener(this, dua, 2));
        binding.secondaryButton.setOnClickListener(new DuaClickListener(this, dua, 2));
    }

    /**
     * Holds the row's binding so onBindViewHolder reaches its views without lookups.
     */
    public final class PagerViewHolder extends RecyclerView.ViewHolder {
        public final DuaItemBinding binding;

        public PagerViewHolder(DuaItemBinding binding) {

            super(binding.root);
            this.binding = binding;
        }
    }
}
