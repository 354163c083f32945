package app.listener;

import android.app.Activity;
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
        Activity activity_ = this.activity;
        int requestCode = LanguagesDuaActvity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity_, "this$0");
        activity_.finish();
        break;
      case 1:
        LanguagesDuaActvity languagesActivity = this.activity;
        requestCode = LanguagesDuaActvity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(languagesActivity, "this$0");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(languagesActivity);
        preferences.edit().putString("LANGUAGENAME", "FR").apply();
        FormBinding localizeBinding = languagesActivity.binding;
        if (localizeBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) localizeBinding.labelTwo).setChecked(false);
        localizeBinding = languagesActivity.binding;
        if (localizeBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) localizeBinding.editButton).setChecked(false);
        localizeBinding = languagesActivity.binding;
        if (localizeBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) localizeBinding.labelOne).setChecked(false);
        break;
      default:
        activity_ = this.activity;
        requestCode = LanguagesDuaActvity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity_, "this$0");
        Intent intent = new Intent(activity_, MainActivity.class);
        activity_.startActivity(intent);
        break;
    }
  }
}
