/* Stand-in for kotlin.Result's JVM statics under the package F4, with the members of F4.n_2 (b = constructor-impl,
 * g = isFailure-impl, e = exceptionOrNull-impl); the field b is the Companion. */
package F4;

public final class Result {
    public static final Companion b = new Companion();

    private Result() {
    }

    public static Object b(Object value) {
        return n_2.b(value);
    }

    public static boolean g(Object result) {
        return n_2.g(result);
    }

    public static Throwable e(Object result) {
        return n_2.e(result);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
