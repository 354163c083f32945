/*
 * Serves as the callback for five unrelated jobs, each reading the two untyped slots first and
 * second as the pair it expects. apply compiles and binds a BindArguments statement on a given
 * database and hands it to a mapper. onComplete turns a last-known location into saved place and
 * time-zone settings or starts location updates. execute records dropped events,
 * onVisibilityChanged reports an ad impression, and then stores the outcome of a remote-config
 * fetch. Each method casts the slots, so using an instance built for one job with another throws
 * ClassCastException.
 */
package app.jobs;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import app.dua.db.AppSettings;
import app.dua.db.PrefsUtil;
import app.dua.ui.HomeFragment;
import app.dua.ui.HomeLocationUpdateCallback;
import app.scheduling.SchedulerRuntime;
import configfetch.FetchLimitException;
import droppedevents.DropRecord;
import mapping.Mapper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import sync.SyncGuard;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.InlineAdAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

public final class LocationCompleteListener implements Mapper, OnCompleteListener, SyncGuard.CriticalSection, Continuation, com.mopub.mobileads.b_2.VisibilityTrackerListener {

    /**
     * Their meaning depends on the method called; see the casts at the start of each.
     */
    public final Object first;
    public final Object second;

    public LocationCompleteListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object database) {
        DelegatingOpenHelper.BindArguments arguments = (DelegatingOpenHelper.BindArguments) this.first;
        Mapper mapper = (Mapper) this.second;
        // Compiled on the database passed in, not on the helper held by the arguments, so it runs
        // on that caller's connection.
        SupportSQLiteStatement program = ((SupportSQLiteDatabase) database).compileStatement(arguments.sql);
        int index;
        for (int i = 0; i < arguments.bindArgs.size(); i = index) {
            // bind positions are 1-based
            index = i + 1;
            Object value = arguments.bindArgs.get(i);
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Long) {
                program.bindLong(index, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(index, (Double) value);
            } else if (value instanceof String) {
                program.bindString(index, (String) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(index, (byte[]) value);
            }
        }
        // The mapper decides what to run, e.g. BlobAdapter kind 0 calls simpleQueryForLong.
        return mapper.apply(program);
    }

    @Override
    public void onComplete(Task task) {
        HomeFragment fragment = (HomeFragment) this.first;
        FusedLocationProviderClient client = (FusedLocationProviderClient) this.second;
        Objects.requireNonNull(fragment);
        // A failed lookup has no result to read, so it asks for updates as a missing fix does.
        Location location = task.isSuccessful() ? (Location) task.getResult() : null;
        if (location != null) {
            try {
                // Without a context nothing is saved or shown.
                if (fragment.getContext() != null) {
                    List<Address> addresses = new Geocoder(fragment.getContext().getApplicationContext(),
                            Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // Reverse geocoding asks for one address; with none, nothing is saved or
                    // shown.
                    if (addresses == null || addresses.isEmpty()) {
                        return;
                    }
                    // The coordinates saved are those of the geocoded address, not the raw fix.
                    PrefsUtil.putString(fragment.getActivity(), "latitude", String.valueOf(addresses.get(0).getLatitude()));
                    PrefsUtil.putString(fragment.getActivity(), "longitude", String.valueOf(addresses.get(0).getLongitude()));

                    AppSettings settings = fragment.settings;
                    String locality = addresses.get(0).getLocality();
                    settings.editor.putString("SettingCityName", locality);
                    settings.editor.apply();

                    AppSettings countrySettings = fragment.settings;
                    String countryName = addresses.get(0).getCountryName();
                    countrySettings.editor.putString("SettingCountryName", countryName);
                    countrySettings.editor.apply();

                    // offset from UTC in hours
                    String timeZone = String.valueOf(TimeZone.getDefault().getOffset(new Date().getTime()) / 3.6E06);
                    PrefsUtil.putString(fragment.getActivity(), "timeZone", timeZone);
                    PrefsUtil.putString(fragment.getActivity(), "locationMethod", "a");
                    // Labels are read back from preferences and fall back to fixed defaults if a
                    // key is absent.
                    fragment.tvCountry.setText(fragment.settings.preferences.getString("SettingCountryName", "Saudi Arabia"));
                    fragment.tvCity.setText(fragment.settings.preferences.getString("SettingCityName", "Afif"));
                }
            } catch (IOException e) {
                // A geocoder I/O failure is printed and leaves the settings as they were; updates
                // are not requested in that case.
                e.printStackTrace();
            }

        } else {
            // With no fix, high-accuracy updates are requested every 60000 ms (one minute) and
            // delivered to HomeLocationUpdateCallback on the main thread's looper.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(60000L);
            client.requestLocationUpdates(locationRequest, new HomeLocationUpdateCallback(fragment), Looper.getMainLooper());
        }
    }

    @Override
    public Object execute() {
        SchedulerRuntime schedulerRuntime = (SchedulerRuntime) this.first;
        Map map = (Map) this.second;
        Objects.requireNonNull(schedulerRuntime);
        // Values must be Integer counts and keys String; each entry becomes one dropped-event
        // record with the INVALID_PAYLOD reason.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            schedulerRuntime.store.recordDropped(((Integer) entry.getValue()).intValue(), DropRecord.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public void onVisibilityChanged() {
        AdAdapter adAdapter = (InlineAdAdapter) this.first;
        BaseAd baseAd = (BaseAd) this.second;
        Objects.requireNonNull(adAdapter);
        // The impression is marked on the ad before the adapter is told it was shown and asked to
        // resume auto-refresh.
        baseAd.markImpressed();
        adAdapter.onAdShown();
        adAdapter.onAdResumeAutoRefresh();
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler handler = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) this.first;
        Date date = (Date) this.second;
        Objects.requireNonNull(handler);
        // Success stores status -1 together with the fetch time taken from the date slot.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = handler.metadataClient;
            // Writes hold the metadata's lock.
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception writes nothing; a FetchLimitException stores status
            // 2 and any other exception stores status 1.
            if (exception != null) {
                boolean limited = exception instanceof FetchLimitException;
                com.google.firebase.remoteconfig.internal.ConfigMetadataClient metadata = handler.metadataClient;
                if (limited) {
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returns the task itself so the next continuation sees the same outcome.
        return task;
    }
}
