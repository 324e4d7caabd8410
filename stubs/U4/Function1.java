/* Stand-in for kotlin.jvm.functions.Function1 under the shrunk name U4.Function1: invoke is also called as a(). */
package U4;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R a(P1 p1) {
        return invoke(p1);
    }
}
