/*
 * Inflates item_hisnulmuslim_titles and binds the row's number and title text views, throwing with
 * the missing view's resource name if any of the four required children is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norderix.ramadan_2018.R;

import androidx.viewbinding.ViewBindings;

public final class DuaTitleItemBinding {
  /**
   * inflate always sets 1; the constructor accepts any value.
   */
  public final int variant;

  public final ConstraintLayout rootView;

  public final TextView txtDuaName;

  public final TextView txtSNo;

  /** The title adapters' name for txtSNo, the row number. */
  public final TextView numberText;

  /** The title adapters' name for txtDuaName, the chapter title. */
  public final TextView nameText;

  public DuaTitleItemBinding(ConstraintLayout rootView, ImageView imageNext,
      LinearLayout linearLayout4, TextView txtDuaName,
      TextView txtSNo, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.txtDuaName = txtDuaName;
    this.txtSNo = txtSNo;
    this.numberText = txtSNo;
    this.nameText = txtDuaName;
  }

  public static DuaTitleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params for the row's
    // root, and the view is added by hand afterwards only when asked. A null parent works only
    // with attachToParent false, since addView on null throws.
    View rootView = inflater.inflate(R.layout.item_hisnulmuslim_titles, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id.
    missingId: {
      id = R.id.imageNext;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.txtDuaName;
      TextView txtDuaName = ViewBindings.findChildViewById(rootView, id);
      if (txtDuaName == null) {
        break missingId;
      }

      id = R.id.txtSNo;
      TextView txtSNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSNo == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DuaTitleItemBinding((ConstraintLayout) rootView, imageNext, linearLayout4,
          txtDuaName, txtSNo, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Every variant uses the same root view.
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
