/*
 * Binds one of two layouts into a single class. inflate builds the verse-of-the-moment screen
 * through the seek-bar constructor (variant 0), and bind wraps an already inflated
 * fragment_all_duas view through the collapsing-toolbar constructor (variant 1). Both paths fill
 * the same fields, but four of them are declared Object because each variant stores a different
 * view class there, so readers must check variant before casting. Neither path checks for null, so
 * a view missing from the layout leaves its field null rather than throwing.
 */
package app.binding;

import android.view.LayoutInflater;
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
import com.norderix.ramadan_2018.R;
import com.telrirex.suhaatechadslibmodule.mediation.customadview.TrueZBannerView;

public final class HomeBinding{
  // 1 for the collapsing-toolbar layout, 0 for the seek bar layout
  public final int variant;

  public final ConstraintLayout root;

  public final ImageView avatar;

  /**
   * Holds a Toolbar in variant 1 and the R.id.toolbar ImageView in variant 0.
   */
  public final Object toolbar;

  /**
   * Holds a TrueZBannerView in variant 1 and a RecyclerView in variant 0.
   */
  public final Object bannerView;

  public final ConstraintLayout content;

  /**
   * Holds a CollapsingToolbarLayout in variant 1 and the summarySize SeekBar in variant 0.
   */
  public final Object collapsingToolbar;

  /**
   * Holds an AppBarLayout in variant 1 and the titleSize SeekBar in variant 0.
   */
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

  /** Views of the verse-of-the-moment layout (variant 0) that no constructor takes; set by inflate. */
  public View imgBack;
  public View setBackgroundtView;
  public View chnageTextColor;
  public View headerLayout;
  public ImageView iconImage;

  /** Views of the dua-categories layout (variant 1) under the names that screen reads; set by bind. */
  public TrueZBannerView bannerAdd;
  public TextView descriptionText;

