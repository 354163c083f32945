package app.duas2;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.ramadanduas.ActRamadanDuasDetails;

import app.binding.ScreenBinding;
import app.dua.db.Dua;

import java.util.List;

/**
 * Fills the details screen from the observed list and shows how many duas it holds.
 */
public final class DuaListObserver implements Observer<List<? extends Dua>> {
    public final ActRamadanDuasDetails activity;
    public final int position;


    public DuaListObserver(ActRamadanDuasDetails activity, int position){
        this.activity = activity;
        this.position = position;
    }


    @Override
    public final void onChanged(List<? extends Dua> list) {
        ActRamadanDuasDetails actRamadanDuasDetails = this.activity;
        int i = this.position;
        int defaultIndex = ActRamadanDuasDetails.DEFAULT_INDEX;
        // Replaces rather than appends, so a repeated onChanged call does not repeat the duas.
        actRamadanDuasDetails.duas.clear();
        actRamadanDuasDetails.duas.addAll(list);
        Log.d("listHisnualMDua", "onItemClickListener: , " + Integer.valueOf(i));
        // A new adapter is built on every change instead of notifying the old one.
        NotesAdapter notesAdapter = new NotesAdapter(actRamadanDuasDetails,actRamadanDuasDetails.duas);
        ScreenBinding screenBinding = actRamadanDuasDetails.binding;

        screenBinding.recyclerView.setAdapter(notesAdapter);

        // Store the item count and show it in the subtitle
        actRamadanDuasDetails.duaCount = actRamadanDuasDetails.duas.size();

        screenBinding.subtitleText.setText("( " + actRamadanDuasDetails.duaCount + " )");
    }
}
