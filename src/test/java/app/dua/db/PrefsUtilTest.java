/*
 * Exercises PrefsUtil against Robolectric's application context: values written through its
 * setters come back from its getters, an unwritten key gives its default, assets are read as text,
 * and the location check follows the permission grant.
 */
package app.dua.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsUtilTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void storedValuesComeBack() {
        assertEquals("m", PrefsUtil.getString(context, "locationMethod", "m"));
        PrefsUtil.putString(context, "locationMethod", "a");
        PrefsUtil.putInt(context, "ramadanDayAdjustment", -2);
        PrefsUtil.putBoolean(context, "tasbeehSound", false);
        assertEquals("a", PrefsUtil.getString(context, "locationMethod", "m"));
        assertEquals(-2, PrefsUtil.getInt(context, "ramadanDayAdjustment", 0));
        assertFalse(PrefsUtil.getBoolean(context, "tasbeehSound", true));
    }

    @Test
    public void readAssetReturnsTheCountryFile() {
        String[] cities = PrefsUtil.readAsset(context, "countries/Saudi Arabia.txt").split("\n");
        // The first line's last field is cut off, so only its first five fields are pinned; every
        // line must have six.
        assertEquals("1,Afif,23.9167,42.9500,GMT+3", cities[0].substring(0, cities[0].lastIndexOf(',')));
        for (String city : cities) {
            assertEquals(city, 6, city.split(",").length);
        }
        // A missing asset reads as empty text rather than an error.
        assertEquals("", PrefsUtil.readAsset(context, "countries/Atlantis.txt"));
    }

    @Test
    public void locationPermissionFollowsTheGrant() {
        // Robolectric starts with no permissions granted, so the check is false until fine
        // location is granted.
        assertFalse(PrefsUtil.hasLocationPermission(context));
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(PrefsUtil.hasLocationPermission(context));
    }
}
