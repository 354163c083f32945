/*
 * Lists the chapters of one category. The category id comes from the intent's "chapter_id" extra,
 * six required views are looked up in turn and wrapped in a CountryCityLoader binding, and the
 * DAO's chapters for that category are observed through a CallbackAdapter. The back image gets a
 * click listener, and an app-bar listener switches the coordinator root between two colours as the
 * bar collapses or expands. A missing view ends onCreate with a NullPointerException that names
 * it.
 */
package com.norderix.ramadan_2018.allduas.ramadanduas;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;
import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.jobs.CallbackAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.dua.db.Chapter;

import app.binding.CountryCityLoader;
import app.listener.BackClickListener;
import app.prayer.AppBarStateListener;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class ActivityRamadanDausTittles extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The casts below treat its ids field as the RecyclerView, listener as an ImageView, locale as
     * the AppBarLayout and timeZones as a CoordinatorLayout.
     */
    public CountryCityLoader binding;
    public ContactDataBase database;
    public ArrayList<Chapter> titles = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_TRANSLUCENT_STATUS is cleared so the status bar colour can be set;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what that colour requires.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.duastatusbar));
        // Inflated with no parent; the root must be a CoordinatorLayout, or the cast below throws
        // ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_ramzan_dua_title, null, false);
        CoordinatorLayout root = (CoordinatorLayout) view;
        // Each lookup records its id so that a missing view can be reported below
        int id = R.id.idAppBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, R.id.idAppBar);
        if (appBar != null) {
            id = R.id.idImageCollapse;
            ImageView imageCollapse = ViewBindings.findChildViewById(view, R.id.idImageCollapse);
            if (imageCollapse != null) {
                id = R.id.imgBack;
                ImageView backButton = ViewBindings.findChildViewById(view, R.id.imgBack);
                if (backButton != null) {
                    id = R.id.ramadanDuaAdLayout;
                    LinearLayout adLayout = ViewBindings.findChildViewById(view, R.id.ramadanDuaAdLayout);
                    if (adLayout != null) {
                        id = R.id.recyclerViewTitles;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerViewTitles);
                        if (recyclerView != null) {
                            id = R.id.txtToolbarTitles;
                            TextView toolbarTitle = ViewBindings.findChildViewById(view, R.id.txtToolbarTitles);
                            if (toolbarTitle != null) {
                                // Reached only when all six lookups have succeeded. The root is
                                // passed both as the binding's root and as one of its views.
                                this.binding = new CountryCityLoader(root, root, appBar, imageCollapse, backButton,
                                        adLayout, recyclerView, toolbarTitle);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                setContentView(root);
                                this.database = ContactDataBase.Companion.getInstance(this);
                                // A missing "chapter_id" extra gives category 0, which is still
                                // passed to the query.
                                int categoryId = getIntent().getIntExtra("chapter_id", 0);
                                // Logs the id with a ": , " prefix under the RamadanDua tag, for
                                // example ": , 4" for category 4.
                                Log.d("RamadanDua", Intrinsics.stringPlus(": , ", categoryId));
                                CountryCityLoader countryCityLoader = this.binding;
                                if (countryCityLoader != null) {
                                    ((RecyclerView) countryCityLoader.ids).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                    ContactDataBase contactDataBase = this.database;
                                    if (contactDataBase != null) {
                                        // The chapters are observed with this activity as the
                                        // lifecycle owner, through a CallbackAdapter built with
                                        // this activity and code 3.
                                        contactDataBase.getDao().getChapterListByCategory(categoryId).observe(this, new CallbackAdapter(this, 3));
                                        CountryCityLoader countryCityLoader2 = this.binding;
                                        if (countryCityLoader2 != null) {
                                            ((ImageView) countryCityLoader2.listener).setOnClickListener(new BackClickListener(this, 12));
                                            CountryCityLoader countryCityLoader3 = this.binding;
                                            if (countryCityLoader3 != null) {
                                                ((AppBarLayout) countryCityLoader3.locale).addOnOffsetChangedListener(new AppBarStateListener() {
                                                    @Override
                                                    public void onStateChanged(AppBarLayout appBarLayout, State appBarState) {
                                                        int colorRes;
                                                        ViewGroup background;
                                                        ActivityRamadanDausTittles activityRamadanDausTittles = ActivityRamadanDausTittles.this;
                                                        if (appBarState == State.COLLAPSED) {
                                                            // The binding is read and checked again inside the
                                                            // callback, because the callback runs after onCreate
                                                            // has returned.
                                                            CountryCityLoader countryCityLoader4 = activityRamadanDausTittles.binding;
                                                            if (countryCityLoader4 != null) {
                                                                background = (CoordinatorLayout) countryCityLoader4.timeZones;
                                                                colorRes = R.color.duastatusbar;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else if (appBarState == State.EXPANDED) {
                                                            CountryCityLoader countryCityLoader5 = activityRamadanDausTittles.binding;
                                                            if (countryCityLoader5 != null) {
                                                                background = (CoordinatorLayout) countryCityLoader5.timeZones;
                                                                colorRes = R.color.ramdanimgcolor;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            return;
                                                        }
                                                        background.setBackgroundColor(activityRamadanDausTittles.getColor(colorRes));
                                                    }
                                                });
                                                // Normal exit; the throws below are the failure
                                                // paths for a null database or binding.
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // Reached when the database check fails, because that branch
                                    // falls out of its if instead of using an else.
                                    Intrinsics.throwUninitializedPropertyAccessException("database");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null. For example, a missing ramadanDuaAdLayout leaves id
        // at that entry, and its resource name is reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
