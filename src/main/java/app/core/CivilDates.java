/*
 * Turns an epoch day count into year, month and day using 400-year eras of 146097 days and years
 * that start in March.
 */
package app.core;

public abstract class CivilDates {
    // Converts a day count relative to 1970-01-01 into a proleptic Gregorian year, month and day.
    public static final MmDate toCivilDate(long epochDay) {
        long z0 = epochDay + 719468L;
        // Rounds toward negative infinity, so negative shifted counts land in the previous era
        // instead of era zero.
        long era = z0 >= 0L ? z0 / 146097L : (z0 - 146096L) / 146097L;
        long doe = z0 - 146097L * era;
        long yoe = (doe - doe / 1460L + doe / 36524L - doe / 146096L) / 365L;
        long y = yoe + era * 400L;
        long doy = doe - (365L * yoe + yoe / 4L - yoe / 100L);
        long mp = (5L * doy + 2L) / 153L;
        int d = (int)(doy - (153L * mp + 2L) / 5L + 1L);
        int m = (int)(mp < 10L ? mp + 3L : mp - 9L);
        if (m <= 2) {
            y += 1L;
        }

        return new MmDate((int)y, m, d);
    }
}
