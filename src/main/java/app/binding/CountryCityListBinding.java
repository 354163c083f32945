/*
 * Inflates fragment_country_city_list and binds its required child views, failing fast with the
 * missing view's resource name when any lookup returns null. Three fields repeat other fields
 * under the names the country and city screens use, so each such pair refers to the very same view
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;

import androidx.viewbinding.ViewBindings;

public final class CountryCityListBinding {
  public final CoordinatorLayout rootView;

  public final EditText etSearch;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final RecyclerView rvCountries;

  public final TextView tvTitle;

  /** The same views under the names the country and city screens read. */
  public final CoordinatorLayout root;

  public final ImageView ivClose;

  public final RecyclerView rvList;

  /**
   * Inflates with no parent, so the layout root gets no parent layout params and the caller
   * attaches rootView itself.
   */
  public static CountryCityListBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_country_city_list, null, false);
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the first
    // missing view, which the code after the block then names.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tbTasbeeh;
      ConstraintLayout tbTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (tbTasbeeh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; any other root throws
      // ClassCastException here.
      return new CountryCityListBinding((CoordinatorLayout) rootView, etSearch, ivBack, ivSearch,
          rvCountries, tbTasbeeh, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public CountryCityListBinding(CoordinatorLayout rootView, EditText etSearch,
      ImageView ivBack, ImageView ivSearch, RecyclerView rvCountries,
      ConstraintLayout tbTasbeeh, TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rvCountries = rvCountries;
    this.tvTitle = tvTitle;
    this.root = rootView;
    // ivClose and ivSearch are one view, so a click listener set through either name replaces one
    // set through the other.
    this.ivClose = ivSearch;
    this.rvList = rvCountries;
  }
}
