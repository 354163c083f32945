/*
 * Handles a tap on one azkar list row: it outlines the row's card with a white stroke of width 2,
 * sets that stroke a second time when the position is above 10, and then reports the tapped row to
 * the adapter's listener as a 1-based number.
 */
package app.adapters;

import android.view.View;

import com.norderix.ramadan_2018.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DuaClickListener implements View.OnClickListener {
    public final AzkarListAdapter.ViewHolder holder;
    public final AzkarListAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The position is copied into a local so that the increment below leaves the final field
        // unchanged.
        int index = this.position;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        holder.binding.cardView.setStrokeColor(ContextCompat.getColor(adapter.activity, R.color.white));
        holder.binding.cardView.setStrokeWidth(2);
        // positions past 10 get the white stroke applied once more
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                break;
            default:
                holder.binding.cardView.setStrokeColor(ContextCompat.getColor(adapter.activity, R.color.white));
                holder.binding.cardView.setStrokeWidth(2);
                break;
        }
        // Turns the 0-based adapter position into a 1-based number, so position 0 reaches
        // onItemClick as 1 and position 11 as 12.
        index++;
        adapter.listener.onItemClick(index);
    }

    public DuaClickListener(AzkarListAdapter.ViewHolder holder, AzkarListAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

}
