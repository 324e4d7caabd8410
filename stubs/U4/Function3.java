/* Stand-in for kotlin.jvm.functions.Function3 under the shrunk name U4.Function3: invoke is also called as i(). */
package U4;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    default R i(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
