/* Stand-in for kotlin.TuplesKt under the shrunk name F4.s_2 (a = to). */
package F4;

public final class s_2 {
    private s_2() {
    }

    public static <A, B> m_2<A, B> a(A first, B second) {
        return new m_2<>(first, second);
    }
}
