package hijri;

/**
 * Converts between Gregorian dates and the tabular (civil) Islamic calendar, whose 1 Muharram 1 AH
 * is 16 July 622 (Julian calendar): 30-year cycles of 10631 days, 11 leap years each, months of 30
 * and 29 days in turn. The adjustment is a number of days added to the Hijri date, so a date
 * converted with an adjustment converts back with the same one.
 */
public class HijriConverter {

    /** Julian day number of the day before 1 Muharram 1 AH (JDN 1948440). */
    private static final int EPOCH = 1948439;

    /** Returns {year, month 1-12, day} of the Hijri date of the Gregorian date. */
    public int[] toHijri(int year, int month, int day, int adjustment) {
        int jd = julianDay(year, month, day) + adjustment;
        // Worked number: for the first day of year 1 the numerator is 10646, giving 1. For the
        // first day of year 2 it is 21266, giving 2.
        int hijriYear = (30 * (jd - EPOCH - 1) + 10646) / 10631;
        int dayOfYear = jd - monthStart(hijriYear, 1);
        // Day 30 gives month 1 and day 31 gives month 2. The cap keeps day 355 of a leap year in
        // month 12.
        int hijriMonth = Math.min(12, (2 * (dayOfYear - 30) + 58) / 59 + 1);
        return new int[]{hijriYear, hijriMonth, jd - monthStart(hijriYear, hijriMonth)};
    }

    /** Returns {year, month 1-12, day} of the Gregorian date of the Hijri date. */
    public int[] toGregorian(int year, int month, int day, int adjustment) {
        int jd = monthStart(year, month) + day - adjustment;
        int a = jd + 32044;
        int b = (4 * a + 3) / 146097;
        int c = a - 146097 * b / 4;
        int d = (4 * c + 3) / 1461;
        int e = c - 1461 * d / 4;
        int m = (5 * e + 2) / 153;
        // m/10 is 1 for January and February, which count into the following year.
        return new int[]{100 * b + d - 4800 + m / 10, m + 3 - 12 * (m / 10), e - (153 * m + 2) / 5 + 1};
    }

    /** Julian day number of the day before the first of the Hijri month. */
    private static int monthStart(int year, int month) {
        // (3 + 11 * year) / 30 counts the leap days before the year. The month part gives 0 for
        // month 1, 30 for month 2 and 59 for month 3.
        return EPOCH + (year - 1) * 354 + (3 + 11 * year) / 30 + 29 * (month - 1) + month / 2;
    }

    /** Julian day number of the Gregorian date. */
    private static int julianDay(int year, int month, int day) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        // Worked number: 1 January 2000 gives 2451545.
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }
}
