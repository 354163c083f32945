package app.adapters;

import androidx.lifecycle.Observer;

import app.binding.AzkarDuasShowBinding;
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuasShow;
import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarCounts;

/**
 * Observer of AzkarCounts for one AzkarDuasShow; the index chosen at construction decides which
 * text field is shown in duaText.
 */
public final /* synthetic */ class CountObserver implements Observer {
    public final /* synthetic */ int index;
    public final /* synthetic */ AzkarDuasShow screen;

    public /* synthetic */ CountObserver(AzkarDuasShow azkarDuasShow, int i) {
        this.index = i;
        this.screen = azkarDuasShow;
    }

    @Override
    public final void onChanged(Object obj) {
        // Index 0 shows otherText, 1 shows altText, and any other value, negative included, falls
        // to indonesian.
        int i = this.index;
        AzkarDuasShow azkarDuasShow = this.screen;
        AzkarCounts azkarCounts = (AzkarCounts) obj;
        // only read so that AzkarDuasShow's static state is loaded
        int category;
        switch (i) {
            case 0:
                category = AzkarDuasShow.defaultCategory;
                // Fails before binding is read if the screen reference is null.
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding = azkarDuasShow.binding;
                if (azkarDuasShowBinding != null) {
                    // String.valueOf turns a null field into the text "null" rather than throwing.
                    azkarDuasShowBinding.duaText.setText(String.valueOf(azkarCounts.azarbaijan));
                    return;
                } else {
                    // A null binding means the view was not inflated yet; throwUninitialized is
                    // expected to throw, and the throw null keeps the compiler from seeing a
                    // fall-through.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding2 = azkarDuasShow.binding;
                if (azkarDuasShowBinding2 != null) {
                    azkarDuasShowBinding2.duaText.setText(String.valueOf(azkarCounts.russia));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                category = AzkarDuasShow.defaultCategory;
                Intrinsics.checkNotNullParameter(azkarDuasShow, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding3 = azkarDuasShow.binding;
                if (azkarDuasShowBinding3 != null) {
                    azkarDuasShowBinding3.duaText.setText(String.valueOf(azkarCounts.indonesian));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
