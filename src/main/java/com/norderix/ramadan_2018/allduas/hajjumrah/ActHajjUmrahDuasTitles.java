/*
 * Builds a screen that lists the chapters of one fixed category. It tints the status bar, inflates
 * the layout, checks each required view in order and wraps them in
 * ActivityHajjUmrahDuasTitlesBinding. If the device is online, ads are enabled and the
 * subscription preference is false, a loaded interstitial ad is shown first. The screen then hides
 * the ad container for subscribers, sets up a vertical list and observes the category's chapters
 * from the database through a TargetCallback. Finally it wires the search button and an app bar
 * listener that swaps a background color as the bar collapses or expands.
 */
package com.norderix.ramadan_2018.allduas.hajjumrah;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media2.player.TargetCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsManager;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;
import com.google.android.material.appbar.AppBarLayout;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.DuaActionListener;

import callbacks.FullScreenAdCallback;

import java.util.ArrayList;

import hajj.TitlesAdapter;

import androidx.viewbinding.ViewBindings;
import utils.NetworkUtils;

import app.dua.db.Chapter;

import app.binding.ActivityHajjUmrahDuasTitlesBinding;

import app.prayer.AppBarStateListener;

public final class ActHajjUmrahDuasTitles extends AppCompatActivity  {
    /**
     * Assigned only after all nine looked-up views are found; the app bar listener below reads it
     * later, when offset changes arrive.
     */
    public ActivityHajjUmrahDuasTitlesBinding binding;
    public static final int DEFAULT_POSITION = 0;
    public TitlesAdapter titlesAdapter;
    public ArrayList<Chapter> titleList = new ArrayList();
    public ContactDataBase database;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draw the status bar background in the dua color
          getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
          getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(ActHajjUmrahDuasTitles.this,R.color.duastatusbar));

        // Bind the layout views; the first missing view aborts with its resource name
        View root = getLayoutInflater().inflate(R.layout.activity_hajj_umrah_duas_titles, null, false);
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the missing-view check can report anything.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // missingId always holds the id of the view about to be looked up. The first null result
        // leaves it pointing at that view for the exception at the end.
        int missingId = R.id.coordinatorLayout2;
        CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(root, R.id.coordinatorLayout2);
        if (coordinatorLayout != null) {
            missingId = R.id.hajjUmrahAdLayout;
            LinearLayout adLayout = ViewBindings.findChildViewById(root, R.id.hajjUmrahAdLayout);
            if (adLayout != null) {
                missingId = R.id.idAppBar;
                AppBarLayout appBar = ViewBindings.findChildViewById(root, R.id.idAppBar);
                if (appBar != null) {
                    missingId = R.id.idImageCollapse;
                    ImageView collapseImage = ViewBindings.findChildViewById(root, R.id.idImageCollapse);
                    if (collapseImage != null) {
                        missingId = R.id.imgBack;
                        ImageView backButton = ViewBindings.findChildViewById(root, R.id.imgBack);
                        if (backButton != null) {
                            missingId = R.id.recyclerViewTitles;
                            RecyclerView titlesList = ViewBindings.findChildViewById(root, R.id.recyclerViewTitles);
                            if (titlesList != null) {
                                missingId = R.id.searchViewid;
                                ImageView searchButton = ViewBindings.findChildViewById(root, R.id.searchViewid);
                                if (searchButton != null) {
                                    missingId = R.id.topLayout;
                                    LinearLayout topLayout = ViewBindings.findChildViewById(root, R.id.topLayout);
                                    if (topLayout != null) {
                                        missingId = R.id.txtToolbarTitles;
                                        TextView toolbarTitle = ViewBindings.findChildViewById(root, R.id.txtToolbarTitles);
                                        if (toolbarTitle != null) {
                                            // rootLayout fills both of the first two constructor
                                            // slots; the remaining arguments follow the lookup
                                            // order above.
                                            binding = new ActivityHajjUmrahDuasTitlesBinding(rootLayout, rootLayout,
                                                    coordinatorLayout, adLayout, appBar, collapseImage, backButton,
                                                    titlesList, searchButton, topLayout, toolbarTitle);
                                            setContentView(rootLayout);


                                            // Both checks must pass before the subscription
                                            // preference is read. Offline devices and devices with
                                            // ads disabled skip the interstitial entirely.
                                            if (NetworkUtils.isNetworkAvailable(this)&& NetworkUtils.isAdsEnabled(this)) {
                                                // Show the interstitial ad to users without a subscription
                                                if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) {
                                                    // interstitialAd is a static field shared across
                                                    // screens and may be null when no ad is loaded. In
                                                    // that case only a debug log line is written and the
                                                    // screen carries on.
                                                    if (AdsManager.interstitialAd != null) {
                                                        AdsManager.interstitialAd.show(this);

                                                        if (AdsManager.interstitialAd != null) {
                                                            // FullScreenAdCallback receives this activity and is
                                                            // attached to the same shared ad right after show
                                                            // returns, with the null check repeated first.
                                                            AdsManager.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
                                                        }
                                                    }else {
                                                        Log.d("AdsCallbacksTag", "Ad is null"); // Log if ad is not shown
                                                    }
                                                }
                                            }

                                            // Initialize database
                                            database = ContactDataBase.Companion.getInstance(this);

                                            // The chapter id extra is read but not used
                                             getIntent().getStringExtra("chapter_id");
                                            // The preference is read again, apart from the ad
                                            // branch, so subscribers lose the ad container even
                                            // when offline. View.GONE also removes the container's
                                            // space from the layout.
                                            if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) {
                                                binding.adLayout.setVisibility(View.GONE);
                                            }
                                    // Set up the RecyclerView
                                            binding.recyclerViewTitles.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                                            // The category number is fixed in code, so this screen
                                            // always shows the same category. The observer is tied
                                            // to this activity's lifecycle, and TargetCallback
                                            // receives each chapter list the query emits.
                                            database.getDao().getChaptersByCategory(8).observe(this, new TargetCallback(this,3));


                                            binding.searchView.setOnClickListener(new DuaActionListener(this, 6));
                                            // Only COLLAPSED and EXPANDED change the color. Any
                                            // other reported state leaves the last color in place,
                                            // and until the first of these two states arrives the
                                            // background keeps its layout color.
                                            binding.appBar.addOnOffsetChangedListener(new AppBarStateListener() {
                                                @Override
                                                public void onStateChanged(AppBarLayout appBarLayout, State state) {
                                                    if (state == State.COLLAPSED) {
                                                        binding.backgroundView.setBackgroundColor(getColor(R.color.duastatusbar)); // Collapsed color
                                                    } else if (state == State.EXPANDED) {
                                                        binding.backgroundView.setBackgroundColor(getColor(R.color.hajjimgcolor)); // Expanded color
                                                    }
                                                }
                                            });
                                            // Returning here skips the exception below, which runs
                                            // only when some lookup failed.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view that is missing from the layout.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
