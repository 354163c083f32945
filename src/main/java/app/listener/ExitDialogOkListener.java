/*
 * Closes the exit dialog, then finishes this activity together with the activities below it in the
 * task that share its affinity.
 */
package app.listener;

import android.view.View;

import com.norderix.ramadan_2018.activity.MainActivity;

public class ExitDialogOkListener implements View.OnClickListener {
  public final MainActivity activity;

  public ExitDialogOkListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.exitDialog.dismiss();
    activity.finishAffinity();
  }
}
