/* Stand-in for kotlin.Result's JVM statics under the shrunk name F4.n_2: b = constructor-impl, g = isFailure-impl,
 * h = isSuccess-impl, e = exceptionOrNull-impl (mangled names, which Java cannot call). A result is its value, or a
 * kotlin.Result.Failure that kotlin.ResultKt.createFailure made. */
package F4;

public final class n_2 {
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
}
