package app.ui;

import android.view.View;

import app.adapters.PrayerAzkarTitleAdapter;
import app.dua.db.Chapter;

/** A tap on a daily-dua chapter row: hands the row's position and chapter to the adapter's listener. */
public final class RowActionListener implements View.OnClickListener {
    public final PrayerAzkarTitleAdapter adapter;
    public final int position;
    public final Chapter chapter;

    public RowActionListener(PrayerAzkarTitleAdapter adapter, int position, Chapter chapter) {
        this.adapter = adapter;
        this.position = position;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View view) {
        // The position and chapter are fixed when this listener is made. adapter.listener is read
        // only at tap time.
        adapter.listener.onTitleClick(position, chapter);
    }
}
