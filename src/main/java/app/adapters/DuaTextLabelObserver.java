/*
 * Shows one translation of a dua on the AzkarDuasShow screen each time the observed
 * AzkarLocalization changes. The index is fixed for the observer's whole life and chooses which
 * field's text goes into the screen binding's duaText. It relies on screen.binding being set
 * before LiveData delivers the first value.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import app.binding.AzkarDuasShowBinding;
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuasShow;
import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarLocalization;

/**
 * Observer of AzkarLocalization for one AzkarDuasShow; the index chosen at construction decides which
 * text field is shown in duaText.
 */
public final class DuaTextLabelObserver implements Observer {
    public final int index;
    public final AzkarDuasShow screen;

    public DuaTextLabelObserver(AzkarDuasShow screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 shows azarbaijan, 1 shows russia, and any other value, negative included, falls
        // to indonesian.
        AzkarLocalization localization = (AzkarLocalization) value;
        switch (index) {
            case 0:
                // Throws if screen is null, before the binding is read.
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding = screen.binding;
                if (azkarDuasShowBinding != null) {
                    azkarDuasShowBinding.duaText.setText(String.valueOf(localization.azarbaijan));
                    return;
                } else {
                    // This call always throws UninitializedPropertyAccessException; the throw null
                    // below it only ends the branch for Java.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding2 = screen.binding;
                if (azkarDuasShowBinding2 != null) {
                    azkarDuasShowBinding2.duaText.setText(String.valueOf(localization.russia));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding3 = screen.binding;
                if (azkarDuasShowBinding3 != null) {
                    // Each branch returns right after setText, so exactly one field is written per
                    // emission.
                    azkarDuasShowBinding3.duaText.setText(String.valueOf(localization.indonesian));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
