/*
 * Checks HijriConverter on a known pair, 11 March 2024 as 1 Ramadan 1445. It also checks that
 * every day from 1990 through 2059 converts to Hijri and back to the same day for each adjustment
 * from -2 to 2.
 */
package hijri;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.time.LocalDate;

public class HijriConverterTest {

    private final HijriConverter converter = new HijriConverter();

    @Test
    public void gregorianDateConvertsToHijriAndBack() {
        assertArrayEquals(new int[]{1445, 9, 1}, converter.toHijri(2024, 3, 11, 0));
        assertArrayEquals(new int[]{2024, 3, 11}, converter.toGregorian(1445, 9, 1, 0));
        for (LocalDate day = LocalDate.of(1990, 1, 1); day.getYear() < 2060; day = day.plusDays(1)) {
            for (int adjustment = -2; adjustment <= 2; adjustment++) {
                int[] hijri = converter.toHijri(day.getYear(), day.getMonthValue(), day.getDayOfMonth(), adjustment);
                int[] back = converter.toGregorian(hijri[0], hijri[1], hijri[2], adjustment);
                assertArrayEquals(day + " " + adjustment, new int[]{day.getYear(), day.getMonthValue(), day.getDayOfMonth()}, back);
            }
        }
    }

    @Test
    public void adjustmentMovesTheHijriDateByDays() {
        // With no adjustment, 10 March 2024 is 29 Sha'ban, the day before 1 Ramadan. An adjustment
        // of +1 gives 1 Ramadan and -1 gives 28 Sha'ban, and toGregorian with the same adjustment
        // undoes the shift.
        assertArrayEquals(new int[]{1445, 9, 1}, converter.toHijri(2024, 3, 10, 1));
        assertArrayEquals(new int[]{1445, 8, 28}, converter.toHijri(2024, 3, 10, -1));
        assertArrayEquals(new int[]{2024, 3, 10}, converter.toGregorian(1445, 9, 1, 1));
    }
}
