/*
 * Opens the detail screen for a tapped chapter. It reads the chapter's _id and starts
 * ActRamadanDuasDetails with that id under the extra key "position", so the extra carries the
 * database id rather than the list index.
 */
package app.duas2;

import android.content.Intent;
import android.util.Log;

import com.norderix.ramadan_2018.allduas.ramadanduas.ActRamadanDuasDetails;
import com.norderix.ramadan_2018.allduas.ramadanduas.ActivityRamadanDausTittles;

import app.dua.db.Chapter;

public final class ChapterOpener implements ChapterAdapter.OnChapterClickListener {
    public ChapterOpener(ActivityRamadanDausTittles activity){
        this.activity = activity;
    }
    public final ActivityRamadanDausTittles activity;



    @Override
    public void onChapterClick(int position, Chapter chapter) {
        Integer chapterId = chapter._id;
        // A chapter whose _id is null is skipped, so that tap opens nothing.
        if (chapterId != null) {


            int id = chapterId.intValue();
            Intent intent = new Intent(activity, ActRamadanDuasDetails.class).putExtra("position", id);
            Log.e("=============", "position: " + Integer.valueOf(id));
            activity.startActivity(intent);
        }
    }
}
