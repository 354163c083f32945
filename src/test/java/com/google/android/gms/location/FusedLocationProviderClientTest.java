/*
 * Checks the fused location client as it behaves under Robolectric, where the fixes come from the
 * shadowed LocationManager. Each test gets a freshly built activity with fine location granted,
 * seeds or simulates fixes through that manager's shadow, then idles the main looper, since
 * results reach the test only through callbacks run there. The helper sets just provider,
 * coordinates and time on each fix, so time is the only thing that tells two fixes apart in age.
 */
package com.google.android.gms.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FusedLocationProviderClientTest {

    private Activity activity;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granted before any client is created, so both tests run with the permission already in
        // place.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location fix(String provider, double latitude, double longitude, long time) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        return location;
    }

    @Test
    public void lastLocationIsTheDevicesNewestFix() {
        // The network fix has time 1 000 and the GPS fix time 2 000, so the GPS fix is the newer
        // one.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 24.0, 43.0, 1000));
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 21.4225, 39.8262, 2000));
        List<Location> delivered = new ArrayList<>();
        Task<Location> task = LocationServices.getFusedLocationProviderClient(activity).getLastLocation();
        // A listener added without an executor runs on the main thread, so nothing is delivered
        // until the looper is idled.
        task.addOnCompleteListener(done -> delivered.add(done.getResult()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        // The GPS coordinates are expected, as that fix carries the later time.
        assertEquals(21.4225, delivered.get(0).getLatitude(), 1e-9);
        assertEquals(39.8262, delivered.get(0).getLongitude(), 1e-9);
    }

    @Test
    public void requestedUpdatesDeliverEachFix() {
        List<Location> delivered = new ArrayList<>();
        LocationRequest request = LocationRequest.create().setPriority(100).setInterval(60000L);
        // Results are posted to the looper passed as the last argument, so delivered stays empty
        // until the idle below.
        LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(request, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                delivered.addAll(result.getLocations());
            }
        }, Looper.getMainLooper());
        // The simulated GPS fix must arrive as exactly one delivered location, with its time of 3
        // 000 kept as set.
        shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 33.6844, 73.0479, 3000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        assertEquals(33.6844, delivered.get(0).getLatitude(), 1e-9);
        assertTrue(delivered.get(0).getTime() == 3000);
    }
}
