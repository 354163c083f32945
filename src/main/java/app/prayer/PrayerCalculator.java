package app.prayer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Computes the day's prayer times for a place from the sun's position: Fajr and Isha at a
 * twilight depression angle (or Isha a fixed time after Maghrib), sunrise and sunset at 0.833
 * degrees below the horizon, Dhuhr at the sun's transit and Asr when an object's shadow is its
 * noon shadow plus one (Shafi) or two (Hanafi) times its length.
 */
public class PrayerCalculator {

    // Asr juristic methods: the shadow factor
    public static final int shafiMethod = 1;
    public static final int hanafiMethod = 2;

    // Calculation methods, also the codes of the "Convention" setting
    public static final int jafari = 0;
    public static final int islamicUniversity = 1;
    public static final int northAmerica = 2;
    public static final int muslimWorldLeague = 3;
    public static final int ummAlQura = 4;
    public static final int egyptianAuthority = 5;
    public static final int tehran = 6;
    public static final int gulfRegion = 7;
    public static final int kuwait = 8;
    public static final int qatar = 9;
    public static final int singapore = 10;

    public static final int time24Format = 0;

    /**
     * Per method: Fajr angle, Maghrib angle (0 = at sunset), Isha angle, and minutes after
     * Maghrib for Isha (0 = by angle).
     */
    private static final double[][] METHOD_PARAMS = {
            {16, 4, 14, 0},
            {18, 0, 18, 0},
            {15, 0, 15, 0},
            {18, 0, 17, 0},
            {18.5, 0, 0, 90},
            {19.5, 0, 17.5, 0},
            {17.7, 4.5, 14, 0},
            {19.5, 0, 0, 90},
            {18, 0, 17.5, 0},
            {18, 0, 0, 90},
            {20, 0, 18, 0},
    };

    /** Names of the six rows left once callers drop the calculator's second-to-last time. */
    public static ArrayList<String> timeNames =
            new ArrayList<>(Arrays.asList("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"));

    public int juristicMethod = shafiMethod;
    /**
     * calcMethod indexes METHOD_PARAMS row by row, so it must be 0 to 10. Any other value makes
     * getPrayerTimes throw ArrayIndexOutOfBoundsException.
     */
    public int calcMethod = muslimWorldLeague;
    public int timeFormat = time24Format;
    /** Minutes added to Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha. */
    public int[] offsets = new int[7];

    private double latitude;
    private double julianDate;

    public PrayerCalculator(Context context) {
    }

