package l4;

import androidx.lifecycle.Observer;

import com.norderix.ramadan_2018.allduas.hajjumrah.ActHajjUmrahDetails;

import java.util.List;

import app.dua.db.Dua;
import app.duas2.NotesAdapter;

/**
 * Shows the duas of one Hajj and Umrah chapter as cards and their number as "( n )", the way
 * app.duas2.DuaListObserver does for the Ramadan chapters. Each emission replaces the list.
 */
public final class DuasObserver implements Observer<List<Dua>> {
    public final ActHajjUmrahDetails activity;
    public final int position;

    public DuasObserver(ActHajjUmrahDetails activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onChanged(List<Dua> duas) {
        // The list is cleared first, so each emission replaces it rather than appending.
        activity.duaList.clear();
        activity.duaList.addAll(duas);
        activity.binding.recyclerView.setAdapter(new NotesAdapter(activity, activity.duaList));
        // The count is kept in step with the list behind the "( n )" subtitle.
        activity.duaCount = activity.duaList.size();
        activity.binding.subtitleText.setText("( " + activity.duaCount + " )");
    }
}
