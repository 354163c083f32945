package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telrirex.suhaatechadslibmodule.mediation.customadview.TrueZBannerView;

/**
 * One class serves two layouts, and variant tells which constructor built it. Field names follow
 * the collapsing-toolbar layout only.
 */
public final class HomeBinding{
  // 1 for the collapsing-toolbar layout, 0 for the seek bar layout
  public final int variant;

  public final ConstraintLayout root;

  public final ImageView avatar;

  /**
   * toolbar, bannerView, collapsingToolbar and appBar are typed Object because the two layouts put
   * different view types in them; check variant before casting.
   */
  public final Object toolbar;

  public final Object bannerView;

  public final ConstraintLayout content;

  public final Object collapsingToolbar;

  public final Object appBar;

  public final ImageView badge;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CardView headerCard;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final RecyclerView listView;

  public final ImageView menuIcon;

  public final TextView summaryText;

  public final ImageView actionIcon;

  public final ConstraintLayout footerLayout;

  public final TextView statusText;

  public final TextView detailText;

  public final TextView extraText;

  public final View divider;

  public final ImageView closeIcon;

  public HomeBinding(ConstraintLayout rootView, LinearLayoutCompat headerLayout,
      ImageView avatar, Toolbar toolbar, TrueZBannerView bannerView, ConstraintLayout content,
      CollapsingToolbarLayout collapsingToolbar, AppBarLayout appBar, ImageView badge,
      TextView titleText, TextView subtitleText, CardView headerCard, ImageView leftIcon,
      ImageView rightIcon, RecyclerView listView, NestedScrollView scrollView,
      ImageView menuIcon, TextView summaryText, TextView secondaryText, ImageView actionIcon,
      ConstraintLayout footerLayout, TextView statusText, TextView detailText, TextView extraText,
      View divider, ImageView closeIcon) {
    // Variant 1 is the collapsing-toolbar layout; every field name matches the view it holds, and
    // headerLayout, scrollView and secondaryText are not kept.
    this.variant = 1;
    this.root = rootView;
    this.avatar = avatar;
    this.toolbar = toolbar;
    this.bannerView = bannerView;
    this.content = content;
    this.collapsingToolbar = collapsingToolbar;
    this.appBar = appBar;
    this.badge = badge;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerCard = headerCard;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.listView = listView;
    this.menuIcon = menuIcon;
    this.summaryText = summaryText;
    this.actionIcon = actionIcon;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.detailText = detailText;
    this.extraText = extraText;
    this.divider = divider;
    this.closeIcon = closeIcon;
  }

  public HomeBinding(ConstraintLayout rootView, ConstraintLayout collapsingToolbar,
      ConstraintLayout badge, ImageView appBar, ImageView avatar, RecyclerView footerLayout,
      ImageView leftIcon, ImageView rightIcon, ImageView close, TextView titleText,
      CardView citybtn, ImageView background, ImageView advw2, SeekBar status, SeekBar hide,
      TextView headline, ImageView map, ConstraintLayout lctn, LinearLayout time, TextView cityText,
      TextView current, TextView timecount, TextView mulprayers, TextView nextPrayer,
      RecyclerView ads, View imgvw) {
    // Variant 0 maps its views into unrelated names, for example the status SeekBar into
    // collapsingToolbar and the map ImageView into toolbar; current, lctn, time and hide-free
    // fields are dropped where not assigned.
    this.variant = 0;
    this.root = rootView;
    this.content = collapsingToolbar;
    this.footerLayout = badge;
    this.avatar = appBar;
    this.badge = avatar;
    this.listView = footerLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.menuIcon = close;
    this.titleText = titleText;
    this.headerCard = citybtn;
    this.actionIcon = background;
    this.closeIcon = advw2;
    this.collapsingToolbar = status;
    this.appBar = hide;
    this.subtitleText = headline;
    this.toolbar = map;
    this.summaryText = cityText;
    this.statusText = timecount;
    this.detailText = mulprayers;
    this.extraText = nextPrayer;
    this.bannerView = ads;
    this.divider = imgvw;
  }
}