    /**
     * Returns Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha as "HH:mm" local clock times
     * for the date, place (degrees, east and north positive) and time zone (hours from UTC).
     */
    public ArrayList<String> getPrayerTimes(int year, int month, int day, double latitude, double longitude, double timeZone) {
        this.latitude = latitude;
        // The date is moved by the longitude as a fraction of a day. For example, 45 degrees east
        // gives 45 / 360 = 0.125 day earlier.
        this.julianDate = julianDate(year, month, day) - longitude / (15 * 24);
        double[] params = METHOD_PARAMS[calcMethod];

        // Local solar hours, refined once with the sun's position at the first estimates
        double[] times = {5, 6, 12, 13, 18, 18, 18};
        // The second pass recomputes the sun's position at the times the first pass found.
        for (int pass = 0; pass < 2; pass++) {
            double[] dayPortions = new double[7];
            for (int i = 0; i < 7; i++) {
                dayPortions[i] = times[i] / 24;
            }
            times[0] = sunAngleTime(params[0], dayPortions[0], true);
            times[1] = sunAngleTime(0.833, dayPortions[1], true);
            times[2] = midDay(dayPortions[2]);
            times[3] = asrTime(juristicMethod, dayPortions[3]);
            times[4] = sunAngleTime(0.833, dayPortions[4], false);
            // A Maghrib angle of 0 puts Maghrib at sunset.
            times[5] = params[1] == 0 ? times[4] : sunAngleTime(params[1], dayPortions[5], false);
            // With minutes set, Isha is Maghrib plus those minutes. For example, 90 gives Maghrib
            // + 1.5 h.
            times[6] = params[3] == 0 ? sunAngleTime(params[2], dayPortions[6], false) : times[5] + params[3] / 60;
        }
        adjustHighLatitudes(times, params);

        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Times are first in hours at longitude 0. For example, Dhuhr 12.1 at 45 degrees east
            // and zone +3 gives 12.1 + 3 - 3 = 12.1, which is "12:06". An offset of 2 makes it
            // "12:08".
            double clock = times[i] + timeZone - longitude / 15 + offsets[i] / 60.0;
            result.add(formatTime24(clock));
        }
        return result;
    }

    /** Where the twilight angle is never reached, Fajr and Isha keep angle/60 of the night. */
    private void adjustHighLatitudes(double[] times, double[] params) {
        // The night runs from sunset to sunrise, wrapped past midnight. Sunset 18 and sunrise 6
        // give fixHour(-12) = 12 hours.
        double night = fixHour(times[1] - times[4]);
        // For example, an angle of 18 with a 12-hour night allows 18 / 60 * 12 = 3.6 hours before
        // sunrise. A NaN time, where the sun never reaches the angle, also takes this limit.
        double fajrLimit = params[0] / 60 * night;
        if (Double.isNaN(times[0]) || fixHour(times[1] - times[0]) > fajrLimit) {
            times[0] = times[1] - fajrLimit;
        }
        if (params[3] == 0) {
            double ishaLimit = params[2] / 60 * night;
            if (Double.isNaN(times[6]) || fixHour(times[6] - times[4]) > ishaLimit) {
                times[6] = times[4] + ishaLimit;
            }
        }
        // Same limit for an angle-based Maghrib, measured after sunset.
        if (params[1] != 0 && (Double.isNaN(times[5]) || fixHour(times[5] - times[4]) > params[1] / 60 * night)) {
            times[5] = times[4] + params[1] / 60 * night;
        }
    }

    private static String formatTime24(double hours) {
        // Half a minute is added so flooring rounds to the nearest minute. 5.995 h is 359.7 min,
        // plus 0.5 gives 360, shown as "06:00". Times past 24 wrap into the next day's clock. A
        // NaN time floors to 0 and prints "00:00".
        int minutes = (int) Math.floor(fixHour(hours + 0.5 / 60) * 60);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Julian date at 0h UT of the Gregorian date. */
    private static double julianDate(int year, int month, int day) {
        // January and February count as months 13 and 14 of the previous year.
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double century = Math.floor(year / 100.0);
        double gregorianCorrection = 2 - century + Math.floor(century / 4);
        // For example, 2000-01-01 gives century 19, correction -13 and 2452653 + 428 + 1 - 13 -
        // 1524.5 = 2451544.5.
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + gregorianCorrection - 1524.5;
    }

    /** The sun's declination (degrees) and the equation of time (hours) at the given Julian date. */
    private static double[] sunPosition(double jd) {
        // 2451545.0 is the J2000 epoch, noon of 1 January 2000.
        double daysSinceJ2000 = jd - 2451545.0;
        double meanAnomaly = fixAngle(357.529 + 0.98560028 * daysSinceJ2000);
        double meanLongitude = fixAngle(280.459 + 0.98564736 * daysSinceJ2000);
        double eclipticLongitude = fixAngle(meanLongitude + 1.915 * dsin(meanAnomaly) + 0.020 * dsin(2 * meanAnomaly));
        double obliquity = 23.439 - 0.00000036 * daysSinceJ2000;
        double declination = Math.toDegrees(Math.asin(dsin(obliquity) * dsin(eclipticLongitude)));
        double rightAscension = fixHour(Math.toDegrees(Math.atan2(dcos(obliquity) * dsin(eclipticLongitude), dcos(eclipticLongitude))) / 15);
        double equationOfTime = meanLongitude / 15 - rightAscension;
        // Wraps the equation of time into -12 to 12 hours so noon stays near 12.
        equationOfTime -= 24 * Math.round(equationOfTime / 24);
        return new double[]{declination, equationOfTime};
    }

    private double midDay(double dayPortion) {
        return fixHour(12 - sunPosition(julianDate + dayPortion)[1]);
    }

    /** Time at which the sun is the given angle below the horizon, before or after noon. */
    private double sunAngleTime(double angle, double dayPortion, boolean beforeNoon) {
        double declination = sunPosition(julianDate + dayPortion)[0];
        // acos gives NaN when the sun never reaches the angle that day. adjustHighLatitudes
        // replaces such Fajr, Maghrib and Isha times.
        double hourAngle = Math.toDegrees(Math.acos((-dsin(angle) - dsin(declination) * dsin(latitude))
                / (dcos(declination) * dcos(latitude)))) / 15;
        double noon = midDay(dayPortion);
        return beforeNoon ? noon - hourAngle : noon + hourAngle;
    }

    /** Asr: the sun's altitude is acot(factor + tan|latitude - declination|). */
    private double asrTime(int shadowFactor, double dayPortion) {
        double declination = sunPosition(julianDate + dayPortion)[0];
        // For example, Shafi with latitude equal to declination gives atan(1 / 1) = 45 degrees.
        double altitude = Math.toDegrees(Math.atan(1 / (shadowFactor + Math.tan(Math.toRadians(Math.abs(latitude - declination))))));
        // The altitude is negated because sunAngleTime takes an angle below the horizon, and Asr
        // is above it.
        return sunAngleTime(-altitude, dayPortion, false);
    }

    private static double dsin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double dcos(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    private static double fixAngle(double angle) {
        // Brings any angle into 0 up to but not including 360. For example, -30 becomes 330.
        angle -= 360 * Math.floor(angle / 360);
        return angle;
    }

    private static double fixHour(double hours) {
        hours -= 24 * Math.floor(hours / 24);
        return hours;
    }
}
