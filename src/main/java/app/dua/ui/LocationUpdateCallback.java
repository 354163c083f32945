/*
 * Handles location results for SettingsFragment. Each non-null fix is reverse-geocoded to at most
 * one address, and that address's latitude, longitude, locality and country name are saved to
 * preferences. The device's current UTC offset in hours and the location method "a" are saved with
 * them; the city picker writes "m" instead. When a result carries several fixes, each later one
 * overwrites the values saved before it.
 */
package app.dua.ui;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import app.dua.db.PrefsUtil;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/* Location service callback
 * Saves the location of the phone that it receives */
public final class LocationUpdateCallback extends LocationCallback {
    public final SettingsFragment fragment;

    public LocationUpdateCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        for (Location location : locationResult.getLocations()) {
            if (location != null) {
                try {
                    // Once the fragment is detached its context is null, and the fix is skipped.
                    if (fragment.getContext()==null){
                        continue;
                    }
                    Geocoder geocoder = new Geocoder(fragment.getContext().getApplicationContext(), Locale.getDefault());
                    // Asks for at most one address; a fix with none saves nothing.
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses.isEmpty()) continue;

                    // The coordinates stored are those of the geocoded address, not the raw fix.
                    PrefsUtil.putString(fragment.activity, "latitude", String.valueOf(addresses.get(0).getLatitude()));
                    PrefsUtil.putString(fragment.activity, "longitude", String.valueOf(addresses.get(0).getLongitude()));
                    /* Save the city name and the country name in the shared preferences */
                    fragment.sessionHelper.editor.putString("SettingCityName", addresses.get(0).getLocality());
                    fragment.sessionHelper.editor.apply();
                    fragment.sessionHelper.editor.putString("SettingCountryName", addresses.get(0).getCountryName());
                    fragment.sessionHelper.editor.apply();
                    // getOffset at the current instant includes daylight saving. UTC+5:30 gives
                    // 19,800,000 ms and "5.5"; UTC-5 gives "-5.0".
                    String timeZone = String.valueOf(TimeZone.getDefault().getOffset(new Date().getTime()) / 3600000.0);
                    PrefsUtil.putString(fragment.activity, "timeZone", timeZone);
                    /* Set the location method */
                    PrefsUtil.putString(fragment.activity, "locationMethod", "a");
                } catch (IOException e) {
                    // A geocoder IOException drops only this fix; the loop goes on to the next
                    // one.
                    e.printStackTrace();
                }
            }
        }
    }
}
