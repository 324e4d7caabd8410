/* Stand-in for kotlin.jvm.functions.Function3 under the name U4.Function3: invoke is also called i(); an
 * implementation writes either one, and the other hands on to it. */
package U4;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return i(p1, p2, p3);
    }

    default R i(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
