package app.dua.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings store: the chosen city and country names and the prayer-time settings
 * (juristic method, convention, daylight and manual corrections).
 */
public class AppSettings {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public AppSettings(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor per instance, shared by all callers; its changes are stored only after
        // apply() or commit().
        editor = preferences.edit();
    }
}
