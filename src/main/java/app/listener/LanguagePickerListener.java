/*
 * Handles three clicks on the language screen, chosen by action code. Action 0 closes the screen.
 * Action 1 stores "FR" under LANGUAGENAME and unchecks labelTwo, editButton and labelOne. Any
 * other value opens MainActivity. The store-and-uncheck step uses the same key and binding as the
 * other language listeners, so the last click among them sets the stored code.
 */
package app.listener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;

import com.norderix.ramadan_2018.activity.LanguagesDuaActvity;
import com.norderix.ramadan_2018.activity.MainActivity;

import app.binding.FormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LanguagePickerListener implements View.OnClickListener {
  /**
   * 0 and 1 have their own branch; every other value opens MainActivity.
   */
  public final int action;
  public final LanguagesDuaActvity activity;

  public LanguagePickerListener(LanguagesDuaActvity activity, int action) {
    super();
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Closes the screen without writing any preference.
        activity.finish();
        break;
      case 1:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // apply writes in the background; readers in this process see "FR" at once.
        preferences.edit().putString("LANGUAGENAME", "FR").apply();
        FormBinding binding = activity.binding;
        // An unset binding throws with the name bindinglocalize before any button changes.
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
      default:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // MainActivity is started without finishing this screen, so this screen stays on the back
        // stack.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        break;
    }
  }
}
