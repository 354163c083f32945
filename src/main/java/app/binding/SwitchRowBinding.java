/*
 * Keeps the root, two RMSwitch toggles, an icon and the switch container of a settings row, all
 * passed in by position without null checks.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rm.rmswitch.RMSwitch;

public final class SwitchRowBinding{
  public final ConstraintLayout root;

  public final RMSwitch switchPrimary;

  public final ImageView icon;

  public final LinearLayout switchContainer;

  public final RMSwitch switchSecondary;

  /**
   * switchPrimary is the fifth argument and switchSecondary the thirteenth; both are RMSwitch, so
   * swapping them compiles and wires each toggle to the other's field.
   */
  public SwitchRowBinding(ConstraintLayout rootView, TextView firstLabel, LinearLayout firstRow,
                          LinearLayout secondRow, RMSwitch switchPrimary, TextView secondLabel,
                          LinearLayout thirdRow, ImageView icon, TextView thirdLabel,
                          LinearLayout switchContainer, TextView fourthLabel, LinearLayout fourthRow,
                          RMSwitch switchSecondary, TextView fifthLabel, LinearLayout fifthRow) {
    this.root = rootView;
    this.switchPrimary = switchPrimary;
    this.icon = icon;
    this.switchContainer = switchContainer;
    this.switchSecondary = switchSecondary;
  }
}
