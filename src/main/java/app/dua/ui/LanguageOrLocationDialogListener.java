/*
 * Handles item clicks for two language dialogs and one location prompt, choosing the behaviour
 * from the kind fixed at construction. For a language pick, the list position becomes a language
 * code, and the window layout is set right-to-left for Arabic and Urdu and left-to-right
 * otherwise. The code is then handed to the owning fragment, and the dialog is dismissed before
 * the activity is recreated. The location branch opens the system location settings and may then
 * chain into the language dialog.
 */
package app.dua.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.SettingsBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog item click listeners: language choice for {@link SettingsFragment} (kind 0) and {@link
 * HomeFragment} (other kinds), location settings for {@link SettingsFragment} (kind 1).
 */
public final class LanguageOrLocationDialogListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch: 0 is the settings language dialog, 1 the settings location prompt, and
     * any other value the home language dialog.
     */
    public final int kind;
    /**
     * Held as Object and cast in each branch, so the fragment must be a SettingsFragment for kinds
     * 0 and 1 and a HomeFragment otherwise, or a ClassCastException follows.
     */
    public final Object target;

    public LanguageOrLocationDialogListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Case order does not matter to Java; default runs only for kinds other than 0 and 1.
        switch (kind) {
            default:
                {
                    // requireNonNull only guards against a null target, because the cast above has
                    // already fixed the type.
                    HomeFragment fragment = (HomeFragment) target;
                    Objects.requireNonNull(fragment);
                    String language;

                    // Positions 0 to 6 map in list order to en, ar, ur, in, fr, es and ms; for
                    // example, which 2 gives ur with a right-to-left layout.
                    if (which == 0) {
                        language = "en";
                        // English
                        fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    } else if (which == 1) {
                        language = "ar";
                        // Arabic
                        fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    } else if (which == 2) {
                        // Urdu
                        language = "ur";
                        fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    } else if (which == 3) {
                        // Indonesian
                        language = "in";
                        fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    } else if (which == 4) {
                        // French
                        language = "fr";
                        fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    } else if (which == 5) {
                        language = "es"; // Spanish
                        fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    } else if (which == 6) {
                        language = "ms";
                        fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                    } else {
                        // Any other position, such as a negative button value, stores no language
                        // but still closes the dialog and recreates the activity.
                        dialog.dismiss();
                        fragment.requireActivity().recreate();
                        return;
                    }
                    // The layout direction is already set above, before the language is stored and
                    // the activity is rebuilt.
                    fragment.setLanguage(language);
                    dialog.dismiss();
                    fragment.requireActivity().recreate();
                    break;
                }
            case 1:
                {
                    SettingsFragment fragment = (SettingsFragment) target;
                    // These checks fail at once if the listener was built with a null fragment or
                    // the dialog argument is null.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    // Opens the system location source settings screen and then closes this
                    // prompt.
                    if (fragment.activity != null) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        fragment.requireActivity().startActivity(intent);
                        dialog.dismiss();
                        // The language dialog follows the settings launch only when
                        // shouldShowLanguageOnce() returns false.
                        if (!fragment.shouldShowLanguageOnce()) {
                            fragment.showLanguageDialog();
                        }
                    } else {
                        // A null activity field raises an UninitializedPropertyAccessException
                        // here, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    break;
                }
            case 0:
                {
                    SettingsFragment fragment = (SettingsFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    // This initial value is what case 5 passes on, so position 5 stores es without
                    // assigning it.
                    String selectedLanguage = "es";
                    switch (which) {
                        case 0:
                            selectedLanguage = "en";
                            fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                            fragment.setAppLanguage(selectedLanguage);
                            break;
                        case 1:
                            selectedLanguage = "ar";
                            fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            fragment.setAppLanguage(selectedLanguage);
                            break;
                        case 2:
                            selectedLanguage = "ur";
                            fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            fragment.setAppLanguage(selectedLanguage);
                            break;
                        case 3:
                            selectedLanguage = "in";
                            fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                            fragment.setAppLanguage(selectedLanguage);
                            break;
                        case 4:
                            selectedLanguage = "fr";
                            fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                            fragment.setAppLanguage(selectedLanguage);
                            break;
                        case 5:
                            fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                            fragment.setAppLanguage(selectedLanguage);
                            break;
                        // Position 6 passes ms directly and is the only choice that also writes
                        // Malay into the settings title; a null binding raises an
                        // UninitializedPropertyAccessException.
                        case 6:
                            fragment.requireActivity().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                            fragment.setAppLanguage("ms");
                            SettingsBinding settingsBinding = fragment.binding;
                            if (settingsBinding != null) {
                                settingsBinding.titleText.setText("Malay");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            break;
                        // Unknown positions skip setAppLanguage and leave the layout direction
                        // unchanged, but the dialog is still closed and the activity recreated
                        // below.
                        default:
                            break;
                    }
                    dialog.dismiss();
                    fragment.requireActivity().recreate();
                    break;
                }
        }
    }
}
