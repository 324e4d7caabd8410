/* Stand-in for kotlin.jvm.functions.Function3 under the shrunk name U4.q_2: implementations write i(), which invoke() hands on to. */
package U4;

public interface q_2<P1, P2, P3, R> extends Fingerprint<P1, P2, P3, R> {
    @Override
    R i(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return i(p1, p2, p3);
    }
}
