/* Stand-in for kotlin.jvm.functions.Function2 under the shrunk name U4.p_2: implementations write r(), which invoke() hands on to. */
package U4;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    @Override
    R r(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return r(p1, p2);
    }
}
