/*
 * Turns location updates into a saved user location. For each non-null location, and only while
 * the fragment still has a context, it reverse-geocodes to at most one address. From that address
 * it stores the latitude, longitude, city and country. It also stores the device's current UTC
 * offset in hours and a locationMethod of "a", then shows the saved country and city in the
 * fragment. When one result holds several locations, each later one overwrites what the earlier
 * one stored.
 */
package app.dua.ui;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import app.dua.db.AppSettings;
import app.dua.db.PrefsUtil;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HomeLocationUpdateCallback extends LocationCallback {
    public final HomeFragment fragment;

    public HomeLocationUpdateCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public void onLocationResult(LocationResult locationResult) {
        Geocoder geocoder;
        List<Address> addresses;
        for (Location location : locationResult.getLocations()) {
            if (location != null) {
                try {
                    // getContext is null once the fragment is detached, so such fixes are skipped
                    // rather than geocoded.
                    if (this.fragment.getContext() != null) {
                        geocoder = new Geocoder(this.fragment.getContext().getApplicationContext(), Locale.getDefault());
                        // Asks for at most one result. A fix with none saves nothing.
                        addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses.isEmpty()) continue;
                        // The saved coordinates come from the geocoded address, not from the raw
                        // fix.
                        PrefsUtil.putString(this.fragment.getActivity(), "latitude", String.valueOf(addresses.get(0).getLatitude()));
                        PrefsUtil.putString(this.fragment.getActivity(), "longitude", String.valueOf(addresses.get(0).getLongitude()));
                        AppSettings settings = this.fragment.settings;
                        settings.editor.putString("SettingCityName", addresses.get(0).getLocality());
                        settings.editor.apply();
                        settings.editor.putString("SettingCountryName", addresses.get(0).getCountryName());
                        settings.editor.apply();
                        // The offset in milliseconds is divided by 3,600,000 to get hours and
                        // includes any daylight-saving shift in effect now; for example 19,800,000
                        // ms becomes 5.5.
                        PrefsUtil.putString(this.fragment.getActivity(), "timeZone", String.valueOf(TimeZone.getDefault().getOffset(new Date().getTime()) / 3600000.0d));
                        PrefsUtil.putString(this.fragment.getActivity(), "locationMethod", "a");
                        // The views read back the values just written to preferences rather than
                        // the address fields directly.
                        this.fragment.tvCountry.setText(this.fragment.settings.preferences.getString("SettingCountryName", "Saudi Arabia"));
                        this.fragment.tvCity.setText(this.fragment.settings.preferences.getString("SettingCityName", "Afif"));
                    }
                } catch (IOException e) {
                    // A geocoder I/O failure is only printed, and the loop goes on to the next
                    // location.
                    e.printStackTrace();
                }
            }
        }
    }
}
