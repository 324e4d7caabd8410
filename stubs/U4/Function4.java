/* Stand-in for kotlin.jvm.functions.Function4 under the name U4.Function4: invoke is also called n(); an
 * implementation writes either one, and the other hands on to it. */
package U4;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return n(p1, p2, p3, p4);
    }

    default R n(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }
}
