package app.adapters;

import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.dailyduas.PrayerAzkarTitlesAct;

import java.util.List;

import app.duas2.NotesAdapter;
import app.dua.db.Dua;

/**
 * Shows the duas of one daily-dua chapter as cards and their number as "( n )". Each emission
 * replaces the list, so a repeated emission does not repeat rows.
 */
public final class DuaChapterDuasObserver implements Observer<List<Dua>> {
    public final PrayerAzkarTitlesAct activity;
    public final int chapter;

    public DuaChapterDuasObserver(PrayerAzkarTitlesAct activity, int chapter) {
        this.activity = activity;
        this.chapter = chapter;
    }

    @Override
    public void onChanged(List<Dua> duas) {
        // A null list throws in addAll after the old rows were cleared.
        activity.titles.clear();
        activity.titles.addAll(duas);
        activity.binding.recyclerViewDetails.setAdapter(new NotesAdapter(activity, activity.titles));
        activity.totalDuas = activity.titles.size();
        // For 7 duas the header reads "( 7 )"; an empty list shows "( 0 )".
        activity.binding.txtTotalDuas.setText("( " + activity.totalDuas + " )");
    }
}
