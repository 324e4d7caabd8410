/* Stand-in for kotlin.text.StringsKt.take under the name text.StringSliceUtils (takeFirst). */
package text;

public final class StringSliceUtils {
    private StringSliceUtils() {
    }

    public static String takeFirst(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
