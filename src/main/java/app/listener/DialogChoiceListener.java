/*
 * Handles a choice made in one of three dialogs, with the branch picked by the action code given
 * at construction. Action 0 turns the chosen index into a language code and layout direction on
 * MainActivity, then recreates it. Action 1 closes a SettingsFragment dialog and may open its
 * language dialog. Any other code opens the system location settings from a HomeFragment, then
 * does the same kind of language check. The target is cast to the type its branch expects, so a
 * mismatched pair throws ClassCastException on click.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.norderix.ramadan_2018.activity.MainActivity;

import java.util.Objects;

import app.dua.ui.HomeFragment;
import app.dua.ui.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
  /**
   * Only 0 and 1 have their own branch; every other value takes the HomeFragment branch.
   */
  public final int action;
  public final Object target;

  public DialogChoiceListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (action) {
      case 0: {
        MainActivity activity = (MainActivity) this.target;
        Objects.requireNonNull(activity);
        String lang;
        // Example: which 1 sets right-to-left and "ar". Each index from 0 to 6 picks one code, and
        // only 1 and 2 set right-to-left.
        if (which == 0) {
          activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
          lang = "en";
        } else if (which == 1) {
          activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
          lang = "ar";
        } else if (which == 2) {
          activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
          lang = "ur";
        } else if (which == 3) {
          activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
          lang = "in";
        } else if (which == 4) {
          activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
          lang = "fr";
        } else if (which == 5) {
          activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
          lang = "es";
        } else {
          // An index outside 0 to 6 applies no language; the dialog is still dismissed and the
          // activity recreated.
          if (which != 6) {
            dialog.dismiss();
            activity.recreate();
            return;
          }

          activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
          lang = "ms";
        }

        // applyLanguage runs before recreate, so whatever it sets is in place when the activity is
        // rebuilt.
        activity.applyLanguage(lang);
        dialog.dismiss();
        activity.recreate();
        break;
      }
      case 1: {
        SettingsFragment fragment = (SettingsFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        // The language dialog opens only when shouldShowLanguageOnce returns false.
        if (!fragment.shouldShowLanguageOnce()) {
          fragment.showLanguageDialog();
        }
        break;
      }
      default: {
        HomeFragment fragment = (HomeFragment) this.target;
        // Location settings are launched only while the fragment has an activity; the dialog is
        // dismissed either way.
        if (fragment.getActivity() != null) {
          Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
          fragment.requireActivity().startActivity(intent);
        }

        dialog.dismiss();
        if (!fragment.isLanguageDialogShown()) {
          fragment.showLanguageDialog();
        }
      }
    }

  }
}
