/*
 * Opens the chapter details screen for a tapped row of the list activity, passing that row's
 * chapter id.
 */
package app.welverex.ui;

import android.content.Intent;
import android.util.Log;

import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimDetails;
import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimList;

import app.duas.ItemClickListener;

public final class WelverexChapterClickListener implements ItemClickListener {
    public final ActWelverexMuslimList activity;

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, ActWelverexMuslimDetails.class);
        // The row's own chapter id, from the list the adapter shows now (the filtered one while
        // searching).
        intent.putExtra("chapter_id", activity.adapter.items.get(position)._id.intValue());
        activity.startActivity(intent);
        // Logs the size of the activity's titles list rather than the adapter's items.
        Log.d("DuTitle", "titlesDua: " + activity.titles.size());
    }

    public WelverexChapterClickListener(ActWelverexMuslimList activity) {
        this.activity = activity;
    }
}
