/* Stand-in for kotlin.jvm.internal.Intrinsics under the package V4: real member names, and the shrunk ones of V4.t_2. */
package V4;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void h(Object value, String paramName) {
        t_2.h(value, paramName);
    }

    public static boolean d(Object first, Object second) {
        return t_2.d(first, second);
    }

    public static void g(Object value, String expression) {
        t_2.g(value, expression);
    }

    public static void e(Object value) {
        t_2.e(value);
    }

    public static void requireNonNullParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /** Owner class that function references name for top-level Kotlin functions. */
    public static final class Kotlin {
        private Kotlin() {
        }
    }
}
