/*
 * Reacts to LiveData emissions for the AzkarDuasShow screen, and the constructor's index decides
 * what kind of value arrives. For index 0 to 3 it reads one language field of an AzkarLocalization
 * into the screen's duaText. For any other index it treats the value as the title list, refills
 * screen.titles, builds a new PrayerAzkarTitleAdapter and installs it both in screen.adapter and
 * on the RecyclerView. Every branch needs screen.binding to be assigned before the first emission,
 * or it throws.
 */
package app.adapters;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.binding.AzkarDuasShowBinding;
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuasShow;
import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarLocalization;

import java.util.List;

/**
 * Observer shared by several LiveData sources; indexes 0 to 3 expect one AzkarLocalization, any other
 * index expects a List of titles.
 */
public final class DuaListObserver implements Observer {
    /**
     * Fixed at construction; a value of the wrong type for this index fails at the cast with
     * ClassCastException.
     */
    public final int index;
    public final AzkarDuasShow screen;

    public DuaListObserver(AzkarDuasShow screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object value) {
        // the last index receives the title list, the others a single entry
        AzkarLocalization localization;
        switch (index) {
            case 0:
                // The cast is done per case because the default branch receives a List, not
                // AzkarLocalization.
                localization = (AzkarLocalization) value;
                // Kotlin's checkNotNullParameter throws if screen is null, so a missing screen
                // fails here rather than at the binding read.
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding = screen.binding;
                if (azkarDuasShowBinding != null) {
                    azkarDuasShowBinding.duaText.setText(String.valueOf(localization.malay));
                    return;
                } else {
                    // This helper always throws, so the throw null after it only closes the branch
                    // for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // Indexes 1 to 3 follow the same path as index 0 and differ only in the field
                // read: french, turkish and spanish.
                localization = (AzkarLocalization) value;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding2 = screen.binding;
                if (azkarDuasShowBinding2 != null) {
                    azkarDuasShowBinding2.duaText.setText(String.valueOf(localization.french));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                localization = (AzkarLocalization) value;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding3 = screen.binding;
                if (azkarDuasShowBinding3 != null) {
                    azkarDuasShowBinding3.duaText.setText(String.valueOf(localization.turkish));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                localization = (AzkarLocalization) value;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding4 = screen.binding;
                if (azkarDuasShowBinding4 != null) {
                    azkarDuasShowBinding4.duaText.setText(String.valueOf(localization.spanish));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Titles are replaced, not appended, so a repeated emission does not repeat them.
                screen.titles.clear();
                screen.titles.addAll(list);
                // Logs the refilled count; for example, a three-element emission logs titlesDua:
                // 3.
                Log.d("Duasss", Intrinsics.stringPlus("titlesDua: ", Integer.valueOf(screen.titles.size())));
                PrayerAzkarTitleAdapter duaTitlesAdapter = new PrayerAzkarTitleAdapter(screen.titles, screen, screen);
                // screen.adapter is replaced before the binding is checked, so when binding is
                // unset the new adapter is already stored by the time the exception is thrown.
                screen.adapter = duaTitlesAdapter;
                AzkarDuasShowBinding azkarDuasShowBinding5 = screen.binding;
                if (azkarDuasShowBinding5 != null) {
                    azkarDuasShowBinding5.recyclerView.setAdapter(duaTitlesAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
