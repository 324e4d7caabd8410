/* Stand-in for kotlin.Result's JVM statics under the package F4, with the members of F4.n_2 (b = constructor-impl,
 * g = isFailure-impl, e = exceptionOrNull-impl, also under plain names): kotlin.Result's mangled statics, which Java
 * cannot call. */
package F4;

public final class Result {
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

    public static Object constructorImpl(Object value) {
        return n_2.b(value);
    }

    public static Object box(Object value) {
        return n_2.b(value);
    }

    public static Object wrap(Object value) {
        return n_2.b(value);
    }

    public static boolean isFailure(Object result) {
        return n_2.g(result);
    }

    public static boolean isFailureImpl(Object result) {
        return n_2.g(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return n_2.e(result);
    }

    public static int f(Object result) {
        return result == null ? 0 : result.hashCode();
    }

    public static boolean d(Object result, Object other) {
        return java.util.Objects.equals(result, other);
    }

    public static String i(Object result) {
        return n_2.g(result) ? result.toString() : "Success(" + result + ")";
    }
}
