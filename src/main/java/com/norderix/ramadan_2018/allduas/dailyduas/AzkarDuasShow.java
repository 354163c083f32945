/*
 * Shows the chapter titles of one dua category chosen by the "azkarduas" intent extra, with a
 * search box that narrows the list and a tap that opens that chapter's duas. onCreate styles the
 * status bar, inflates the view binding, takes the shared database, records the category name
 * under DUA_CATEGORY and starts observing that category's chapters. onResume then observes a
 * localization row through an observer picked by the app language. filter reads titles and writes
 * its matches into adapter, so it has a visible effect only once both are filled. Tapping a title
 * sends its _id to PrayerAzkarTitlesAct as the "dua" extra.
 */
package com.norderix.ramadan_2018.allduas.dailyduas;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norderix.ramadan_2018.R;
import com.norderix.ramadan_2018.database.ContactDataBase;

import app.adapters.DuaTextLabelObserver;
import app.adapters.DuaListObserver;
import app.adapters.DuaTextObserver;
import app.adapters.PrayerAzkarTitleAdapter;
import app.azkar.AzkarLocalization;
import app.binding.AzkarDuasShowBinding;
import app.listener.BackClickListener;
import app.listener.DuaActionListener;
import app.dua.db.Chapter;

import java.util.ArrayList;

/**
 * Acts as the adapter's title-click listener, but onCreate only wires this up when an adapter
 * already exists at that point.
 */
public final class AzkarDuasShow extends AppCompatActivity implements PrayerAzkarTitleAdapter.OnTitleClickListener {
    public static final int defaultCategory = 0;
    /** Read by the back listener only to load this class. */
    public static final int REQUEST_CODE = 0;
    /**
     * Unfiltered list that filter searches; filter never changes it, only the adapter's models, so
     * each new query starts again from every entry.
     */
    public ArrayList<Chapter> titles = new ArrayList<>();
    /**
     * May be null; onCreate and filter both check for null before touching it.
     */
    public PrayerAzkarTitleAdapter adapter;
    /**
     * Category id taken from the intent; only the values 1 to 11 have a matching case in onCreate.
     */
    public int selectedCategory;
    public AzkarDuasShowBinding binding;
    public ContactDataBase database;
    /**
     * Kept between resumes so the next onResume can remove the observers attached to the previous
     * query before it loads a new one.
     */
    public LiveData<AzkarLocalization> localization;

    @Override
    public void onTitleClick(int position, Chapter chapter) {
        // The "dua" key must match the one PrayerAzkarTitlesAct reads; that screen falls back to
        // chapter 1 when the extra is missing.
        Intent intent = new Intent(this, PrayerAzkarTitlesAct.class);
        intent.putExtra("dua", chapter._id);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor takes effect only when the window draws system bar backgrounds and is
        // not translucent, so both flags are set before the color.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.duastatusbar));
        binding = AzkarDuasShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Assigned before any query, because getDatabase just returns this field and both
        // observeCategory and onResume go through it.
        database = ContactDataBase.Companion.getInstance(this);

        // A single span makes the grid a one-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        if (adapter != null) {
            adapter.listener = this;
        }

        binding.rvCategory.setHasFixedSize(true);
        binding.rvCategory.setLayoutManager(gridLayoutManager);

        binding.searchIcon.setOnClickListener(new BackClickListener(this, 9));
        binding.backIcon.setOnClickListener(new DuaActionListener(this, 5));

        // A missing extra defaults to 1, which is MorningEvening; a value outside 1 to 11 matches
        // no case, so no chapters are observed and DUA_CATEGORY keeps its earlier value.
        selectedCategory = getIntent().getIntExtra("azkarduas", 1);

