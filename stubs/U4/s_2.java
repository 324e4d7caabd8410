/* Stand-in for kotlin.jvm.functions.Function5 under the shrunk name U4.s_2: implementations write s(), which invoke() hands on to. */
package U4;

public interface s_2<P1, P2, P3, P4, P5, R> extends Function5<P1, P2, P3, P4, P5, R> {
    @Override
    R s(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return s(p1, p2, p3, p4, p5);
    }
}
