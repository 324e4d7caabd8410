package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A moment (milliseconds since 1970) as a local date and time, e.g. "2024-05-01 13:45".
 */
public class TimeFormatter {
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }
}
