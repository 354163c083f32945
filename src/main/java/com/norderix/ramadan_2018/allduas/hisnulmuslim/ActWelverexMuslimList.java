/*
 * Builds the chapter-title screen. The layout is inflated, each required child view is looked up
 * in turn and wrapped in a ProfileBinding, and only then is the content view set and the rest
 * wired up. The subscription preference decides whether the binding's headerLayout is hidden and
 * whether an interstitial ad may be shown. Chapters are observed from the ContactDataBase DAO, and
 * a text watcher on the search field rebuilds the adapter's items from the titles list on every
 * edit. An app-bar listener switches the content root's background between two colours as the bar
 * collapses or expands.
 */
package com.norderix.ramadan_2018.allduas.hisnulmuslim;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media2.player.TargetCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import app.welverex.ui.WelverexMuslimTitleAdapter;

import app.binding.ProfileBinding;
import app.dua.db.Chapter;
import app.prayer.AppBarStateListener;
import ads.AdsManager;
import androidx.core.content.ContextCompat;
import callbacks.FullScreenAdCallback;
import app.listener.BackClickListener;
import app.listener.DuaActionListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import utils.NetworkUtils;

/**
 * Lists the Welverex Muslim chapter titles, filters them as the user types in the search field, and
 * recolours the content root when the app bar collapses or expands.
 */
