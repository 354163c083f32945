/*
 * Updates the dua text of the AzkarDuasShow screen whenever its observed AzkarLocalization emits.
 * The index passed at construction stays fixed and picks which language field is rendered through
 * String.valueOf into the binding's duaText. Each emission writes one field and returns. The
 * screen's binding has to be assigned before LiveData delivers a value, because every branch
 * throws when it is null.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import app.binding.AzkarDuasShowBinding;
import com.norderix.ramadan_2018.allduas.dailyduas.AzkarDuasShow;
import kotlin.jvm.internal.Intrinsics;
import app.azkar.AzkarLocalization;

/**
 * Observer of AzkarLocalization that writes one language field into the screen's duaText, picked by the
 * fixed index.
 */
public final class DuaTextObserver implements Observer {
    public final int index;
    /**
     * The screen whose binding is written; it is checked for null only inside onChanged, not in
     * the constructor.
     */
    public final AzkarDuasShow screen;

    public DuaTextObserver(AzkarDuasShow screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 gives english, 1 arabic, 2 german, and every other value urdu.
        // The cast fails with ClassCastException if the LiveData emits anything but AzkarLocalization.
        AzkarLocalization localization = (AzkarLocalization) value;
        switch (index) {
            case 0:
                // Throws if screen is null; this check runs after the cast, so a wrong value type
                // fails first.
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding = screen.binding;
                if (azkarDuasShowBinding != null) {
                    azkarDuasShowBinding.duaText.setText(String.valueOf(localization.english));
                    return;
                } else {
                    // Always throws, so the throw null is never reached; it only closes the
                    // branch.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding2 = screen.binding;
                if (azkarDuasShowBinding2 != null) {
                    azkarDuasShowBinding2.duaText.setText(String.valueOf(localization.arabic));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding3 = screen.binding;
                // Index 2 goes through the same binding check as the other branches; only the
                // field read differs.
                if (azkarDuasShowBinding3 != null) {
                    azkarDuasShowBinding3.duaText.setText(String.valueOf(localization.german));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AzkarDuasShowBinding azkarDuasShowBinding4 = screen.binding;
                if (azkarDuasShowBinding4 != null) {
                    azkarDuasShowBinding4.duaText.setText(String.valueOf(localization.urdu));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
