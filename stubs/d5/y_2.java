/* Stand-in for kotlin.text.StringsKt (the _Strings.kt part) under the shrunk name d5.y_2. */
package d5;

import java.util.List;
import kotlin.text.StringsKt;

public final class y_2 {
    private y_2() {
    }

    public static String X0(String text, int n) {
        return StringsKt.drop(text, n);
    }

    public static String Y0(String text, int n) {
        return StringsKt.dropLast(text, n);
    }

    public static char Z0(CharSequence text) {
        return StringsKt.first(text);
    }

    public static Character b1(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static char c1(CharSequence text) {
        return StringsKt.last(text);
    }

    public static String f1(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static List<String> j1(CharSequence text, int size, int step, boolean partialWindows, int mask,
            Object marker) {
        return StringsKt.windowed(text, size, (mask & 2) != 0 ? 1 : step, (mask & 4) == 0 && partialWindows);
    }
}
