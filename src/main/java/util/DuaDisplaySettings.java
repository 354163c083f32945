package util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The dua cards' display settings, from the default preferences: whether the transliteration
 * (SHOW_ROMAN_DUA) and the reference (SHOW_DUA_REFERENCE) are shown, both on unless turned off, and
 * the translation language (LANGUAGENAME: EN, AR, AB, GR, FR or RA; EN when unset), which the
 * dua language screen writes.
 */
public final class DuaDisplaySettings {
    /**
     * No instances; the class offers static reads only.
     */
    private DuaDisplaySettings() {
    }

    public static boolean shouldShowRoman(Context context) {
        // A missing key reads as true, so the transliteration shows until it is turned off.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("SHOW_ROMAN_DUA", true);
    }

    public static boolean shouldShowRef(Context context) {
        // A missing key reads as true, so the reference shows until it is turned off.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("SHOW_DUA_REFERENCE", true);
    }

    public static String getLanguage(Context context) {
        // EN until the language screen writes a value.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGENAME", "EN");
    }
}
