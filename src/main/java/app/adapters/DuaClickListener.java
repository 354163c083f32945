package app.adapters;

import android.app.Activity;
import android.view.View;

import app.duas.ItemClickListener;
import com.norderix.ramadan_2018.R;
import com.google.android.material.card.MaterialCardView;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one card in AzkarListAdapter; marks the card with a white 2-pixel stroke and
 * reports a one-based position.
 */
public final class DuaClickListener implements View.OnClickListener {
    public final /* synthetic */ AzkarListAdapter.ViewHolder holder;
    public final /* synthetic */ AzkarListAdapter adapter;
    public final /* synthetic */ int position;

    @Override
    public final void onClick(View view) {
        AzkarListAdapter.ViewHolder viewHolder = this.holder;
        AzkarListAdapter listAdapter = this.adapter;
        int i = this.position;
        // Null holder or adapter fails here, before any view is touched.
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        MaterialCardView cardView = (MaterialCardView) viewHolder.binding.cardView;
        Activity activity = listAdapter.activity;
        // The stroke is applied to every position first, so the default branch below only repeats
        // it.
        cardView.setStrokeColor(ContextCompat.getColor(activity, R.color.white));
        ((MaterialCardView) viewHolder.binding.cardView).setStrokeWidth(2);
        // positions past 10 get the white stroke applied once more
        switch (i) {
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
                ((MaterialCardView) viewHolder.binding.cardView).setStrokeColor(ContextCompat.getColor(listAdapter.activity, R.color.white));
                ((MaterialCardView) viewHolder.binding.cardView).setStrokeWidth(2);
                break;
        }
        ItemClickListener itemClickListener = listAdapter.listener;
        // The listener gets a one-based index: position 0 is reported as 1, position 10 as 11.
        i++;
        itemClickListener.onItemClick(i);
    }

    public DuaClickListener(AzkarListAdapter.ViewHolder viewHolder, AzkarListAdapter listAdapter, int i) {
        this.holder = viewHolder;
        this.adapter = listAdapter;
        this.position = i;
    }

}
