/*
 * Keeps the root, a RecyclerView named border, a Lottie animation and an icon of a loading layout,
 * all passed in by the caller; nothing is looked up or null-checked here.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingBinding{
  public final ConstraintLayout root;

  public final RecyclerView border;

  public final LottieAnimationView animation;

  public final ImageView icon;

  public LoadingBinding(ConstraintLayout rootView, RecyclerView border, LottieAnimationView animation,
      ImageView icon, LinearLayout pgs, TextView txt) {
    this.root = rootView;
    this.border = border;
    this.animation = animation;
    this.icon = icon;
  }
}
