package app.jobs;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.azkar.AzkarLocalization;

/**
 * Observes the label rows of two dua category cards (DuaAdapter: "WelverexMuslim", "more") and logs the
 * label each holds, or that the row is missing.
 */
public final class ChapterObserver implements Observer<AzkarLocalization> {
    /**
     * Shared instances holding only a key, so one can observe several LiveData sources at once.
     */
    public static final ChapterObserver WELVEREX_MUSLIM = new ChapterObserver("WelverexMuslim");
    public static final ChapterObserver MORE = new ChapterObserver("more");

    public final String key;

    private ChapterObserver(String key) {
        this.key = key;
    }

    @Override
    public void onChanged(AzkarLocalization localization) {
        // A null value means no row for this key. Only the english label is logged.
        Log.d("DuaCategories", key + ": " + (localization == null ? "no label row" : localization.english));
    }
}
