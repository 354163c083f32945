/*
 * Sends a row click to the listener of the adapter that built the router, using the row position
 * captured when the router was created. Each case reads the listener from the adapter at click
 * time.
 */
package app.duas;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WelverexMuslimAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.welverex.ui.WelverexMuslimTitleAdapter;
import hajj.TitlesAdapter;
import app.cydalio.VerseColorAdapter;

/**
 * One click handler shared by several adapters, where kind selects how owner is cast: 0
 * DuaAdapter, 1 WelverexMuslimAdapter, 2 TitlesAdapter, 3 WelverexMuslimTitleAdapter, and any other
 * value VerseColorAdapter. A kind that does not match the owner's type throws ClassCastException
 * on click.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Fixed at construction and not re-read on click, so it is whatever position the adapter
     * passed when it built the router.
     */
    public final int position;

    public ClickRouter(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DuaAdapter duaAdapter = (DuaAdapter) owner;
                Intrinsics.checkNotNullParameter(duaAdapter, "this$0");
                // Only this branch shifts to a one-based number, so row 0 reports 1. DuaAdapter's
                // listener gets 1..n while the other adapters get zero-based indexes.
                duaAdapter.listener.onItemClick(position + 1);
                break;
            case 1:
                WelverexMuslimAdapter welverexMuslimAdapter = (WelverexMuslimAdapter) owner;
                Intrinsics.checkNotNullParameter(welverexMuslimAdapter, "this$0");
                ItemClickListener itemClickListener = welverexMuslimAdapter.listener;
                // An unset listener on this adapter fails with Kotlin's uninitialized-property
                // exception naming mListener, not with a plain NullPointerException.
                if (itemClickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
                itemClickListener.onItemClick(position);
                break;
            case 2:
                TitlesAdapter titlesAdapter = (TitlesAdapter) owner;
                Intrinsics.checkNotNullParameter(titlesAdapter, "this$0");
                // The item is read from the list at click time, so a position past the end of
                // items throws IndexOutOfBoundsException.
                titlesAdapter.listener.onItemClick(position, titlesAdapter.items.get(position));
                break;
            case 3:
                WelverexMuslimTitleAdapter welverexMuslimTitleAdapter = (WelverexMuslimTitleAdapter) owner;
                Intrinsics.checkNotNullParameter(welverexMuslimTitleAdapter, "this$0");
                welverexMuslimTitleAdapter.listener.onItemClick(position);
                break;
            default:
                VerseColorAdapter verseColorAdapter = (VerseColorAdapter) owner;
                Intrinsics.checkNotNullParameter(verseColorAdapter, "this$0");
                verseColorAdapter.listener.onItemClick(position);
                break;
        }
    }
}
