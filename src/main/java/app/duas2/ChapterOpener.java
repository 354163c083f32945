package app.duas2;

import android.content.Intent;
import android.util.Log;

import com.norderix.ramadan_2018.allduas.ramadanduas.ActRamadanDuasDetails;
import com.norderix.ramadan_2018.allduas.ramadanduas.ActivityRamadanDausTittles;

import app.dua.db.Chapter;

/**
 * Opens ActRamadanDuasDetails for a clicked chapter, passing the chapter id, not the list
 * position, as the "position" extra.
 */
public final class ChapterOpener implements ChapterAdapter.OnChapterClickListener {
    public ChapterOpener(ActivityRamadanDausTittles act){
        this.activity = act;
    }
    public final ActivityRamadanDausTittles activity;



    @Override
    public void onChapterClick(int position, Chapter chapter) {
        Integer num = chapter._id;
        // A chapter with a null id is ignored and no screen opens.
        if (num != null) {


            int intValue = num.intValue();
            int i = ActivityRamadanDausTittles.DEFAULT_INDEX;
            ActivityRamadanDausTittles activityRamadanDausTittles = activity;
            Intent intent = new Intent(activityRamadanDausTittles, ActRamadanDuasDetails.class).putExtra("position", intValue);
            Log.e("=============", "position: " + Integer.valueOf(intValue));
            activityRamadanDausTittles.startActivity(intent);
        }
    }
}