public final class ActWelverexMuslimList extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read by the search watcher, which throws an uninitialized-property exception if this is
     * still null when the user types, so it must be set before the first text change.
     */
    public WelverexMuslimTitleAdapter adapter;
    /**
     * Holds the views found in onCreate. Every later access goes through a non-null check, so it
     * must not be read before onCreate has built it.
     */
    public ProfileBinding binding;
    /**
     * Set from the ContactDataBase singleton in onCreate and used to start the chapter
     * observation.
     */
    public ContactDataBase database;
    /**
     * The full, unfiltered chapter set that the search filter scans. It starts empty, so until it
     * is filled any query gives an empty adapter list.
     */
    public ArrayList<Chapter> titles = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_TRANSLUCENT_STATUS must be cleared or setStatusBarColor below has no visible effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before it will paint the status bar
        // colour itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar takes the same duastatusbar colour that the content root gets when the
        // app bar collapses.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.duastatusbar));
        // Inflated with no parent and not attached, so the view tree is shown only when
        // setContentView runs after every lookup has succeeded.
        View view = getLayoutInflater().inflate(R.layout.activity_welverex_muslim_list, null, false);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        // Each lookup records its id so that a missing view can be reported below
        int id = R.id.closebtn;
        // The lookups are nested so that the first null stops the chain, and control drops to the
        // error at the end of the method with that view's id.
        ImageView closeButton = ViewBindings.findChildViewById(view, R.id.closebtn);
        if (closeButton != null) {
            id = R.id.coordinatorLayout2;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(view, R.id.coordinatorLayout2);
            if (coordinatorLayout != null) {
                id = R.id.welverexMuslimTitlesAdLayout;
                LinearLayout adLayout = ViewBindings.findChildViewById(view, R.id.welverexMuslimTitlesAdLayout);
                if (adLayout != null) {
                    id = R.id.idAppBar;
                    AppBarLayout appBar = ViewBindings.findChildViewById(view, R.id.idAppBar);
                    if (appBar != null) {
                        id = R.id.idImageCollapse;
                        ImageView imageCollapse = ViewBindings.findChildViewById(view, R.id.idImageCollapse);
                        if (imageCollapse != null) {
                            id = R.id.imgBack;
                            ImageView backButton = ViewBindings.findChildViewById(view, R.id.imgBack);
                            if (backButton != null) {
                                id = R.id.recyclerViewTitles;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerViewTitles);
                                if (recyclerView != null) {
                                    id = R.id.searchViewid;
                                    ImageView searchIcon = ViewBindings.findChildViewById(view, R.id.searchViewid);
                                    if (searchIcon != null) {
                                        id = R.id.searchbtn;
                                        ImageView searchButton = ViewBindings.findChildViewById(view, R.id.searchbtn);
                                        if (searchButton != null) {
                                            id = R.id.searchtextId;
                                            TextInputEditText searchText = ViewBindings.findChildViewById(view,
                                                    R.id.searchtextId);
                                            if (searchText != null) {
                                                id = R.id.searchviewbar;
                                                LinearLayout searchBar = ViewBindings.findChildViewById(view, R.id.searchviewbar);
                                                if (searchBar != null) {
                                                    id = R.id.textField;
                                                    TextInputLayout textField = ViewBindings.findChildViewById(view,
                                                            R.id.textField);
                                                    if (textField != null) {
                                                        id = R.id.topLayout;
                                                        LinearLayout topLayout = ViewBindings.findChildViewById(view,
                                                                R.id.topLayout);
                                                        if (topLayout != null) {
                                                            id = R.id.txtToolbarTitles;
                                                            TextView toolbarTitle = ViewBindings.findChildViewById(view,
                                                                    R.id.txtToolbarTitles);
                                                            if (toolbarTitle != null) {
                                                                // Reached only when all fourteen lookups have
                                                                // succeeded. The root is passed twice: as the
                                                                // binding's root and as one of its views.
                                                                this.binding = new ProfileBinding(root, root, closeButton,
                                                                        coordinatorLayout, adLayout, appBar, imageCollapse,
                                                                        backButton, recyclerView, searchIcon, searchButton,
                                                                        searchText, searchBar, textField, topLayout,
                                                                        toolbarTitle);
                                                                // The content view is set only after the binding
                                                                // exists, so the listeners below attach to views
                                                                // that are already in the shown tree.
                                                                setContentView(root);
                                                                this.database = ContactDataBase.Companion.getInstance(this);
                                                                // A true SUBSCRIPTION_PLAN_VALUE hides the binding's
                                                                // headerLayout. A missing key counts as false, so
                                                                // the header stays visible by default.
                                                                if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) {
                                                                    ProfileBinding profileBinding = this.binding;
                                                                    Intrinsics.checkNotNull(profileBinding);
                                                                    ((LinearLayout) profileBinding.headerLayout).setVisibility(View.GONE);
                                                                }
                                                                // All three conditions must hold for the
                                                                // interstitial: ads enabled, a network available,
                                                                // and no subscription.
                                                                if (NetworkUtils.isAdsEnabled(this) && NetworkUtils.isNetworkAvailable(this) && !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("SUBSCRIPTION_PLAN_VALUE", false)) {
                                                                    // The ad comes from the static
                                                                    // AdsManager.interstitialAd field. When it is null,
                                                                    // only a debug log is written and the screen carries
                                                                    // on without an ad.
                                                                    InterstitialAd interstitialAd = AdsManager.interstitialAd;
                                                                    if (interstitialAd != null) {
                                                                        interstitialAd.show(this);
                                                                        // The static field is read and null-checked again
                                                                        // before a FullScreenAdCallback for this activity is
                                                                        // attached, after show has been called.
                                                                        InterstitialAd interstitialAd2 = AdsManager.interstitialAd;
                                                                        if (interstitialAd2 != null) {
                                                                            interstitialAd2.setFullScreenContentCallback(new FullScreenAdCallback(this));
                                                                        }
                                                                    } else {
                                                                        Log.d("AdsCallbacksTag", "Ad is null");
                                                                    }
                                                                }
                                                                ProfileBinding profileBinding2 = this.binding;
                                                                Intrinsics.checkNotNull(profileBinding2);
                                                                // The integer passed with this activity to each
                                                                // listener (11 here, 8 below) is part of how that
                                                                // listener is built; it is not read in this file.
                                                                profileBinding2.thirdImage.setOnClickListener(new BackClickListener(this, 11));
                                                                ProfileBinding profileBinding3 = this.binding;
                                                                Intrinsics.checkNotNull(profileBinding3);
                                                                profileBinding3.secondaryImage.setOnClickListener(new DuaActionListener(this, 8));
                                                                ProfileBinding profileBinding4 = this.binding;
                                                                Intrinsics.checkNotNull(profileBinding4);
                                                                ((RecyclerView) profileBinding4.recyclerView).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                                                ContactDataBase contactDataBase = this.database;
                                                                if (contactDataBase != null) {
                                                                    // The chapter list is observed with this activity as
                                                                    // its lifecycle owner, through a TargetCallback
                                                                    // built with this activity and code 5.
                                                                    contactDataBase.getDao().getAllChapterList().observe(this, new TargetCallback(this, 5));
                                                                    ProfileBinding profileBinding5 = this.binding;
                                                                    Intrinsics.checkNotNull(profileBinding5);
                                                                    ((TextInputEditText) profileBinding5.inputEditText).addTextChangedListener(new TextWatcher() {
                                                                        @Override
                                                                        public void afterTextChanged(Editable editable) {
                                                                            ActWelverexMuslimList activity = ActWelverexMuslimList.this;
                                                                            // String.valueOf gives the field's current text. An
                                                                            // empty field gives an empty query, which every
                                                                            // title contains, so clearing the search restores
                                                                            // the full titles list.
                                                                            String query = String.valueOf(editable);
                                                                            // Keep the titles that contain the query, ignoring case
                                                                            ArrayList<Chapter> filtered = new ArrayList<>();
                                                                            // Each pass scans the whole titles list, not the
                                                                            // previous result, so deleting characters widens the
                                                                            // match again. For the query "Mor", a title
                                                                            // "Morning" lowercases to "morning", contains "mor"
                                                                            // and is kept.
                                                                            for (Chapter chapter : activity.titles) {
                                                                                String title = chapter.english;
                                                                                // A chapter whose english title is null makes
                                                                                // checkNotNull throw, which ends the filter for that
                                                                                // edit.
                                                                                Intrinsics.checkNotNull(title);
                                                                                // Both sides are lowercased with the default locale,
                                                                                // so the contains call below matches regardless of
                                                                                // case even though ignoreCase is false. The query is
                                                                                // lowercased again on every iteration.
                                                                                String lowerTitle = title.toLowerCase();
                                                                                String lowerQuery = query.toLowerCase();
                                                                                if (StringsKt.contains(lowerTitle, lowerQuery, false)) {
                                                                                    filtered.add(chapter);
                                                                                }
                                                                            }
                                                                            // If the adapter has not been assigned by the first
                                                                            // edit, the Kotlin runtime throws an
                                                                            // uninitialized-property exception, so the trailing
                                                                            // throw null is never reached.
                                                                            WelverexMuslimTitleAdapter titleAdapter = activity.adapter;
                                                                            if (titleAdapter == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                                throw null;
                                                                            }
                                                                            // The adapter's items are replaced wholesale by the
                                                                            // new list, and notifyDataSetChanged redraws every
                                                                            // row because no per-item change is tracked.
                                                                            titleAdapter.items = filtered;
                                                                            titleAdapter.notifyDataSetChanged();
                                                                        }

                                                                        @Override
                                                                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                                                                        }

                                                                        @Override
                                                                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                                                        }
                                                                    });
                                                                    ProfileBinding profileBinding6 = this.binding;
                                                                    Intrinsics.checkNotNull(profileBinding6);
                                                                    ((AppBarLayout) profileBinding6.appBar).addOnOffsetChangedListener(new AppBarStateListener() {
                                                                        @Override
                                                                        public void onStateChanged(AppBarLayout appBarLayout, State appBarState) {
                                                                            int colorRes;
                                                                            ViewGroup background;
                                                                            ActWelverexMuslimList actWelverexMuslimList = ActWelverexMuslimList.this;
                                                                            // Collapsed uses duastatusbar, so the content root
                                                                            // matches the status bar set at the top of onCreate;
                                                                            // expanded uses black.
                                                                            if (appBarState == State.COLLAPSED) {
                                                                                ProfileBinding profileBinding7 = actWelverexMuslimList.binding;
                                                                                Intrinsics.checkNotNull(profileBinding7);
                                                                                background = profileBinding7.contentRoot;
                                                                                colorRes = R.color.duastatusbar;
                                                                            } else if (appBarState == State.EXPANDED) {
                                                                                ProfileBinding profileBinding8 = actWelverexMuslimList.binding;
                                                                                Intrinsics.checkNotNull(profileBinding8);
                                                                                background = profileBinding8.contentRoot;
                                                                                colorRes = R.color.black;
                                                                            } else {
                                                                                // Any other state returns before setBackgroundColor,
                                                                                // which leaves the last colour in place.
                                                                                return;
                                                                            }
                                                                            background.setBackgroundColor(actWelverexMuslimList.getColor(colorRes));
                                                                        }
                                                                    });
                                                                    // Normal exit; the statements after this run only on
                                                                    // a failure path.
                                                                    return;
                                                                }
                                                                // Reached only if getInstance returned null, since
                                                                // database was assigned just above.
                                                                Intrinsics.throwUninitializedPropertyAccessException("database");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The id still holds the failing view's id, so a
        // missing recyclerViewTitles reports that entry's resource name in the package:type/entry
        // form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
