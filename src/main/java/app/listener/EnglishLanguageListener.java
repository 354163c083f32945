/*
 * Stores a language code under LANGUAGENAME in the default shared preferences and unchecks three
 * of the activity's radio buttons. Action 0 writes "EN" and clears labelFour, labelThree and
 * labelFive. Any other action writes "GR" and clears labelTwo, editButton and labelOne. The
 * binding is read again before each uncheck, and if it is unset,
 * UninitializedPropertyAccessException names it bindinglocalize.
 */
package app.listener;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;

import com.norderix.ramadan_2018.activity.LanguagesDuaActvity;

import app.binding.FormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EnglishLanguageListener implements View.OnClickListener {
  /**
   * 0 picks the "EN" branch; any other value picks "GR".
   */
  public final int action;
  public final LanguagesDuaActvity activity;

  public EnglishLanguageListener(LanguagesDuaActvity activity, int action) {
    super();
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // apply makes the value visible at once to later reads in this process, while the write to
        // disk happens in the background.
        preferences.edit().putString("LANGUAGENAME", "EN").apply();
        FormBinding binding = activity.binding;
        // binding stays null until the activity assigns it, so a click before that throws instead
        // of touching the buttons.
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding.labelFour).setChecked(false);
        binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding.labelThree).setChecked(false);
        binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding.labelFive).setChecked(false);
        break;
      default:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Same steps as case 0, with a different code and the other three buttons.
        preferences.edit().putString("LANGUAGENAME", "GR").apply();
        binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding.labelTwo).setChecked(false);
        binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding.editButton).setChecked(false);
        binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding.labelOne).setChecked(false);
        break;
    }
  }
}
