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
        // Replaces rather than appends, so a repeated onChanged call does not repeat the duas.
        activity.duas.clear();
        activity.duas.addAll(list);
        Log.d("listHisnualMDua", "onItemClickListener: , " + Integer.valueOf(position));
        // A new adapter is built on every change instead of notifying the old one.
        NotesAdapter notesAdapter = new NotesAdapter(activity,activity.duas);
        ScreenBinding screenBinding = activity.binding;

        screenBinding.recyclerView.setAdapter(notesAdapter);

        // Store the item count and show it in the subtitle
        activity.duaCount = activity.duas.size();

        screenBinding.subtitleText.setText("( " + activity.duaCount + " )");
    }
}
