package config;

import android.content.SharedPreferences;

/**
 * The performance settings cache; preferences is opened once a context is known.
 */
public final class PreferenceCache {
    /**
     * Null until a context is available, so readers must check before use.
     */
    public SharedPreferences preferences;
}