        // Load the chosen category and remember its name
        switch (selectedCategory) {
            // Each case passes its own number as the category id, so for example 3 loads category
            // 3 and stores "FoodAndDrink"; apply writes the preference asynchronously.
            case 1:
                observeCategory(1);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "MorningEvening").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
            case 2:
                observeCategory(2);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "HomeAndFamily").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
            case 3:
                observeCategory(3);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "FoodAndDrink").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
            case 4:
                observeCategory(4);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "JoyAndDistress").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
            case 5:
                observeCategory(5);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "Travel").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
            case 6:
                observeCategory(6);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "Prayer").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
            case 7:
                observeCategory(7);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "PraisingALLAH").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
            case 8:
                observeCategory(8);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "HajjAndUmrah").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
            case 9:
                observeCategory(9);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "GoodEtiquette").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
            case 10:
                observeCategory(10);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "Nature").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
            case 11:
                observeCategory(11);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("DUA_CATEGORY", "SicknessAndDeath").apply();
                Log.d("position", "1: " + selectedCategory);
                break;
        }

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after each edit, so clearing the text restores every entry in
                // titles.
                filter(String.valueOf(s));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the key is absent, getString returns the default "EN", so a first launch takes the
        // EN branch.
        String appLanguage = PreferenceManager.getDefaultSharedPreferences(this).getString("APP_LOCALIZATION", "EN");

        // Observe the localization with the handler for the current app language
        if (appLanguage != null) {
            // The observer of the last resume's localization query is removed first, so returning to
            // this screen keeps one observer.
            if (localization != null) localization.removeObservers(this);
            // A fresh LiveData for the "dua_s" row is requested on every resume.
            localization = getDatabase().getDao().loadLocalization("dua_s");
            // Eleven language codes are handled, and each one pairs one of three observer classes
            // with an integer argument.
            switch (appLanguage) {
                case "EN":
                    localization.observe(this, new DuaTextObserver(this, 0));
                    break;

                case "UR":
                    localization.observe(this, new DuaTextObserver(this, 3));
                    break;

                case "AR":
                    localization.observe(this, new DuaTextObserver(this, 1));
                    break;

                case "TR":
                    localization.observe(this, new DuaListObserver(this, 2));
                    break;

                case "MA":
                    localization.observe(this, new DuaListObserver(this, 0));
                    break;

                case "FR":
                    localization.observe(this, new DuaListObserver(this, 1));
                    break;

                case "SP":
                    localization.observe(this, new DuaListObserver(this, 3));
                    break;

                case "IN":
                    localization.observe(this, new DuaTextLabelObserver(this, 2));
                    break;

                case "GR":
                    localization.observe(this, new DuaTextObserver(this, 2));
                    break;

                case "RU":
                    localization.observe(this, new DuaTextLabelObserver(this, 1));
                    break;

                case "AJ":
                    localization.observe(this, new DuaTextLabelObserver(this, 0));
                    break;

                // Unknown language codes attach no observer, leaving the localization unshown.
                default:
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

    /**
     * The observer is bound to this activity's lifecycle, so it stops on destroy. Each call adds
     * another observer, and onCreate makes at most one call.
     */
    public final void observeCategory(int category) {
        getDatabase().getDao().getChaptersForCategoryId(category).observe(this, new DuaListObserver(this, 4));
    }

    /**
     * Keeps the entries of titles, in their order, whose english name contains the text ignoring
     * case. An empty string keeps every entry because contains("") is true; for example "ev" keeps
     * "Morning and Evening" but drops "Travel". Every chapter's english must be non-null, since
     * toLowerCase is called on it.
     */
    private void filter(String text) {
        ArrayList<Chapter> filteredTitles = new ArrayList<>();
        for (Chapter title : titles) {
            if (title.english.toLowerCase().contains(text.toLowerCase())) {
                filteredTitles.add(title);
            }
        }

        // Without an adapter the result is dropped; otherwise the whole list is replaced and
        // redrawn.
        if (adapter != null) {
            adapter.models = filteredTitles;
            adapter.notifyDataSetChanged();
        }
    }
}
