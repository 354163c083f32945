package app.listener;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;

import com.norderix.ramadan_2018.activity.LanguagesDuaActvity;

import app.binding.FormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectListener implements View.OnClickListener {
  public final int action;
  public final LanguagesDuaActvity activity;

  public LanguageSelectListener(LanguagesDuaActvity activity, int action) {
    super();
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        LanguagesDuaActvity activity_ = this.activity;
        int requestCode = LanguagesDuaActvity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity_, "this$0");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity_);
        preferences.edit().putString("LANGUAGENAME", "AR").apply();
        FormBinding localizeBinding = activity_.binding;
        if (localizeBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) localizeBinding.labelFour).setChecked(false);
        localizeBinding = activity_.binding;
        if (localizeBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) localizeBinding.labelThree).setChecked(false);
        localizeBinding = activity_.binding;
        if (localizeBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) localizeBinding.labelFive).setChecked(false);
        break;
      case 1:
        activity_ = this.activity;
        requestCode = LanguagesDuaActvity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity_, "this$0");
        preferences = PreferenceManager.getDefaultSharedPreferences(activity_);
        preferences.edit().putString("LANGUAGENAME", "AB").apply();
        FormBinding binding1 = activity_.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding1.labelFour).setChecked(false);
        binding1 = activity_.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding1.labelThree).setChecked(false);
        binding1 = activity_.binding;
        if (binding1 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding1.labelFive).setChecked(false);
        break;
      default:
        activity_ = this.activity;
        requestCode = LanguagesDuaActvity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity_, "this$0");
        preferences = PreferenceManager.getDefaultSharedPreferences(activity_);
        preferences.edit().putString("LANGUAGENAME", "RA").apply();
        FormBinding binding2 = activity_.binding;
        if (binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding2.labelTwo).setChecked(false);
        binding2 = activity_.binding;
        if (binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding2.editButton).setChecked(false);
        binding2 = activity_.binding;
        if (binding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("bindinglocalize");
          throw null;
        }
        ((RadioButton) binding2.labelOne).setChecked(false);
        break;
    }
  }
}
