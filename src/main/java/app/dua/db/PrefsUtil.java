/*
 * Wraps one private preferences file behind static typed getters and setters. Each getter or
 * setter fetches the file from the Context and either reads one key with a caller-given default or
 * writes one key. The class also checks the fine-location permission and reads an asset file as
 * UTF-8 text.
 */
package app.dua.db;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's own values (location, alarms, counters, one-time flags) in one preferences file,
 * and the small helpers the screens share.
 */
public class PrefsUtil {

    private static final String PREFS_NAME = "ramadan_prefs";

    /**
     * Android caches preferences per file name, so fetching the file on every call returns the
     * same instance.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // it already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Throws ClassCastException if the key was stored with a different type, for example by
     * putString.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The whole text of an asset file, or "" when it cannot be read. */
    public static String readAsset(Context context, String path) {
        try (InputStream input = context.getAssets().open(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream. Each pass copies only the bytes just read,
            // so a short final read adds no leftover buffer bytes.
            for (int read; (read = input.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, read);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // An asset that exists but is empty also yields "", so callers cannot tell it apart
            // from a failed read.
            return "";
        }
    }
}
