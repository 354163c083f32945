package app.jobs;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.azkar.AzkarLocalization;

/**
 * Observes the label rows of two dua category cards (DuaAdapter: "Azkardua", "RamadanDua") and logs the
 * label each holds, or that the row is missing.
 */
public final class CategoryObserver implements Observer<AzkarLocalization> {
    /**
     * Shared instances holding only a key, so one can observe several LiveData sources at once.
     */
    public static final CategoryObserver AZKAR = new CategoryObserver("Azkardua");
    public static final CategoryObserver RAMADAN = new CategoryObserver("RamadanDua");

    public final String key;

    private CategoryObserver(String key) {
        this.key = key;
    }

    @Override
    public void onChanged(AzkarLocalization localization) {
        // A null value means no row for this key. Only the english label is logged.
        Log.d("DuaCategories", key + ": " + (localization == null ? "no label row" : localization.english));
    }
}
