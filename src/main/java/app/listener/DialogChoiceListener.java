package app.listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.norderix.ramadan_2018.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import app.dua.ui.HomeFragment;
import app.dua.ui.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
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
        MainActivity self = (MainActivity) this.target;
        BottomNavigationView navigationView = MainActivity.bottomNavigation;
        Objects.requireNonNull(self);
        String lang;
        if (which == 0) {
          self.getWindow().getDecorView().setLayoutDirection(0);
          lang = "en";
        } else if (which == 1) {
          self.getWindow().getDecorView().setLayoutDirection(1);
          lang = "ar";
        } else if (which == 2) {
          self.getWindow().getDecorView().setLayoutDirection(1);
          lang = "ur";
        } else if (which == 3) {
          self.getWindow().getDecorView().setLayoutDirection(0);
          lang = "in";
        } else if (which == 4) {
          self.getWindow().getDecorView().setLayoutDirection(0);
          lang = "fr";
        } else if (which == 5) {
          self.getWindow().getDecorView().setLayoutDirection(0);
          lang = "es";
        } else {
          if (which != 6) {
            dialog.dismiss();
            self.recreate();
            return;
          }

          self.getWindow().getDecorView().setLayoutDirection(0);
          lang = "ms";
        }

        self.applyLanguage(lang);
        dialog.dismiss();
        self.recreate();
        break;
      }
      case 1: {
        SettingsFragment fragment = (SettingsFragment) this.target;
        int state = SettingsFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        if (!fragment.shouldShowLanguageOnce()) {
          fragment.showLanguageDialog();
        }
        break;
      }
      default: {
        HomeFragment fragment = (HomeFragment) this.target;
        boolean dialogShown = HomeFragment.gpsDialogShown;
        if (fragment.getActivity() != null) {
          Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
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
