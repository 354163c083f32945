/*
 * Keeps twelve named views of a list-row layout that the caller finds and passes in by position;
 * no lookup, inflation or null check happens here.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ListItemBinding{
  public final ConstraintLayout root;

  public final ImageView button;

  public final TextView counter;

  public final CardView card;

  public final TextView headline;

  public final Button hidebtn;

  public final TextView moreText;

  public final CardView ok;

  public final LinearLayout container;

  public final LinearLayoutCompat imagecardview;

  public final LinearLayout footerTxt;

  public final TextView extractedLocation;

  /**
   * Some fields take a differently named argument: card holds footerAd, container holds cnt, and
   * extractedLocation holds the TextView lblCity rather than the LinearLayout parameter named
   * extractedLocation. With so many TextView parameters, a swapped argument still compiles.
   */
  public ListItemBinding(ConstraintLayout rootView, CardView blockMotion, ImageView button, ConstraintLayout buttonLayout,
      ConstraintLayout content, TextView counter, TextView description, TextView actionText,
      LinearLayout extractedLocation, CardView footerAd, TextView footerHeadline, TextView headline,
      Button hidebtn, TextView hideText, TextView icon, TextView imagecount, LottieAnimationView image,
      ImageView location, TextView menu, TextView moreText, CardView ok,
      LinearLayout arabicText, ConstraintLayout footerLayout, LinearLayout cnt,
      LinearLayoutCompat imagecardview, LinearLayout footerTxt, TextView lblLocation,
      TextView lblTime, TextView lblFadhilah, TextView lblCity, TextView lblText, ImageView more,
      TextView postdate, ImageView readMore, TextView subheading, TextView readMore1) {
    this.root = rootView;
    this.button = button;
    this.counter = counter;
    this.card = footerAd;
    this.headline = headline;
    this.hidebtn = hidebtn;
    this.moreText = moreText;
    this.ok = ok;
    this.container = cnt;
    this.imagecardview = imagecardview;
    this.footerTxt = footerTxt;
    this.extractedLocation = lblCity;
  }
}
