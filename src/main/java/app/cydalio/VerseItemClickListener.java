/*
 * Click handler for one VerseAdapter row that passes the row's position, fixed at bind time, to
 * the adapter's ItemClickListener.
 */
package app.cydalio;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VerseItemClickListener implements View.OnClickListener {
    public final VerseAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The listener is read from the adapter at click time.
        adapter.listener.onItemClick(position);
    }

    public VerseItemClickListener(VerseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