  /**
   * Arguments are matched by position and many share a class, so swapping two of the same class
   * compiles and binds the wrong views.
   */
  public HomeBinding(ConstraintLayout rootView, LinearLayoutCompat headerLayout,
      ImageView avatar, Toolbar toolbar, TrueZBannerView bannerView, ConstraintLayout content,
      CollapsingToolbarLayout collapsingToolbar, AppBarLayout appBar, ImageView badge,
      TextView titleText, TextView subtitleText, CardView headerCard, ImageView leftIcon,
      ImageView rightIcon, RecyclerView listView, NestedScrollView scrollView,
      ImageView menuIcon, TextView summaryText, TextView secondaryText, ImageView actionIcon,
      ConstraintLayout footerLayout, TextView statusText, TextView detailText, TextView extraText,
      View divider, ImageView closeIcon) {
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

  /**
   * Parameter names here do not match the fields they fill (appBar goes to avatar, avatar to
   * badge, footerLayout to listView), so callers must follow the assignments below, not the names.
   */
  public HomeBinding(ConstraintLayout rootView, ConstraintLayout collapsingToolbar,
      ConstraintLayout badge, ImageView appBar, ImageView avatar, RecyclerView footerLayout,
      ImageView leftIcon, ImageView rightIcon, ImageView close, TextView titleText,
      CardView citybtn, ImageView background, ImageView advw2, SeekBar status, SeekBar hide,
      TextView headline, ImageView map, ConstraintLayout lctn, LinearLayout time, TextView cityText,
      TextView current, TextView timecount, TextView mulprayers, TextView nextPrayer,
      RecyclerView ads, View imgvw) {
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

  /** Inflates the verse-of-the-moment screen (variant 0); views it does not show are left null. */
  public static HomeBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the returned root or set it as content.
    View root = inflater.inflate(R.layout.activity_verse_of_the_moment, null, false);
    // Traced through the constructor, each field receives the view whose id has its own name,
    // except that collapsingToolbar and appBar get the summarySize and titleSize seek bars, while
    // content, statusText, extraText and divider stay null. The cast on the first null rules out
    // the other constructor, whose second parameter is a LinearLayoutCompat.
    HomeBinding binding = new HomeBinding((ConstraintLayout) root, (ConstraintLayout) null, root.findViewById(R.id.footerLayout),
        root.findViewById(R.id.avatar), root.findViewById(R.id.badge), root.findViewById(R.id.listView),
        root.findViewById(R.id.leftIcon), root.findViewById(R.id.rightIcon), root.findViewById(R.id.menuIcon),
        root.findViewById(R.id.titleText), root.findViewById(R.id.headerCard), root.findViewById(R.id.actionIcon),
        root.findViewById(R.id.closeIcon), root.findViewById(R.id.summarySize), root.findViewById(R.id.titleSize),
        root.findViewById(R.id.subtitleText), root.findViewById(R.id.toolbar), null, null,
        root.findViewById(R.id.summaryText), null, null, root.findViewById(R.id.detailText), null,
        root.findViewById(R.id.bannerView), null);
    // Set after construction because no constructor parameter carries these views; bind leaves
    // them null.
    binding.imgBack = root.findViewById(R.id.imgBack);
    binding.setBackgroundtView = root.findViewById(R.id.setBackgroundtView);
    binding.chnageTextColor = root.findViewById(R.id.chnageTextColor);
    binding.headerLayout = root.findViewById(R.id.headerLayout);
    binding.iconImage = root.findViewById(R.id.iconImage);
    return binding;
  }

  /** Binds fragment_all_duas, the dua-categories screen (variant 1). */
  public static HomeBinding bind(View root) {
    LinearLayoutCompat headerLayout = root.findViewById(R.id.headerLayout);
    ImageView avatar = root.findViewById(R.id.avatar);
    Toolbar toolbar = root.findViewById(R.id.toolbar);
    TrueZBannerView bannerAdd = root.findViewById(R.id.bannerAdd);
    ConstraintLayout content = root.findViewById(R.id.content);
    CollapsingToolbarLayout collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
    AppBarLayout appBar = root.findViewById(R.id.appBar);
    ImageView badge = root.findViewById(R.id.badge);
    TextView titleText = root.findViewById(R.id.titleText);
    TextView subtitleText = root.findViewById(R.id.subtitleText);
    CardView headerCard = root.findViewById(R.id.headerCard);
    ImageView leftIcon = root.findViewById(R.id.leftIcon);
    ImageView rightIcon = root.findViewById(R.id.rightIcon);
    RecyclerView listView = root.findViewById(R.id.listView);
    NestedScrollView scrollView = root.findViewById(R.id.scrollView);
    ImageView menuIcon = root.findViewById(R.id.menuIcon);
    TextView summaryText = root.findViewById(R.id.summaryText);
    TextView secondaryText = root.findViewById(R.id.secondaryText);
    ImageView actionIcon = root.findViewById(R.id.actionIcon);
    ConstraintLayout footerLayout = root.findViewById(R.id.footerLayout);
    TextView statusText = root.findViewById(R.id.statusText);
    TextView detailText = root.findViewById(R.id.detailText);
    TextView extraText = root.findViewById(R.id.extraText);
    View divider = root.findViewById(R.id.divider);
    ImageView closeIcon = root.findViewById(R.id.closeIcon);
    HomeBinding binding = new HomeBinding((ConstraintLayout) root, headerLayout, avatar, toolbar, bannerAdd, content,
        collapsingToolbar, appBar, badge, titleText, subtitleText, headerCard, leftIcon, rightIcon, listView,
        scrollView, menuIcon, summaryText, secondaryText, actionIcon, footerLayout, statusText, detailText,
        extraText, divider, closeIcon);
    // The same banner view is kept twice, as the Object bannerView and here with its own type, so
    // reading it needs no cast.
    binding.bannerAdd = bannerAdd;
    // The dua's reference goes under the translation.
    binding.descriptionText = detailText;
    return binding;
  }

  public ConstraintLayout getRoot() {
    return root;
  }
}
