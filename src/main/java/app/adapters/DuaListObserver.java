package app.adapters;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.binding.AzkarDuasShowBinding;
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuasShow;
import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarCounts;

import java.util.List;

/**
 * Observer shared by several LiveData sources; indexes 0 to 3 expect one AzkarCounts, any other
 * index expects a List of titles.
 */
public final /* synthetic */ class DuaListObserver implements Observer {
    public final /* synthetic */ int index;
    public final /* synthetic */ AzkarDuasShow screen;

    public /* synthetic */ DuaListObserver(AzkarDuasShow azkarDuasShow, int i) {
        this.index = i;
        this.screen = azkarDuasShow;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        AzkarDuasShow azkarDuasShow = this.screen;
        // the last index receives the title list, the others a single entry
        AzkarCounts azkarCounts;
        // only read so that AzkarDuasShow's static state is loaded
        int category;
        switch (i) {
            case 0:
                // The cast is done per case because the default branch receives a List, not
                // AzkarCounts.
                azkarCounts = (AzkarCounts) obj;
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding = azkarDuasShow.binding;
                if (azkarDuasShowBinding != null) {
                    // Null fields display as "null" through String.valueOf.
                    azkarDuasShowBinding.duaText.setText(String.valueOf(azkarCounts.malay));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                azkarCounts = (AzkarCounts) obj;
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding2 = azkarDuasShow.binding;
                if (azkarDuasShowBinding2 != null) {
                    azkarDuasShowBinding2.duaText.setText(String.valueOf(azkarCounts.french));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                azkarCounts = (AzkarCounts) obj;
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding3 = azkarDuasShow.binding;
                if (azkarDuasShowBinding3 != null) {
                    azkarDuasShowBinding3.duaText.setText(String.valueOf(azkarCounts.turkish));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                azkarCounts = (AzkarCounts) obj;
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding4 = azkarDuasShow.binding;
                if (azkarDuasShowBinding4 != null) {
                    azkarDuasShowBinding4.duaText.setText(String.valueOf(azkarCounts.spanish));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Casting here means a non-List value on this index throws ClassCastException.
                List list = (List) obj;
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                // Titles are replaced, not appended, so a repeated emission does not repeat them.
                azkarDuasShow.titles.clear();
                azkarDuasShow.titles.addAll(list);
                Log.d("Duasss", Intrinsics.stringPlus("titlesDua: ", Integer.valueOf(azkarDuasShow.titles.size())));
                // A new adapter is built on every emission and replaces titlesAdapter; the screen
                // is passed twice, as context and as the listener.
                PrayerAzkarTitleAdapter duaTitlesAdapter = new PrayerAzkarTitleAdapter(azkarDuasShow.titles, azkarDuasShow, azkarDuasShow);
                azkarDuasShow.adapter = duaTitlesAdapter;
                AzkarDuasShowBinding azkarDuasShowBinding5 = azkarDuasShow.binding;
                if (azkarDuasShowBinding5 != null) {
                    // Adapter and list are already set before this check, so a null binding still
                    // leaves titlesAdapter changed.
                    azkarDuasShowBinding5.recyclerView.setAdapter(duaTitlesAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
