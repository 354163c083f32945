package hajj;

import android.content.Intent;

import com.norderix.ramadan_2018.allduas.hajjumrah.ActHajjUmrahDetails;
import com.norderix.ramadan_2018.allduas.hajjumrah.ActHajjUmrahDuasTitles;

import app.dua.db.Chapter;

/** Opens the duas of a tapped Hajj and Umrah chapter: ActHajjUmrahDetails with "position" = its _id. */
public final class TitleClickListener implements TitlesAdapter.OnTitleClickListener {
    public final ActHajjUmrahDuasTitles activity;

    public TitleClickListener(ActHajjUmrahDuasTitles activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Chapter chapter) {
        // A chapter without an _id opens nothing, because the details screen needs that id as its
        // "position" extra.
        if (chapter._id != null) {
            activity.startActivity(new Intent(activity, ActHajjUmrahDetails.class).putExtra("position", chapter._id.intValue()));
        }
    }
}
