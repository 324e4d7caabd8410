/* Stand-in for kotlin.jvm.functions.Function4 under the shrunk name U4.Function4: invoke is also called as n(). */
package U4;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    default R n(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }
}
