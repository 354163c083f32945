/*
 * Lists the duas of one chapter, whose id arrives in the "dua" intent extra that
 * AzkarDuasShow.onTitleClick writes. onCreate styles the status bar, inflates the binding, sets up
 * a one-column list, fills the chapter header and starts observing that chapter's duas. onResume
 * observes the "hisnulmuslim" localization through an observer chosen by the app language.
 * database must be assigned in onCreate before getDatabase is used.
 */
package com.norderix.ramadan_2018.allduas.dailyduas;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;

import app.adapters.AzkarTitleLabelObserver;
import app.adapters.AzkarTextObserver;
import app.adapters.ChapterTitleLabelObserver;
import app.adapters.DuaChapterDuasObserver;
import app.azkar.AzkarLocalization;
import app.binding.CountryCityLoader;
import app.listener.BackClickListener;
import app.dua.db.Dua;

import java.util.ArrayList;

public final class PrayerAzkarTitlesAct extends AppCompatActivity {

    public static final int defaultChapter = 0;
    public CountryCityLoader binding;
    /**
     * Read once in onCreate to build the count label.
     */
    public int totalDuas;
    public ContactDataBase database;
    public LiveData<AzkarLocalization> localization;
    public ArrayList<Dua> titles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.duastatusbar));
        binding = CountryCityLoader.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        database = ContactDataBase.Companion.getInstance(this);

        // Defaults to chapter 1 when the extra is absent.
        int chapter = getIntent().getIntExtra("dua", 1);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerViewDetails.setLayoutManager(gridLayoutManager);
        binding.recyclerViewDetails.setHasFixedSize(true);

        // LiveData delivers values only after this activity has started, so this observer has not
        // yet run when the header lines below execute.
        getDatabase().getDao().getDuasByChapter(chapter)
                .observe(this, new DuaChapterDuasObserver(this, chapter));

        // For example, chapter 7 shows "Chapter # 7".
        binding.txtChapter.setText("Chapter # " + chapter);
        // Reads totalDuas as it stands at this moment, which within onCreate is still its default
        // 0, so the label shows "( 0 )".
        binding.txtTotalDuas.setText(new StringBuilder("( ").append(totalDuas).append(" )").toString());

        binding.imgBack.setOnClickListener(new BackClickListener(this, 10));

        // Like the query above, this one is bound to this activity's lifecycle and receives
        // results only once the activity has started.
        getDatabase().getDao().getDuasByChapter(chapter)
                .observe(this, new DuaChapterDuasObserver(this, chapter));
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the key is absent, getString returns the default "EN".
        String appLanguage = PreferenceManager.getDefaultSharedPreferences(this).getString("APP_LOCALIZATION", "EN");

        // Observe the localization with the handler for the current app language
        if (appLanguage != null) {
            // The observer of the last resume's "hisnulmuslim" localization is removed first, so
            // returning to this screen keeps one; an unlisted code attaches none.
            if (localization != null) localization.removeObservers(this);
            localization = getDatabase().getDao().loadLocalization("hisnulmuslim");
            // Eleven language codes map to three observer classes, each given an integer argument.
            switch (appLanguage) {
                case "EN":
                    localization.observe(this, new AzkarTextObserver(this, 0));
                    break;
                case "AR":
                    localization.observe(this, new AzkarTextObserver(this, 1));
                    break;
                case "UR":
                    localization.observe(this, new AzkarTextObserver(this, 3));
                    break;
                case "TR":
                    localization.observe(this, new ChapterTitleLabelObserver(this, 2));
                    break;
                case "MA":
                    localization.observe(this, new ChapterTitleLabelObserver(this, 0));
                    break;
                case "RU":
                    localization.observe(this, new AzkarTitleLabelObserver(this, 1));
                    break;
                case "IN":
                    localization.observe(this, new AzkarTitleLabelObserver(this, 2));
                    break;
                case "AJ":
                    localization.observe(this, new AzkarTitleLabelObserver(this, 0));
                    break;
                case "GR":
                    localization.observe(this, new AzkarTextObserver(this, 2));
                    break;
                case "FR":
                    localization.observe(this, new ChapterTitleLabelObserver(this, 1));
                    break;
                case "SP":
                    localization.observe(this, new ChapterTitleLabelObserver(this, 3));
                    break;
            }
        }
    }

    /**
     * Returns null until onCreate assigns database.
     */
    public final ContactDataBase getDatabase() {
        return database;
    }
}
