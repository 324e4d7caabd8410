/* Stand-in for kotlin.TuplesKt under the package F4 (to, also spelled a). */
package F4;

public final class TuplesKt {
    private TuplesKt() {
    }

    public static <A, B> kotlin.Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }

    public static <A, B> kotlin.Pair<A, B> a(A first, B second) {
        return to(first, second);
    }
}
