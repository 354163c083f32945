package app.adapters;

import androidx.lifecycle.Observer;

import app.binding.AzkarDuasShowBinding;
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuasShow;
import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarCounts;

/**
 * Observer of AzkarCounts that writes one language field into the screen's duaText, picked by the
 * fixed index.
 */
public final /* synthetic */ class DuaTextObserver implements Observer {
    public final /* synthetic */ int index;
    public final /* synthetic */ AzkarDuasShow screen;

    public /* synthetic */ DuaTextObserver(AzkarDuasShow azkarDuasShow, int i) {
        this.index = i;
        this.screen = azkarDuasShow;
    }

    @Override
    public final void onChanged(Object obj) {
        // Index 0 gives english, 1 arabic, 2 extraText, and every other value urdu.
        int i = this.index;
        AzkarDuasShow azkarDuasShow = this.screen;
        // The cast fails with ClassCastException if the LiveData emits anything but AzkarCounts.
        AzkarCounts azkarCounts = (AzkarCounts) obj;
        // only read so that AzkarDuasShow's static state is loaded
        int category;
        switch (i) {
            case 0:
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding = azkarDuasShow.binding;
                if (azkarDuasShowBinding != null) {
                    // A null field shows as the literal text "null", since String.valueOf is used.
                    azkarDuasShowBinding.duaText.setText(String.valueOf(azkarCounts.english));
                    return;
                } else {
                    // Reached only when binding is still null; throwUninitialized is expected to
                    // throw, and throw null guards the path otherwise.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding2 = azkarDuasShow.binding;
                if (azkarDuasShowBinding2 != null) {
                    azkarDuasShowBinding2.duaText.setText(String.valueOf(azkarCounts.arabic));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding3 = azkarDuasShow.binding;
                if (azkarDuasShowBinding3 != null) {
                    azkarDuasShowBinding3.duaText.setText(String.valueOf(azkarCounts.german));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding4 = azkarDuasShow.binding;
                if (azkarDuasShowBinding4 != null) {
                    azkarDuasShowBinding4.duaText.setText(String.valueOf(azkarCounts.urdu));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
