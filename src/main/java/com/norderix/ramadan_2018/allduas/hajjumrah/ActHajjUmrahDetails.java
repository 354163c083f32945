/*
 * Builds a screen that lists the duas of one chapter. It tints the status bar, inflates the layout
 * and checks each required view in a fixed order, then wraps them in a ScreenBinding. Once every
 * view is found, it reads the chapter number from the "position" extra and sets the chapter
 * heading. It also attaches a vertical layout manager and starts observing that chapter's duas
 * from the database, handing each result to a DuasObserver. If a view is missing, creation stops
 * with a NullPointerException naming it, so nothing after the binding step runs.
 */
package com.norderix.ramadan_2018.allduas.hajjumrah;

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

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.ScreenClickListener;

import java.util.ArrayList;

import l4.DuasObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.dua.db.Dua;

import app.binding.ScreenBinding;

public final class ActHajjUmrahDetails extends AppCompatActivity {

    /**
     * Assigned only after every required view has been found in onCreate, so it stays null if
     * creation aborts.
     */
    public ScreenBinding binding;
    public int duaCount;
    public static final int DEFAULT_POSITION = 0;
    public ArrayList<Dua> duaList = new ArrayList();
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
            getWindow().setStatusBarColor(ContextCompat.getColor(ActHajjUmrahDetails.this,R.color.duastatusbar));

        // Bind the layout views; the first missing view aborts with its resource name
        View root = getLayoutInflater().inflate(R.layout.activity_hajj_umrah_details, null, false);
        // missingId is set to each view's id just before that view is looked up. When a lookup
        // returns null, the exception below therefore names exactly that view.
        int missingId = R.id.welverexMuslimDetailsAdLayout;
        LinearLayout adLayout = ViewBindings.findChildViewById(root, R.id.welverexMuslimDetailsAdLayout);
        if (adLayout != null) {
            missingId = R.id.imgBack;
            ImageView backButton = ViewBindings.findChildViewById(root, R.id.imgBack);
            if (backButton != null) {
                missingId = R.id.recyclerViewDetails;
                RecyclerView duasList = ViewBindings.findChildViewById(root, R.id.recyclerViewDetails);
                if (duasList != null) {
                    missingId = R.id.topLayout;
                    Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.topLayout);
                    if (toolbar != null) {
                        missingId = R.id.txtChapter;
                        TextView chapterText = ViewBindings.findChildViewById(root, R.id.txtChapter);
                        if (chapterText != null) {
                            missingId = R.id.txtToolbarTitles;
                            TextView toolbarTitle = ViewBindings.findChildViewById(root, R.id.txtToolbarTitles);
                            if (toolbarTitle != null) {
                                missingId = R.id.txtTotalDuas;
                                TextView totalDuasText = ViewBindings.findChildViewById(root, R.id.txtTotalDuas);
                                if (totalDuasText != null) {
                                    // The cast assumes the layout's root element is a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException here.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    this.binding = new ScreenBinding(rootLayout, adLayout, backButton, duasList,
                                            toolbar, chapterText, toolbarTitle, totalDuasText, 0);
                                    setContentView(rootLayout);

                                    // Initialize database
                                    database = ContactDataBase.Companion.getInstance(this);
                                    // Without a "position" extra the screen falls back to chapter
                                    // 1. The same number drives both the query and the heading, so
                                    // they always agree.
                                    int position = getIntent().getIntExtra("position", 1);
                                    binding.iconImage.setOnClickListener(new ScreenClickListener(this, 5));
                                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                    // observe binds delivery to this activity's lifecycle.
                                    // DuasObserver gets updates only while the activity is started
                                    // and is dropped when it is destroyed.
                                    database.getDao().getDuasForChapter(position).observe(this,new DuasObserver(this,position));
                                    // stringPlus appends the number as text, so position 3 gives
                                    // "Chapter # 3".
                                    binding.titleText.setText(Intrinsics.stringPlus("Chapter # ", position));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the successful path returns
        // before this point.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
