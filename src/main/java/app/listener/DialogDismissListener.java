package app.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.norderix.ramadan_2018.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.dua.db.PrefsUtil;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final MainActivity activity;

  public DialogDismissListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    Activity activity_ = activity;
    BottomNavigationView navigationView = MainActivity.bottomNavigation;
    PrefsUtil.putBoolean(activity_.getApplicationContext(), "showLanguageOnce", Boolean.TRUE);
  }
}
