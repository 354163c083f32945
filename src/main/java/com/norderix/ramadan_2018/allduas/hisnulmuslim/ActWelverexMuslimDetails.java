/*
 * Builds a screen for one chapter's duas. It tints the status bar, inflates the layout, checks the
 * required views in a fixed order and wraps them in CalendarStyles. It then reads the "chapter_id"
 * int extra, attaches a vertical layout manager to the list and observes that chapter's duas from
 * the database through a TargetCallback. It also writes the chapter heading and a bracketed count,
 * and attaches a DuaActionListener to the image view. A missing view ends creation with a
 * NullPointerException that names it.
 */
package com.norderix.ramadan_2018.allduas.hisnulmuslim;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media2.player.TargetCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.DuaActionListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.dua.db.Dua;

import app.binding.CalendarStyles;

/**
 * Shows the duas of one Welverex Muslim chapter, chosen by the "chapter_id" intent extra, together
 * with a count line.
 */
public final class ActWelverexMuslimDetails extends AppCompatActivity {

    public CalendarStyles binding;
    /**
     * Written into the count text only once, in onCreate. Nothing here refreshes that text if the
     * field changes later.
     */
    public int totalCount;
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
            getWindow().setStatusBarColor(ContextCompat.getColor(ActWelverexMuslimDetails.this,R.color.duastatusbar));

        // Bind the layout views; the first missing view aborts with its resource name
        View root = getLayoutInflater().inflate(R.layout.activity_welverex_muslim_details, null, false);
        // Each id is stored before its lookup, so when a lookup fails the thrown message names the
        // first missing view.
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
                                    // The layout's root element must be a ConstraintLayout; any
                                    // other root type throws ClassCastException on this cast.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    this.binding = new CalendarStyles(rootLayout, adLayout, backButton, duasList,
                                            toolbar, chapterText, toolbarTitle, totalDuasText);
                                    setContentView(rootLayout);
                                    // Without the extra the screen uses chapter 1. The same id
                                    // feeds both the query and the heading.
                                    int  chapterId = getIntent().getIntExtra("chapter_id", 1);

                                    // Initialize database
                                    database = ContactDataBase.Companion.getInstance(this);
                                    // The binding's fields are read through casts to the widget
                                    // types this code needs; a field holding another kind of view
                                    // would throw ClassCastException here.
                                    RecyclerView recyclerView = (RecyclerView) binding.monthStyle;

                                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                                    // observe only registers the observer. The database does not
                                    // deliver data before the activity is started, so the lines
                                    // below run before any result arrives.
                                    database.getDao().getDuasByChapter(chapterId).observe(this, new TargetCallback(this,4));
                                    ((TextView) binding.todayStyle).setText(Intrinsics.stringPlus("Chapter # ", chapterId));
                                    // The count reflects totalCount at this moment, so a value of
                                    // 12 gives "( 12 )". Nothing in this method sets the field, so
                                    // a fresh activity shows "( 0 )" unless the field was set
                                    // earlier.
                                    final StringBuilder countBuilder = new StringBuilder("( ");

                                    ((TextView) binding.headerStyle).setText(countBuilder.append(totalCount).append(" )").toString());


                                    final ImageView imageView  = (ImageView) binding.selectedDayStyle;

                                    imageView.setOnClickListener(new DuaActionListener(this, 7));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if some lookup returned null; the message carries the resource name of the
        // view recorded in missingId.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
