/*
 * Shows the duas of one chapter. The chapter number comes from the launching intent's "position"
 * extra, the layout's seven required views are looked up in turn and wrapped in a ScreenBinding,
 * and the DAO's duas for that chapter are observed through a DuaListObserver that is given the
 * same number. The header text shows the chapter number, and one image gets a click listener. A
 * missing view ends onCreate with a NullPointerException that names it.
 */
package com.norderix.ramadan_2018.allduas.ramadanduas;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ScreenBinding;
import app.dua.db.Dua;
import app.listener.DuaActionListener;
import androidx.core.content.ContextCompat;
import app.duas2.DuaListObserver;
import androidx.viewbinding.ViewBindings;

public final class ActRamadanDuasDetails extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Built in onCreate once every view has been found; each later use checks it for null first.
     */
    public ScreenBinding binding;
    public ContactDataBase database;
    public ArrayList<Dua> duas = new ArrayList<>();
    public int duaCount;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Clears translucent status and enables system bar backgrounds so setStatusBarColor takes
        // effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.duastatusbar));
        // Inflated with no parent, and attached only by setContentView after all lookups pass.
        View view = getLayoutInflater().inflate(R.layout.activity_ramadan_dua_details, null, false);
        // Each lookup records its id so that a missing view can be reported below
        int id = R.id.welverexMuslimDetailsAdLayout;
        LinearLayout adLayout = ViewBindings.findChildViewById(view, R.id.welverexMuslimDetailsAdLayout);
        if (adLayout != null) {
            id = R.id.imgBack;
            ImageView backButton = ViewBindings.findChildViewById(view, R.id.imgBack);
            if (backButton != null) {
                id = R.id.recyclerViewDetails;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerViewDetails);
                if (recyclerView != null) {
                    id = R.id.topLayout;
                    // findChildViewById is generic, so the declared Toolbar type is checked only
                    // by the cast at assignment. A different view type under this id throws
                    // ClassCastException.
                    Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.topLayout);
                    if (toolbar != null) {
                        id = R.id.txtChapter;
                        TextView chapterText = ViewBindings.findChildViewById(view, R.id.txtChapter);
                        if (chapterText != null) {
                            id = R.id.txtToolbarTitles;
                            TextView toolbarTitle = ViewBindings.findChildViewById(view, R.id.txtToolbarTitles);
                            if (toolbarTitle != null) {
                                id = R.id.txtTotalDuas;
                                TextView totalDuasText = ViewBindings.findChildViewById(view, R.id.txtTotalDuas);
                                if (totalDuasText != null) {
                                    // The cast happens only after every lookup has succeeded; the
                                    // layout's root must be a ConstraintLayout.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new ScreenBinding(root, adLayout, backButton, recyclerView, toolbar,
                                            chapterText, toolbarTitle, totalDuasText, 1);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    setContentView(root);
                                    // A missing "position" extra falls back to chapter 1, which
                                    // then drives both the query and the header text.
                                    int chapter = getIntent().getIntExtra("position", 1);
                                    this.database = ContactDataBase.Companion.getInstance(this);
                                    ScreenBinding screenBinding = this.binding;
                                    if (screenBinding != null) {
                                        // The order is not reversed.
                                        screenBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                        ContactDataBase contactDataBase = this.database;
                                        if (contactDataBase != null) {
                                            // DuaListObserver receives this activity and the
                                            // chapter number, and the observation is tied to this
                                            // activity's lifecycle.
                                            contactDataBase.getDao().getDuasByChapter(chapter).observe(this, new DuaListObserver(this, chapter));
                                            ScreenBinding screenBinding2 = this.binding;
                                            if (screenBinding2 != null) {
                                                // stringPlus concatenates, so chapter 3 shows as
                                                // "Chapter # 3".
                                                screenBinding2.titleText.setText(Intrinsics.stringPlus("Chapter # ", chapter));
                                                ScreenBinding screenBinding3 = this.binding;
                                                if (screenBinding3 != null) {
                                                    // The binding's iconImage gets a DuaActionListener
                                                    // built with this activity and code 9.
                                                    screenBinding3.iconImage.setOnClickListener(new DuaActionListener(this, 9));
                                                    // Normal exit; every else branch after it throws.
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("database");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null. The id names that view, so a missing txtTotalDuas
        // reports its own resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
