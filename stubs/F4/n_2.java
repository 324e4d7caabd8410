/* Stand-in for kotlin.Result's JVM statics under the shrunk name F4.n_2: b = constructor-impl, g = isFailure-impl,
 * h = isSuccess-impl, e = exceptionOrNull-impl; the field b is the Companion (a_2). A result is its value, or a
 * kotlin.Result.Failure that kotlin.ResultKt.createFailure made. */
package F4;

public final class n_2 {
    public static final a_2 b = new a_2();

    private n_2() {
    }

    public static Object b(Object value) {
        return value;
    }

    public static boolean g(Object result) {
        return result instanceof kotlin.Result.Failure;
    }

    public static boolean h(Object result) {
        return !g(result);
    }

    public static Throwable e(Object result) {
        return g(result) ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static final class a_2 {
        private a_2() {
        }
    }
}
