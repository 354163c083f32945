/*
 * Click handler for one chapter row that passes its stored position and the chapter at that
 * position in the adapter's list to the adapter's listener.
 */
package app.duas2;

import android.view.View;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The position is the one captured when the row was bound, not read again from the view.
        adapter.listener.onChapterClick(position, adapter.chapters.get(position));
    }

    public ChapterClickListener(ChapterAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

}
