/*
 * Stores true under the showLanguageOnce key each time the attached dialog is dismissed, whatever
 * closed it. The application context is used for the write.
 */
package app.listener;

import android.content.DialogInterface;

import com.norderix.ramadan_2018.activity.MainActivity;

import app.dua.db.PrefsUtil;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final MainActivity activity;

  public DialogDismissListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    PrefsUtil.putBoolean(activity.getApplicationContext(), "showLanguageOnce", Boolean.TRUE);
  }
}
