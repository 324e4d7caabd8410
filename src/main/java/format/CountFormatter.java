package format;

/**
 * A count for a button: as it is up to 99, then "99+".
 */
public class CountFormatter {
    public static String format(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }
}
