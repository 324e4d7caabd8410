/* Stand-in for kotlin.jvm.functions.Function5 under the name U4.Function5: invoke is also called s(); an
 * implementation writes either one, and the other hands on to it. */
package U4;

public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return s(p1, p2, p3, p4, p5);
    }

    default R s(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return invoke(p1, p2, p3, p4, p5);
    }
}
