/* Stand-in for kotlin.jvm.functions.Function2 under the shrunk name U4.Function2: invoke is also called as r(). */
package U4;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    default R r(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
