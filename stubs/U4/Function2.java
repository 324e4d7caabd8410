/* Stand-in for kotlin.jvm.functions.Function2 under the name U4.Function2: invoke is also called r(); an
 * implementation writes either one, and the other hands on to it. */
package U4;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    @Override
    default R invoke(P1 p1, P2 p2) {
        return r(p1, p2);
    }

    default R r(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
