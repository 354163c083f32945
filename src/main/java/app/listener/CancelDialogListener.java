/*
 * Closes the main activity's exit dialog when the cancel view is clicked, and leaves the activity
 * itself running.
 */
package app.listener;

import android.view.View;

import com.norderix.ramadan_2018.activity.MainActivity;

public class CancelDialogListener implements View.OnClickListener {
  public final MainActivity activity;

  public CancelDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // exitDialog is read at click time, so it must be assigned before the first click.
    activity.exitDialog.dismiss();
  }

}
