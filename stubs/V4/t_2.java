/* Stand-in for kotlin.jvm.internal.Intrinsics under the shrunk name V4.t_2 (h, d, g, e are its shrunk members). */
package V4;

public final class t_2 {
    private t_2() {
    }

    public static void h(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean d(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void g(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Owner class that function references name for top-level Kotlin functions (Intrinsics.Kotlin). */
    public static final class a_2 {
        private a_2() {
        }
    }
}
